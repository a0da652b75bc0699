// Stand-in for the maker's base library network callback.
package com.hlyj.http.base.tool.lib_hlyj_base.net

/**
 * Answer of one backend call: onSuccess or onFailure, then onFinish.
 */
interface ApiCallback<in T> {
    fun onSuccess(result: T)

    fun onFailure(errorMessage: String)

    fun onFinish()
}
