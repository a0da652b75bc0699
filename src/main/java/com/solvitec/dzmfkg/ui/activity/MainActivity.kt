/*
 * Hosts a tab screen in which the bottom navigation drives a ViewPager2 with swiping turned off,
 * and a page callback keeps the checked menu item in step with the page. While the activity is
 * alive it is registered in the application's activityListeners, and it binds to MusicService on
 * every resume. As the ad event listener, it loads an interstitial for an unused tab in
 * promptUnusedTab, and onAdClose marks the tab named by pendingTabKey as used.
 */
package com.solvitec.dzmfkg.ui.activity

import listener.ActivityListener
import callbacks.MusicServiceConnection
import app.common.PrefsCache
import app.ads.loader.AdLoaderHelper
import app.ui.listeners.AdCallback
import app.ads2.AdEventListener
import app.ads2.AdInstance
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.viewpager2.widget.ViewPager2
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivityMainBinding
import com.solvitec.dzmfkg.viewmodel.MainViewModel
import com.soldemex.kdcxzs.application.MyApplication
import com.jw.qiliprj.maintab.adapter.ViewPagerAdapter
import com.lzx.starrysky.service.MusicService
import nav.NavItemSelectedListener
import toast.ToastHelper

class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>(), AdEventListener, ActivityListener {
    private var lastBackPressTime = 0L
    /**
     * Selects which is_used_tabN flag onAdClose sets; null or any other value sets none.
     */
    var pendingTabKey: String? = null
    private val serviceConnection = MusicServiceConnection(0)

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        // 只添加一次，防止重复
        val app = application as MyApplication
        if (!app.activityListeners.contains(this)) {
            app.activityListeners.add(this)
        }

        val viewPager = getBinding().viewPager
        val bottomNavigationView = getBinding().bottomNavigationView

        // A null tint list makes the navigation icons draw in their own colors.
        bottomNavigationView.itemIconTintList = null
        // With swiping off, pages change only through the navigation listener.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = ViewPagerAdapter(this)

        bottomNavigationView.setOnNavigationItemSelectedListener(NavItemSelectedListener(2, viewPager, this))

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page position is used as the menu index, so the adapter must not have more
                // pages than the menu has items, or getItem throws.
                bottomNavigationView.menu.getItem(position).isChecked = true
            }
        })
    }

    /**
     * Indexes 0, 1 and 2 check is_used_tab1, is_used_tab2 and is_used_tab3. Any other index, or a
     * flag that is already true, loads nothing.
     */
    fun promptUnusedTab(index:Int){
       val tab1 = PrefsCache.getInstance().getBoolean("is_used_tab1")
       val tab2 = PrefsCache.getInstance().getBoolean("is_used_tab2")
       val tab3 = PrefsCache.getInstance().getBoolean("is_used_tab3")
        if(index ==0 && !tab1){
            AdLoaderHelper.loadInterstitial(this, 29, this, AdCallback(23))
        }
        if(index ==1 && !tab2){
            AdLoaderHelper.loadInterstitial(this, 23, this, AdCallback(23))
        }
        if(index ==2 && !tab3){
            AdLoaderHelper.loadInterstitial(this, 27, this, AdCallback(23))
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Because the start value is 0, the first press always shows the hint. Example: a hint
            // at 10000 ms followed by a press at 11500 ms is 1500 ms later, which is not over
            // 2000, so the activity finishes. A press at 12500 ms would show the hint again and
            // restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastHelper.show(this, "再按一次退出应用")
            } else {
                finish()
            }
            // Consuming the back key keeps the default handling from closing the screen on the
            // first press.
            return true
        }
        return false
    }

    override fun onAdShow(adView: AdInstance) {
    }


    override fun onAdClick(adView: AdInstance) {

    }

    override fun onAdClose(adView: AdInstance) {
        when (pendingTabKey) {
            "tab1" -> PrefsCache.getInstance().putBoolean("is_used_tab1", true)
            "tab2" -> PrefsCache.getInstance().putBoolean("is_used_tab2", true)
            "tab3" -> PrefsCache.getInstance().putBoolean("is_used_tab3", true)
            "tab4" -> PrefsCache.getInstance().putBoolean("is_used_tab4", true)
        }
    }

    override fun onSuccess(adView: AdInstance) {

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

    override fun onDestroy() {
        super.onDestroy()
        val app = application as MyApplication
        app.activityListeners.remove(this)  // 正确移除当前 Activity 的监听器
        // One unbind ends every bind that onResume made with this connection.
        unbindService(serviceConnection)
    }

    override fun onResume() {
        super.onResume()
        // BIND_AUTO_CREATE starts MusicService if it is not running and keeps it alive while this
        // binding exists.
        this.bindService(
            Intent(this, MusicService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }
}
