// Stand-in for the maker's ad module: the app's risk config with its ad slots.
package com.hnyyac.ad.mds.ben

data class AppRiskConfigBean(
    val appId: String = "",
    val list: List<DictItem> = emptyList(),
    val bundleIds: List<DictItem> = emptyList(),
    val slots: List<MyAdSlot> = emptyList(),
    val guiyinSlots: List<MyAdSlot> = emptyList()
)
