/*
 * Turns every row of the adapter into a SongInfo and opens KsingActivity with that list and the
 * tapped position, so the position indexes the same order as the adapter rows.
 */
package itemclick

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.lzx.starrysky.SongInfo
import com.solvitec.dzmfkg.ui.activity.KsingActivity

/**
 * A tapped music row opens recording: every row becomes a SongInfo in MUSIC_LIST and the tapped
 * row's index is CURRENT_POSITION.
 */
class MusicItemClickListener(
    val activity: Activity,
    val kind: Int
) : BaseQuickAdapter.OnItemClickListener<MusicListBean> {
    override fun onClick(adapter: BaseQuickAdapter<MusicListBean, *>, view: View, position: Int) {
        val musicList = ArrayList<SongInfo>()
        // Order is kept, so position still points at the tapped row in musicList; an empty adapter
        // gives an empty list.
        for (music in adapter.items) {
            val songInfo = SongInfo()
            // The id is turned into text because SongInfo keeps its id as a string.
            songInfo.songId = music.id.toString()
            songInfo.songName = music.name
            songInfo.artist = music.author
            songInfo.songCover = music.imageUrl
            songInfo.songUrl = music.songUrl
            musicList.add(songInfo)
        }
        val intent = Intent(activity, KsingActivity::class.java)
        intent.putParcelableArrayListExtra("MUSIC_LIST", musicList)
        intent.putExtra("CURRENT_POSITION", position)
        activity.startActivity(intent)
    }
}
