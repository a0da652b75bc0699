// Stand-in for the maker's base library channel provider interface.
package com.hlyj.http.base.tool.lib_hlyj_base.listener

/**
 * Supplies the distribution channel the app was packaged for.
 */
interface IChannelProvider {
    fun getChannelId(): String
}
