package app.player

import com.lzx.starrysky.SongInfo

/** The play queue: songs keyed by songId in queue order, and the shuffled play order built from them. */
class PlaylistStore {
    lateinit var map: LinkedHashMap<String, SongInfo>
    lateinit var list: ArrayList<SongInfo>

    fun getSongMap(): LinkedHashMap<String, SongInfo> = map

    /** Replaces the queue; a songId given twice keeps its last song. */
    fun setSongList(songs: List<SongInfo>) {
        map.clear()
        for (song in songs) map[song.songId] = song
        reshuffle()
    }

    /** Rebuilds the shuffled play order after the map changed. */
    fun reshuffle() {
        list.clear()
        list.addAll(map.values)
        list.shuffle()
    }
}
