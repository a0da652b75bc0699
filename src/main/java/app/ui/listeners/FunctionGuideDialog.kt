package app.ui.listeners

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.common.PrefsCache
import com.hlyj.http.ad.NewGroMoreFeedAdManager

/**
 * Home-page guide: explains the functions, holds a feed ad, and its two buttons close it through
 * RewardAdClickListener.
 */
class FunctionGuideDialog(context: Activity) : Dialog(context), DialogHost {
    var hostActivity: Activity? = null
    override val feedContainer = FrameLayout(context)
    lateinit var feedAdManager: NewGroMoreFeedAdManager
    lateinit var closeHandler: FunctionDialogCallback

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        val title = TextView(context)
        title.text = "功能介绍"
        val message = TextView(context)
        message.text = "点击热门、精选、流行进入歌单，选一首歌即可开始K歌；本地音频可以演唱手机里的歌曲"
        val closeButton = Button(context)
        closeButton.text = "关闭"
        closeButton.setOnClickListener(RewardAdClickListener(this, 0))
        val tryButton = Button(context)
        tryButton.text = "立即体验"
        tryButton.setOnClickListener(RewardAdClickListener(this, 1))
        content.addView(title)
        content.addView(message)
        content.addView(feedContainer)
        content.addView(closeButton)
        content.addView(tryButton)
        setContentView(content)
        // The feed ad is set up once the container has been measured.
        feedContainer.viewTreeObserver.addOnGlobalLayoutListener(FeedAdLayoutListener(this, feedContainer, 0))
    }

    fun setOnGuideDialogListener(listener: FunctionDialogCallback) {
        closeHandler = listener
    }

    /**
     * The guide is shown once: AdLoadFailureHandler step 0 checks is_show_function_dialoh.
     */
    override fun show() {
        super.show()
        PrefsCache.getInstance().putBoolean("is_show_function_dialoh", true)
    }
}
