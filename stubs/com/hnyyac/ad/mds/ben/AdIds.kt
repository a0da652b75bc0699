// Stand-in for the maker's ad module: slot ids per ad kind, as in assets ad_config.json.
package com.hnyyac.ad.mds.ben

data class AdIds(val ids: Ids? = null) {
    data class Ids(
        val kaiping: List<String>? = null,
        val chapins: List<String>? = null,
        val videos: List<String>? = null,
        val banner: List<String>? = null
    )
}
