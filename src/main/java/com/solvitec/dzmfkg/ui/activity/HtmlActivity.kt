package com.solvitec.dzmfkg.ui.activity

import android.webkit.WebViewClient
import app.ui.listeners.ActionClickListener
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivityHtmlBinding
import com.solvitec.dzmfkg.viewmodel.MainViewModel

/**
 * Shows the page given by the "url" extra under the "title" extra.
 */
class HtmlActivity : BaseVMActivity<MainViewModel, ActivityHtmlBinding>() {

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra("title")
        // Links open inside the WebView rather than in a browser.
        binding.web.webViewClient = WebViewClient()
        binding.web.loadUrl(intent.getStringExtra("url").toString())
    }

    override fun initListener() {
        binding.back.setOnClickListener(ActionClickListener(this, 2))
    }
}
