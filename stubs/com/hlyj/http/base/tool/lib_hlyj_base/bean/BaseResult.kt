// Stand-in for the maker's base library backend answer envelope.
package com.hlyj.http.base.tool.lib_hlyj_base.bean

/**
 * code 200 means success; data holds the answer.
 */
data class BaseResult<T>(
    var code: Int = 200,
    var msg: String = "",
    var data: T? = null
)
