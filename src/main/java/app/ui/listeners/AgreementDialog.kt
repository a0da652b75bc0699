/*
 * Builds the first-start agreement dialog in code: a white vertical LinearLayout stacks title,
 * message, checkbox, feed container and the agree and decline buttons in that order. The dialog is
 * its own DialogHost, and a FeedAdLayoutListener of kind 1 is registered on the container during
 * construction.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.hlyj.http.ad.NewGroMoreFeedAdManager

/**
 * Privacy agreement shown on first start. Agreeing runs ActionClickListener kind 0, declining
 * answers agreeCallback with false.
 */
class AgreementDialog(val hostContext: Context) : Dialog(hostContext), DialogHost {
    val agreeCheckBox = CheckBox(hostContext)
    /**
     * This is lateinit, so tapping decline before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var agreeCallback: ConsentCallback
    override val feedContainer = FrameLayout(hostContext)
    lateinit var feedAdManager: NewGroMoreFeedAdManager

    init {
        val content = LinearLayout(hostContext)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        val title = TextView(hostContext)
        title.text = "用户协议与隐私政策"
        val message = TextView(hostContext)
        message.text = "请您阅读并同意《用户协议》和《隐私政策》，我们将按其说明收集和使用您的信息"
        agreeCheckBox.text = "我已阅读并同意"
        val agreeButton = Button(hostContext)
        agreeButton.text = "同意"
        agreeButton.setOnClickListener(ActionClickListener(this, 0))
        val declineButton = Button(hostContext)
        declineButton.text = "不同意"
        // The dialog is dismissed before the callback, so it is already closing when false is
        // reported.
        declineButton.setOnClickListener {
            dismiss()
            agreeCallback.onResult(false)
        }
        content.addView(title)
        content.addView(message)
        content.addView(agreeCheckBox)
        content.addView(feedContainer)
        content.addView(agreeButton)
        content.addView(declineButton)
        setContentView(content)
        // Back presses and outside touches do not close it, so the user has to pick a button.
        setCancelable(false)
        feedContainer.viewTreeObserver.addOnGlobalLayoutListener(FeedAdLayoutListener(this, feedContainer, 1))
    }
}
