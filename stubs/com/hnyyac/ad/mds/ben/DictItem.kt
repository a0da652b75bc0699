// Stand-in for the maker's ad module: a label/value dictionary entry.
package com.hnyyac.ad.mds.ben

data class DictItem(val dictLabel: String? = null, val dictValue: String = "")
