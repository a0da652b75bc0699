/*
 * Robolectric tests that drive the music list, song list, works tab, profile tab and play-queue
 * screens through real views, checking what they show and which activities they start. Helpers
 * build activities from intents and idle the main looper so posted work runs. A RecyclerView is
 * measured and laid out at 1080x1920 and then scrolled until a given adapter position has a bound
 * row, whose text views are read. Started activities are drained from the application shadow
 * before an action, so only intents caused by that action are checked. The backend failure switch
 * is reset after every test.
 */
package com.solvitec.dzmfkg.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.lzx.starrysky.SongInfo
import com.ok.common.api.GlobalApi
import com.solvitec.dzmfkg.adapter.GeDanpopListAdapter
import com.solvitec.dzmfkg.adapter.SongDeailPopAdapter
import com.solvitec.dzmfkg.bean.Song
import com.solvitec.dzmfkg.bean.SongListBean
import com.solvitec.dzmfkg.ui.fragment.WodeFragment
import com.solvitec.dzmfkg.ui.fragment.WorksFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListsAndProfileTest {

    /**
     * Runs after every test, including failed ones, so the failure switch turned on by
     * backendFailureReachesErrorLiveData does not carry into later tests.
     */
    @After
    fun backendUp() {
        GlobalApi.failing = false
    }

    /**
     * Work posted to the main looper during setup, such as observer callbacks and list
     * submissions, only reaches the views once this has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layOut(list: RecyclerView) {
        // Idling first lets a pending adapter update land before layout, so the rows bound below
        // match the current data.
        idle()
        // An exact measure and layout make the RecyclerView create and bind rows for its visible
        // range, so findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        // A row may be as tall as the list: scroll until the wanted one is laid out.
        repeat(20) {
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
            // Scrolls by half the list height toward the target. It scrolls down while the first
            // visible position is before the wanted one and up otherwise. For example, with
            // position 1 wanted and row 0 first, it scrolls down 960 px. After 20 tries the final
            // lookup's !! fails the test if the row is still unbound.
            val first = list.getChildAdapterPosition(list.getChildAt(0))
            list.scrollBy(0, if (first < position) list.height / 2 else -list.height / 2)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The !! turns a missing view into an immediate failure instead of a null comparison.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * Builds a database entry for a song; cover and audio addresses are derived from the name, so
     * a test can predict the song address handed on.
     */
    private fun song(name: String, author: String, category: String) = MusicListBean().apply {
        this.name = name; this.author = author; this.category = category
        imageUrl = "https://music-cdn.example/cover/$name.jpg"; songUrl = "https://music-cdn.example/song/$name.mp3"
    }

    /**
     * Builds MusicListActivity through create, start and resume with the category extra, then
     * idles so the query result or backend reply reaches the list.
     */
    private fun openList(category: String): MusicListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MusicListActivity::class.java)
            .putExtra("category", category)
        val activity = Robolectric.buildActivity(MusicListActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun names(activity: MusicListActivity): List<String> {
        val list = activity.getBinding().recyMusicList
        // Reads the name on every row in adapter order, scrolling each into view first.
        return (0 until list.adapter!!.itemCount).map { text(row(list, it), com.solvitec.dzmfkg.R.id.tv_music_name) }
    }

    /**
     * Pops started activities until none remain; calling it before an action discards older
     * intents, so the next call returns only what that action started.
     */
    private fun startedIntents(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /**
     * Attaches the fragment to a bare activity's content view with commitNow, so its binding
     * exists when this returns.
     */
    private fun <F : Fragment> host(fragment: F): AppCompatActivity {
        // FileProvider keeps its roots in a static cache; each test has a new storage folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    @Test
    fun categoryListShowsLocalMatchesAndTapOpensRecording() {
        // Two saved songs share the queried category and a third does not; only the matching two
        // may appear.
        song("心跳", "许诺", "流行").save()
        song("海风", "叶子", "流行").save()
        song("街头", "阿杰", "说唱").save()
        val activity = openList("流行")
        assertEquals("流行歌曲", activity.getBinding().headTitle.headCenterTitle.text.toString())
        assertEquals(listOf("心跳", "海风"), names(activity))

        // Discards intents from activity setup, so single() below sees only what the row click
        // started.
        startedIntents()
        row(activity.getBinding().recyMusicList, 1).performClick()
        // Tapping row 1 must start KsingActivity with the whole shown list as SongInfo entries and
        // CURRENT_POSITION set to the tapped index.
        val ksing = startedIntents().single { it.component?.className == KsingActivity::class.java.name }
        assertEquals(1, ksing.getIntExtra("CURRENT_POSITION", -1))
        val songs = ksing.getParcelableArrayListExtra<SongInfo>("MUSIC_LIST")!!
        assertEquals(listOf("心跳", "海风"), songs.map { it.songName })
        assertEquals("叶子", songs[1].artist)
        assertEquals("https://music-cdn.example/song/海风.mp3", songs[1].songUrl)

        // Back on the list screen finishes it.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun commaSeparatedCategoriesMatchEitherWord() {
        // The category "说唱,摇滚" is split on the comma; a song in either category matches, and the
        // one in a third category is left out.
        song("街头", "阿杰", "说唱").save()
        song("荒原", "铁翼", "摇滚").save()
        song("心跳", "许诺", "流行").save()
        assertEquals(listOf("街头", "荒原"), names(openList("说唱,摇滚")))
    }

    @Test
    fun emptyDatabaseAsksTheBackendAndHotListHasItsTitle() {
        // With no saved songs the list falls back to the backend's answer. The usual title is the
        // category plus "歌曲", but "金曲榜" gets "热门歌曲".
        assertEquals(listOf("心跳频率", "城市漫游", "海风与你"), names(openList("流行")))
        val hot = openList("金曲榜")
        assertEquals("热门歌曲", hot.getBinding().headTitle.headCenterTitle.text.toString())
        assertEquals(listOf("晴空下的约定", "夜色温柔", "追光的人"), names(hot))
    }

    @Test
    fun backendFailureReachesErrorLiveData() {
        // A failing backend must end in the error message on the view model and an empty list, not
        // in a crash.
        GlobalApi.failing = true
        val activity = openList("流行")
        assertEquals("服务器连接失败", activity.getViewModel().errorLiveData.value)
        assertEquals(0, activity.getBinding().recyMusicList.adapter!!.itemCount)
    }

    @Test
    fun worksTabListsTakesAndTogglesEditMode() {
        // Take files are read from the app's external Recordings folder; each name joins a song
        // title and a timestamp, which a row splits into title and formatted date.
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Recordings")!!
        dir.mkdirs()
        File(dir, "晴天20261216_101500.m4a").writeText("take")
        File(dir, "稻香20261215_090000.m4a").writeText("take")
        val fragment = WorksFragment()
        host(fragment)
        val list = fragment.binding!!.recySingerList
        // Rows are keyed by their first text, so the check does not depend on how the takes are
        // sorted.
        val rows = (0..1).map { row(list, it) }.associate { text(it, 2131232139) to text(it, 2131233047) }
        assertEquals(mapOf("晴天" to "2026年12月16日", "稻香" to "2026年12月15日"), rows)

        // Counts whole data-set change notifications; entering and leaving edit mode must each
        // cause exactly one.
        var redraws = 0
        fragment.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { redraws++ }
        })
        val label = fragment.binding!!.tvNamager
        // The manage label toggles edit mode and switches its own text between "完成" and "编辑".
        label.performClick()
        assertEquals("完成", label.text.toString())
        assertEquals(1, redraws)

        // In edit mode a row click toggles that row's selection: one view becomes visible while
        // another hides, and a second click hides it again.
        row(list, 0).performClick()
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(2131231048)!!.visibility)
        assertEquals(View.GONE, row(list, 0).findViewById<View>(2131231059)!!.visibility)
        row(list, 0).performClick()
        assertEquals(View.GONE, row(list, 0).findViewById<View>(2131231048)!!.visibility)

        label.performClick()
        assertEquals("编辑", label.text.toString())
        assertEquals(2, redraws)
    }

    @Test
    fun worksTabWithoutTakesIsEmpty() {
        val fragment = WorksFragment()
        host(fragment)
        // With no take files the adapter stays empty and the empty-state image shows.
        assertEquals(0, fragment.adapter.itemCount)
        assertEquals(View.VISIBLE, fragment.binding!!.ivNoworks.visibility)
    }

    @Test
    fun profileRowsOpenTheirPages() {
        val fragment = WodeFragment()
        host(fragment)
        val b = fragment.binding!!
        // Discards earlier intents so each row click can be matched with single().
        startedIntents()
        for ((rowView, title) in listOf(b.llXieyi to "用户协议", b.llYinsi to "隐私政策",
            b.llInfo to "个人信息收集清单", b.llSdk to "sdk共享清单")) {
            rowView.performClick()
            val intent = startedIntents().single()
            // The intent is replayed into an HtmlActivity. The page must show that row's title,
            // load exactly the url extra into its WebView, require https, and close on back.
            val page = Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get()
            assertEquals(title, page.getBinding().tvTitle.text.toString())
            assertEquals(intent.getStringExtra("url"), shadowOf(page.getBinding().web).lastLoadedUrl)
            assertTrue(intent.getStringExtra("url")!!.startsWith("https://"))
            page.getBinding().back.performClick()
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun feedbackNeedsASuggestionThenSendsIt() {
        val fragment = WodeFragment()
        host(fragment)
        startedIntents()
        fragment.binding!!.llFeedback.performClick()
        val intent = startedIntents().single()
        assertEquals(FeedBackActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        // The log count is kept so the empty submit can be shown to send nothing.
        val sentBefore = GlobalApi.sentLogs.size

        // Submitting with no suggestion only shows a toast and keeps the page open.
        page.getBinding().mBoxBtn.performClick()
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertEquals(sentBefore, GlobalApi.sentLogs.size)

        page.getBinding().mConnectionEdit.setText("qq 12345")
        page.getBinding().mSuggestionEdit.setText("希望多些民谣")
        // With a suggestion filled in, a submit sends a log containing it, thanks the user and
        // finishes.
        page.getBinding().mBoxBtn.performClick()
        assertTrue(GlobalApi.sentLogs.last().toString().contains("希望多些民谣"))
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun songListOpensWithItsSongsAndListAdapterCountsThem() {
        val favourite = SongListBean(name = "我的最爱")
        // Saving the list first gives it the id that each Song points to through songlistbean_id.
        favourite.save()
        Song(title = "晴天", artist = "周杰伦", songlistbean_id = favourite.id).save()
        Song(title = "无名曲", songlistbean_id = favourite.id).save()

        val intent = Intent(RuntimeEnvironment.getApplication(), GeDanListActivity::class.java)
            .putExtra("id", favourite.id)
        val activity = Robolectric.buildActivity(GeDanListActivity::class.java, intent).setup().get()
        assertEquals("我的最爱", activity.getBinding().tvName.text.toString())
        val songs = activity.getBinding().recySongList
        assertEquals("周杰伦", text(row(songs, 0), 2131232123))
        // The second song has no artist, so its row shows "未知" in the artist text.
        assertEquals("无名曲", text(row(songs, 1), 2131232137))
        assertEquals("未知", text(row(songs, 1), 2131232123))
        activity.getBinding().headTitle.headBack.performClick()
        assertTrue(activity.isFinishing)

        // GeDanpopListAdapter is checked on its own in a detached list: its row shows the list
        // name and the number of songs pointing at it, 2 here.
        val lists = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        lists.adapter = GeDanpopListAdapter().apply { submitList(listOf(favourite)) }
        assertEquals("我的最爱", text(row(lists, 0), 2131232139))
        assertEquals("2", text(row(lists, 0), 2131231963))
    }

    @Test
    fun playQueueHighlightsTheSelectedSong() {
        // A bare activity hosts the play-queue adapter, so it is checked without any player
        // screen.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val queue = SongDeailPopAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = queue }
        activity.setContentView(list)
        queue.submitList((1..3).map { SongInfo().apply { songId = "$it"; songName = "歌$it"; artist = "人$it" } })
        // setPosition marks the selected entry: its title takes the highlight colour and its icon
        // a specific drawable, while other rows stay grey.
        queue.setPosition(0)

        fun colour(position: Int) = row(list, position).findViewById<TextView>(2131232137)!!.currentTextColor
        fun icon(position: Int) = shadowOf(row(list, position).findViewById<ImageView>(2131231057)!!.drawable).createdFromResId
        assertEquals(Color.parseColor("#16A0A9"), colour(0))
        assertEquals(2131623944, icon(0))
        assertEquals(Color.parseColor("#CBCECE"), colour(1))

        // Moving the selection must rebind both the old and new rows, so row 0 returns to grey.
        queue.setPosition(2)
        assertEquals(Color.parseColor("#CBCECE"), colour(0))
        assertEquals(Color.parseColor("#16A0A9"), colour(2))
        assertEquals(2131623944, icon(2))
    }
}
