/*
 * A LitePal model for one song, where songlistbean_id holds the id of the owning SongListBean and
 * is matched by its songs query.
 */
package com.solvitec.dzmfkg.bean

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class Song(
    var id: Long = 0,
    var title: String = "",
    var artist: String? = null,
    var cover: String = "",
    var duration: Long = 0,
    var uri: String = "",
    @Column
    var songlistbean_id: Long = 0
) : LitePalSupport()
