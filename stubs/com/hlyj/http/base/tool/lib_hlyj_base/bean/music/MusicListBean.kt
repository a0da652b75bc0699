// Stand-in for the maker's base library song entity (stored with LitePal).
package com.hlyj.http.base.tool.lib_hlyj_base.bean.music

import org.litepal.crud.LitePalSupport

/**
 * One song of a backend list: category is the list it belongs to (金曲榜, 流行, ...).
 */
class MusicListBean : LitePalSupport() {
    var id: Int = 0
    var name: String = ""
    var author: String = ""
    var imageUrl: String = ""
    var songUrl: String = ""
    var category: String = ""
}
