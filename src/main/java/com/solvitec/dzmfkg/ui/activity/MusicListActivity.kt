/*
 * Shows a music list for the category passed in the Intent extras. initData requests an
 * interstitial first. It then fills the view model's musicListLiveData from the local LitePal
 * table, from GlobalApi when nothing local matches, or through loadHotMusic for the chart
 * category, and it creates the adapter. initObserver hands every posted list to that adapter. When
 * the interstitial marked in initData closes, a feed ad is loaded into frameLayoutBanner.
 */
package com.solvitec.dzmfkg.ui.activity

import itemclick.MusicItemClickListener
import app.ui.listeners.ActionClickListener
import app.audio.MusicListCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitec.dzmfkg.adapter.IndexListAdapter
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivityMusicListBinding
import com.solvitec.dzmfkg.viewmodel.IndexViewModel
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.hnyyac.ad.mds.utils.AppConfig
import com.ok.common.api.GlobalApi
import app.ads2.AdInstance
import app.ads2.AdEventListener
import app.ads.loader.AdLoaderHelper
import org.litepal.LitePal
import query.KeywordClauseBuilder
import com.solvitec.dzmfkg.viewmodel.IdProviderClient

class MusicListActivity : BaseVMActivity<IndexViewModel, ActivityMusicListBinding>(), AdEventListener {
    private var category: String? = null
    private var listAdapter: IndexListAdapter? = null

    private var feedAdManager: NewGroMoreFeedAdManager? = null

    override fun initListener() {
        getBinding().headTitle.headBack.setOnClickListener(ActionClickListener(this, 3))

        // The safe call skips this call while listAdapter is still null; initData is where
        // the adapter is created.
        listAdapter?.setOnItemClickListener(MusicItemClickListener(this, 5))
    }

    /**
     * Marks which interstitial onAdClose is reacting to. Only the value set in initData loads the
     * feed ad, and setType_proces lets other code replace it.
     */
    private var interstitialState: String? = null
    fun setType_proces(type: String?) {
        this.interstitialState = type
    }

    override fun onAdClick(adView: AdInstance) {
    }

    override fun onAdClose(adView: AdInstance) {
        when {
            // equals on a nullable String returns false for null, so a null state matches no
            // branch.
            interstitialState.equals("第一次插屏") -> {
                // 插屏广告关闭时，加载信息流广告
                feedAdManager = NewGroMoreFeedAdManager(
                    this,
                    getBinding().frameLayoutBanner,
                    22
                ) 
                feedAdManager!!.loadAd()
            }
        }
    }

    override fun onAdShow(adView: AdInstance) {
    }

    override fun onError(msg: String?) {
    }

    override fun onSkipped() {
    }
    override fun onLoad(adView: AdInstance) {
    }

    override fun onTrigger(ad: AdInstance?) {
    }

    override fun onLoadError(ad: AdInstance) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    override fun onSuccess(adView: AdInstance) {

    }

    override fun initData() {
        interstitialState="第一次插屏"
        //插屏广告
        AdLoaderHelper.loadInterstitial(this, 31, this, AppConfig(this, 23))
        val extras = intent?.extras
        // A missing extra leaves category null, which is not the chart name. It therefore goes
        // through the keyword search, where toString turns it into the text null.
        category = extras?.getString("category")

        if (category != "金曲榜") {
            val model = getViewModel()
            val keyword = category.toString()
            // 按逗号拆分关键字，先在本地库模糊匹配，无结果再请求接口
            val keywords = keyword.split(",").map { it.trim() }
            val condition = keywords.joinToString(" OR ", transform = KeywordClauseBuilder(4))
            val args = keywords.map { "%$it%" }.toTypedArray()
            // LitePal's where and find run on the calling thread, and postValue hands the result
            // to the observer.
            val localList = LitePal.where(condition, *args).find(MusicListBean::class.java)
            if (localList.isNotEmpty()) {
                model.musicListLiveData.postValue(localList)
            } else {
                GlobalApi.getMusicList(keyword, MusicListCallback(model, 1))
            }
        } else {
            getViewModel().loadHotMusic()
        }
        // 设置标题
        when (category) {
            "说唱" -> getBinding().headTitle.headCenterTitle.text = "说唱音乐"
            "金曲榜" -> getBinding().headTitle.headCenterTitle.text = "热门歌曲"
            "流行" -> getBinding().headTitle.headCenterTitle.text = "流行歌曲"
            "国风" -> getBinding().headTitle.headCenterTitle.text = "国风音乐"
            "摇滚" -> getBinding().headTitle.headCenterTitle.text = "摇滚音乐"
            "民谣" -> getBinding().headTitle.headCenterTitle.text = "民谣音乐"
            "怀旧" -> getBinding().headTitle.headCenterTitle.text = "精选歌曲"
            "本地音乐" -> getBinding().headTitle.headCenterTitle.text = "本地音乐"
        }

        // The let block in initObserver passes lists on only once this adapter exists.
        listAdapter = IndexListAdapter()
        getBinding().recyMusicList.layoutManager = LinearLayoutManager(this)
        getBinding().recyMusicList.adapter = listAdapter

    }

    override fun initView() {
        // The view model's id provider is built from the application context, not the activity.
        getViewModel().idProvider = IdProviderClient(applicationContext, 0)
    }

    override fun initObserver() {
        getViewModel().musicListLiveData.observe(this) {
            listAdapter?.let { adapter ->
                adapter.submitList(it)
            }
        }
    }
}
