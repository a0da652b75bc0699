/*
 * A LitePal model for a song list that loads its songs from the Song table by its id on first
 * access.
 */
package com.solvitec.dzmfkg.bean

import org.litepal.LitePal
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class SongListBean(
    @Column(unique = true)
    var id: Long = 0,
    var name: String = "",
    var cover: String = "",
    var isLocal: Boolean = false,
    var createTime: Long = System.currentTimeMillis(),
    var isSelected: Boolean = false,
    var localCount: Int = 0,
) : LitePalSupport() {

    // 使用by lazy实现懒加载，获取歌单中的歌曲
    val songs: List<Song> by lazy {
        // The query runs once and its result is cached, so songs and songCount ignore later
        // changes to id or to stored songs.
        LitePal.where("songlistbean_id = ?", id.toString())
            .find(Song::class.java)
    }

    // 获取歌曲数量
    val songCount: Int get() = songs.size
}
