package app.ui.listeners

import android.util.Log
import app.ads.loader.AdLoadCallback
import app.ads2.AdInstance

/**
 * Failure callback for interstitials that need no fallback: 25 is the scroll interstitial, 26 the
 * one after consent, 23 the main screen's first-use tab interstitial (the tab stays unused, so its
 * next choice asks again). A failure is only logged.
 */
class AdCallback(
    val kind: Int
) : AdLoadCallback {
    override fun onAdLoadFailed(adInstance: AdInstance?) {
        Log.e("qin", "插屏加载失败: $kind")
    }
}
