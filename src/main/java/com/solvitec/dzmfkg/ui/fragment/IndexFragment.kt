/*
 * Runs the home list screen. onViewCreated sets up the list, wires four tab labels to
 * IndexTabClickListener kinds 0 to 3, and sends scroll changes to ScrollLoadListener. It then
 * shows the agreement dialog, or loads the home interstitial. The fragment is the AdEventListener
 * for its own ad loads: typeProces names the load in flight, and category names the list whose
 * rewarded ad is pending. A close with a known category opens MusicListActivity. onError and
 * onLoadError drop the category and hide the wait dialog.
 */
package com.solvitec.dzmfkg.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads.loader.AdLoaderHelper
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.common.PrefsCache
import app.ui.handlers.AdLoadFailureHandler
import app.ui.handlers.IndexTabClickListener
import app.ui.handlers.ScrollLoadListener
import app.ui.listeners.AdCallback
import app.ui.listeners.AgreementDialog
import app.ui.listeners.PermissionDialog
import app.util.Navigator
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solvitec.dzmfkg.adapter.IndexListAdapter
import com.solvitec.dzmfkg.databinding.FragmentIndexBinding
import com.solvitec.dzmfkg.ui.activity.MusicListActivity
import com.solvitec.dzmfkg.viewmodel.IndexViewModel

class IndexFragment : Fragment(), AdEventListener {
    /**
     * Held as the base ViewBinding type, so each use casts it to FragmentIndexBinding. This class
     * sets it only in onCreateView.
     */
    var binding: ViewBinding? = null
    var adapter: IndexListAdapter? = null
    var permissionDialog: PermissionDialog? = null

    /**
     * The ad switch as the splash stored it in app_process: "0" opens lists without ads.
     */
    var status: String = ""

    /**
     * Title of the list whose rewarded ad is loading; its close opens that list.
     */
    var category: String? = null
    /**
     * Names the ad load in flight. onLoad acts only on "特殊情况点击同意隐私的插屏" and sets this back to null
     * before showing that ad.
     */
    private var typeProces: String? = null
    /**
     * Scoped to this fragment and created on the first access through indexViewModel or
     * getViewModel.
     */
    private val indexViewModel by lazy { ViewModelProvider(this).get(IndexViewModel::class.java) }

    fun getViewModel(): IndexViewModel = indexViewModel

    fun setType_proces(type: String?) {
        this.typeProces = type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentIndexBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on each view creation; status keeps this value until the view is created again.
        status = PrefsCache.getInstance().getString("app_process")
        val viewBinding = binding as FragmentIndexBinding
        adapter = IndexListAdapter()
        viewBinding.recyIndexList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyIndexList.adapter = adapter
        viewBinding.tvHot.setOnClickListener(IndexTabClickListener(this, 0))
        viewBinding.tvJingxuan.setOnClickListener(IndexTabClickListener(this, 1))
        viewBinding.tvLiuxing.setOnClickListener(IndexTabClickListener(this, 2))
        viewBinding.tvLocalMusic.setOnClickListener(IndexTabClickListener(this, 3))
        viewBinding.nestedScrollView.setOnScrollChangeListener(ScrollLoadListener(this))

        // Until is_agreement reads true, every view creation shows the agreement dialog instead of
        // the interstitial. Agreeing runs AdLoadFailureHandler step 0.
        if (!PrefsCache.getInstance().getBoolean("is_agreement")) {
            // 首次启动：隐私协议弹窗
            val dialog = AgreementDialog(requireActivity())
            dialog.agreeCallback = AdLoadFailureHandler(this, 0)
            dialog.show()
        } else {
            // 首页插屏，失败时走步骤 0（功能引导弹窗）
            setType_proces("首页插屏")
            // typeProces is set before the load, so the callbacks can tell this load apart. onLoad
            // ignores it, because this loader shows its ad itself.
            AdLoaderHelper.loadInterstitial(requireActivity(), 1, this, AdLoadFailureHandler(this, 0))
        }
    }

    /**
     * Both wait-dialog helpers use requireActivity, so they throw when the fragment is detached.
     * The error callbacks check isAdded for that reason.
     */
    fun showMessage(message: String) {
        WaitDialog.show(requireActivity(), message)
    }

    fun hideLoading() {
        WaitDialog.dismiss(requireActivity())
    }

    /**
     * After one denial the system is not asked again; the dialog leads to the app's settings.
     */
    fun showPermissionRationale(activity: Activity) {
        // Only the positive button does anything more than dismiss. It opens this app's details
        // page in system settings, addressed by the activity's package name.
        AlertDialog.Builder(activity)
            .setTitle("需要音频权限")
            .setMessage("获取本地音乐需要读取音频的权限，请在设置中开启")
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    fun reloadAds() {
        // Does nothing when detached, since requireActivity would throw. Failures go to
        // AdCallback(27) rather than the step-0 handler used on the first load.
        if (isAdded) {
            setType_proces("首页插屏")
            AdLoaderHelper.loadInterstitial(requireActivity(), 1, this, AdCallback(27))
        }
    }

    override fun onAdShow(adView: AdInstance) {
    }

    /**
     * A rewarded ad started by a category button opens that button's list when it closes.
     */
    override fun onAdClose(adView: AdInstance) {
        // A null or unknown category returns before anything is cleared, so the wait dialog stays
        // up. Example: "精选歌曲" opens MusicListActivity with category "怀旧".
        val listCategory = when (category) {
            "热门歌曲" -> "金曲榜"
            "精选歌曲" -> "怀旧"
            "流行歌曲" -> "流行"
            else -> return
        }
        // Cleared before navigating, so the close of a later, unrelated ad cannot open the list
        // again.
        category = null
        hideLoading()
        val bundle = Bundle()
        bundle.putString("category", listCategory)
        Navigator.start(this, bundle, MusicListActivity::class.java)
    }

    override fun onAdClick(adView: AdInstance) {
    }

    override fun onSuccess(adView: AdInstance) {
    }

    override fun onError(msg: String?) {
        // Dropping the pending category means a later ad close opens nothing.
        category = null
        if (isAdded) hideLoading()
    }

    override fun onSkipped() {
    }

    /**
     * The consent interstitial comes from the ad cache unshown (loadInterstitialWithRandomDelay), so
     * it is shown here, once (is_show_yinsi_chapin); the other loaders show their ads themselves.
     */
    override fun onLoad(adView: AdInstance) {
        // Both checks are needed: every ad load reports to onLoad, and showing needs an attached
        // activity.
        if (typeProces == "特殊情况点击同意隐私的插屏" && isAdded) {
            // Reset before showing, so a second onLoad cannot show the consent ad again.
            setType_proces(null)
            PrefsCache.getInstance().putBoolean("is_show_yinsi_chapin", true)
            // With the fragment as listener, the shown ad's close and error callbacks come back
            // here.
            adView.setOnShowingListener(this)
            adView.show(requireActivity())
        }
    }

    override fun onTrigger(ad: AdInstance?) {
    }

    override fun onLoadError(ad: AdInstance) {
        // Same handling as onError: the pending list is dropped, and the dialog is hidden only
        // while attached.
        category = null
        if (isAdded) hideLoading()
    }
}
