package adcallback

import android.util.Log
import app.ads.loader.AdLoadCallback
import app.ads2.AdInstance

/**
 * Load failure of an interstitial. Kind 23 is the main screen's first-use tab interstitial, whose
 * failure only logs: the tab stays unused, so its next choice asks again.
 */
class InterstitialCallback(val kind: Int) : AdLoadCallback {
    override fun onAdLoadFailed(adInstance: AdInstance?) {
        Log.e("qin", "插屏加载失败: $kind")
    }
}
