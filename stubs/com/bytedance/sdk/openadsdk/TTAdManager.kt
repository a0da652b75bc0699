// Stand-in for the Pangle/CSJ ad SDK's ad manager.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdManager {
    fun createAdNative(context: Context): TTAdNative = TTAdNative(context)
}
