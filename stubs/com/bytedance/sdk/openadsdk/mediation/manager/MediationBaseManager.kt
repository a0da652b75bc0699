// Stand-in for the GroMore mediation manager of a loaded ad (readiness, shown-ad info, destroy).
package com.bytedance.sdk.openadsdk.mediation.manager

import java.util.UUID

/** Info on the ad shown: its slot, the request it came from and its price (none: "0"). */
class MediationAdEcpmInfo(val slotId: String?, val requestId: String, val ecpm: String)

class MediationBaseManager(codeId: String?) {
    /** True from load until the ad is shown or destroyed; an ad shows once. */
    var isReady = true
        internal set

    val showEcpm = MediationAdEcpmInfo(codeId, UUID.randomUUID().toString(), "0")

    fun destroy() {
        isReady = false
    }
}
