/*
 * Routes taps on the index screen's three category buttons and its local-audio button. For a
 * category, status "0" opens the music list at once. Any other status stores a label on the
 * fragment and requests a rewarded video; its failure handler, built with step 1 to 3, opens the
 * same list. For local audio, a granted READ_MEDIA_AUDIO permission leads to a query on the IO
 * dispatcher inside the fragment's lifecycle scope. The results are mapped to list beans and
 * submitted to the adapter. Without the permission, a recorded earlier denial shows a rationale;
 * otherwise a dialog is shown and a permission request starts.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoaderHelper
import app.common.PrefsCache
import com.solvitec.dzmfkg.bean.AudioItemBean
import com.solvitec.dzmfkg.databinding.FragmentIndexBinding
import com.solvitec.dzmfkg.ui.activity.MusicListActivity
import com.solvitec.dzmfkg.ui.fragment.IndexFragment
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import app.ui.listeners.PermissionDialog
import app.ui.listeners.PermissionResultHandler
import app.util.Navigator
import app.permission.PermissionRequest
import app.permission.PermissionUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页分类按钮的点击监听器：status 为 "0" 时直接进入列表，否则先加载激励广告；其余索引获取本地音乐
 *
 * @param tabIndex 点击的按钮索引 (0=金曲榜/热门, 1=怀旧/精选, 2=流行, 其余=本地音频)
 */
class IndexTabClickListener(
    private val fragment: IndexFragment,
    private val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (tabIndex) {
            0 -> { // 热门
                // Only the exact string "0" skips the ad; every other value goes through the
                // rewarded video.
                if (fragment.status == "0") {
                    val bundle = Bundle()
                    bundle.putString("category", "金曲榜")
                    Navigator.start(fragment, bundle, MusicListActivity::class.java)
                    return
                }
                fragment.showMessage("正在进入")
                // The step 1 failure handler does not read this label; it opens the list with its
                // own fixed category.
                fragment.category = "热门歌曲"
                fragment.requireActivity().let {
                    AdLoaderHelper.loadRewardedVideo(
                        it, 2, fragment, AdLoadFailureHandler(fragment, 1)
                    )
                }
                return
            }
            1 -> { // 精选
                if (fragment.status == "0") {
                    val bundle = Bundle()
                    bundle.putString("category", "怀旧")
                    Navigator.start(fragment, bundle, MusicListActivity::class.java)
                    return
                }
                fragment.showMessage("正在进入")
                fragment.category = "精选歌曲"
                fragment.requireActivity().let {
                    AdLoaderHelper.loadRewardedVideo(
                        it, 2, fragment, AdLoadFailureHandler(fragment, 2)
                    )
                }
                return
            }
            2 -> { // 流行
                if (fragment.status == "0") {
                    val bundle = Bundle()
                    bundle.putString("category", "流行")
                    Navigator.start(fragment, bundle, MusicListActivity::class.java)
                    return
                }
                fragment.showMessage("正在进入")
                fragment.category = "流行歌曲"
                fragment.requireActivity().let {
                    AdLoaderHelper.loadRewardedVideo(
                        it, 2, fragment, AdLoadFailureHandler(fragment, 3)
                    )
                }
                return
            }
            else -> {
                // 本地音频
                if (PermissionUtils.isGranted(fragment.requireContext(), listOf("android.permission.READ_MEDIA_AUDIO"))) {
                    fragment.showMessage("正在获取本地音乐")
                    // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                    // destroyed, which surfaces as the CancellationException rethrown below.
                    fragment.lifecycleScope.launch {
                        try {
                            // 在 IO 线程查询本地音频
                            val model = fragment.getViewModel()
                            val audioFiles: List<AudioItemBean> = withContext(Dispatchers.IO) {
                                model.loadLocalAudioList()
                            }
                            // lifecycleScope runs on the main dispatcher, so this call already
                            // runs on the main thread once the IO block returns.
                            fragment.hideLoading()

                            // 在主线程更新UI
                            withContext(Dispatchers.Main) {
                                Navigator.show(fragment, "获取成功")
                                val musicList = ArrayList<MusicListBean>()
                                val iter = audioFiles.iterator()
                                // Ids are positions in the query result: three files get ids 0, 1
                                // and 2 in iteration order, whatever their paths.
                                var index = 0
                                while (iter.hasNext()) {
                                    val item = iter.next()
                                    val music = MusicListBean()
                                    music.id = index++
                                    music.name = item.title
                                    music.author = item.artist
                                    music.imageUrl = ""
                                    music.songUrl = item.path
                                    music.category = "本地音乐"
                                    musicList.add(music)
                                }
                                // When the adapter is null the list is dropped, but the
                                // empty-state image below is still hidden.
                                fragment.adapter?.submitList(musicList)
                                (fragment.binding as FragmentIndexBinding).ivNoworks.visibility = View.GONE
                            }
                        } catch (e: CancellationException) {
                            // The fragment is gone; there is nothing to update.
                            throw e
                        } catch (e: Exception) {
                            // Any other exception hides loading and reports it. A null message prints
                            // as "null".
                            fragment.hideLoading()
                            Navigator.show(fragment, "加载音频列表失败: ${e.message}")
                        }

                    }
                    return
                }
                val activity = fragment.requireActivity()
                // This is the same key passed to the result handler below; once it reads true, the
                // rationale replaces the dialog and system request.
                val hasDeniedBefore = PrefsCache.getInstance().getBoolean("音频权限_denied_once")
                if (hasDeniedBefore) {
                    fragment.showPermissionRationale(activity)
                    return
                }
                val dialog = PermissionDialog(activity)
                // The dialog is kept on the fragment, and the next two lines reach it back through
                // that field.
                fragment.permissionDialog = dialog
                dialog.setPermissionMessage("应用需要访问取您的存储权限，获取整个设备的音频文件资源用于播放器播放设备音乐")
                fragment.permissionDialog!!.show()
                fragment.permissionDialog!!.setCancelable(false)
                val request = PermissionRequest(activity)
                // Adding only when absent keeps the permission listed once, even if the request
                // already carried it.
                if (!request.permissions.contains("android.permission.READ_MEDIA_AUDIO")) {
                    request.permissions.add("android.permission.READ_MEDIA_AUDIO")
                }
                // Code 5 and the denial key tell the shared result handler which flow produced
                // this request.
                request.request(PermissionResultHandler(5, fragment, "音频权限_denied_once", activity))
            }
        }
    }
}
