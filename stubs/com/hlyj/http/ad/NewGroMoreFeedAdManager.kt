// Stand-in for the maker's GroMore feed/banner ad manager: puts a blank ad view of the asked size into the container.
package com.hlyj.http.ad

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk

class NewGroMoreFeedAdManager(
    private val activity: Activity,
    private val container: ViewGroup,
    private val kind: Int
) {
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setFeedAdWidth(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun loadAd() {
        if (!TTAdSdk.fill) {
            Log.e("NewGroMoreFeedAdManager", "信息流广告无填充: kind=$kind")
            return
        }
        container.removeAllViews()
        container.addView(View(activity), ViewGroup.LayoutParams(width, height))
    }
}
