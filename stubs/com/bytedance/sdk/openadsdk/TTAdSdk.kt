// Stand-in for the Pangle/CSJ (GroMore) ad SDK entry point: start, ad manager and a fill switch.
package com.bytedance.sdk.openadsdk

object TTAdSdk {
    /** On by default: every load gets a blank ad. A test sets it to false so loads report no fill. */
    @JvmField
    @Volatile
    var fill = true

    @JvmStatic
    var isStarted = false
        private set

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String)
    }

    @JvmStatic
    fun start(callback: Callback) {
        isStarted = true
        callback.success()
    }

    @JvmStatic
    fun getAdManager(): TTAdManager = TTAdManager
}
