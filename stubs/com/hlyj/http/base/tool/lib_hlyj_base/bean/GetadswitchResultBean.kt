// Stand-in for the maker's base library ad switch answer.
package com.hlyj.http.base.tool.lib_hlyj_base.bean

/**
 * isWait "1" makes the splash wait for the user info (oaid) before the ad SDK starts.
 */
data class GetadswitchResultBean(
    var isWait: String = "0"
)
