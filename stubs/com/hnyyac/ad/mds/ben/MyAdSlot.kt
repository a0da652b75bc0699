// Stand-in for the maker's ad module: one ad slot (type 1 splash, 2 interstitial, 3 rewarded video, 4 feed/banner).
package com.hnyyac.ad.mds.ben

data class MyAdSlot(val type: Int = 0, val slotId: String? = null)
