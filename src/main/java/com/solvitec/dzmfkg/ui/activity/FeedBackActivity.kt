/*
 * The header back button finishes the page. The send button reads and trims both fields. A blank
 * suggestion only shows a toast; otherwise the fields go out as a map tagged "feedback" through
 * LogPayloads.wrap and GlobalApi.sendLog, and the page finishes.
 */
package com.solvitec.dzmfkg.ui.activity

import android.widget.Toast
import com.ok.common.api.GlobalApi
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivityFeedBackBinding
import com.solvitec.dzmfkg.viewmodel.MainViewModel
import logpayload.LogPayloads

/**
 * Feedback form: the suggestion is required, the contact is optional. A sent suggestion goes to
 * the backend log and closes the page.
 */
class FeedBackActivity : BaseVMActivity<MainViewModel, ActivityFeedBackBinding>() {

    override fun initView() {
        binding.mBoxHead.headCenterTitle.text = "反馈建议"
    }

    override fun initListener() {
        binding.mBoxHead.headBack.setOnClickListener { finish() }
        binding.mBoxBtn.setOnClickListener {
            // Trimming comes first, so a suggestion made only of spaces counts as empty and is not
            // sent.
            val suggestion = binding.mSuggestionEdit.text.toString().trim()
            if (suggestion.isEmpty()) {
                Toast.makeText(this, "请输入您的建议", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The contact is sent even when empty, and time is the moment of sending in epoch
            // milliseconds, as a string.
            val params = mapOf(
                "type" to "feedback",
                "contact" to binding.mConnectionEdit.text.toString().trim(),
                "content" to suggestion,
                "time" to System.currentTimeMillis().toString(),
            )
            GlobalApi.sendLog(LogPayloads.wrap(params))
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
