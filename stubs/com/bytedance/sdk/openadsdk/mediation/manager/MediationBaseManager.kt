// Stand-in for the GroMore mediation manager of a loaded ad (readiness, shown-ad info, destroy).
package com.bytedance.sdk.openadsdk.mediation.manager

import android.os.Handler
import android.os.Looper
import java.util.UUID

/** Info on the ad shown: its slot, the request it came from and its price (none: "0"). */
class MediationAdEcpmInfo(val slotId: String?, val requestId: String, val ecpm: String)

class MediationBaseManager(codeId: String?) {
    /** True from load until the ad is shown or destroyed; an ad shows once. */
    var isReady = true
        internal set

    val showEcpm = MediationAdEcpmInfo(codeId, UUID.randomUUID().toString(), "0")

    /** Shows a ready ad once: shown, then closed, on the main looper. */
    internal fun showOnce(onShow: () -> Unit, onClose: () -> Unit) {
        if (!isReady) return
        isReady = false
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            onShow()
            handler.post(onClose)
        }
    }

    fun destroy() {
        isReady = false
    }
}
