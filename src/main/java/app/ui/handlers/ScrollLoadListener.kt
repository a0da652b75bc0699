/*
 * Throttles interstitial requests triggered by downward scrolling with a per-instance timestamp.
 */
package app.ui.handlers

import android.view.View
import app.ads.loader.AdLoaderHelper
import app.ui.listeners.AdCallback
import com.solvitec.dzmfkg.ui.fragment.IndexFragment

/**
 * 滚动监听器，向下滚动且距上次加载超过30秒时加载插屏广告
 */
class ScrollLoadListener(
    private val fragment: IndexFragment
) : View.OnScrollChangeListener {
    /**
     * Starting at zero lets the first downward scroll pass the check.
     */
    private var lastPromptTime = 0L

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY - oldScrollY > 0) {
            val currentTime = System.currentTimeMillis()
            if ((currentTime - lastPromptTime) > 30 * 1000L) {
                fragment.requireActivity().let {
                    AdLoaderHelper.loadInterstitial(it, 2, fragment, AdCallback(25))
                }
                // The timestamp is set when the request is made, not when it succeeds, so a
                // request at 10000 ms blocks further requests until 40001 ms.
                lastPromptTime = currentTime
            }
        }
    }
}
