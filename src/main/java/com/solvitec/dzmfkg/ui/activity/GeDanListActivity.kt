/*
 * The list is looked up in LitePal once, in initData. That one result fills the header title, the
 * name, the cover and a vertical song list. The header back button goes through
 * ActionClickListener kind 1.
 */
package com.solvitec.dzmfkg.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solvitec.dzmfkg.adapter.GeDanDetailListAdapter
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.bean.SongListBean
import com.solvitec.dzmfkg.databinding.ActivityGeDanListBinding
import com.solvitec.dzmfkg.viewmodel.MainViewModel
import imagetransform.ImageTransformation
import org.litepal.LitePal

/**
 * Shows one saved song list, found by the id in the "id" extra: its cover, name and songs.
 */
class GeDanListActivity : BaseVMActivity<MainViewModel, ActivityGeDanListBinding>() {
    private val songAdapter = GeDanDetailListAdapter()

    override fun initData() {
        // A missing extra reads as id 0. When no row matches, firstOrNull gives null, and the
        // views get a null name, cover and song list instead of throwing.
        val songList = LitePal.where("id = ?", intent.getLongExtra("id", 0).toString())
            .find(SongListBean::class.java).firstOrNull()
        binding.headTitle.headCenterTitle.text = songList?.name
        binding.tvName.text = songList?.name
        // The same resource stands in while the cover loads and when loading fails.
        // ImageTransformation is applied to the loaded image before it reaches ivCover.
        Glide.with(this).load(songList?.cover).placeholder(2131623950).error(2131623950)
            .apply(RequestOptions().transform(ImageTransformation())).into(binding.ivCover)
        binding.recySongList.layoutManager = LinearLayoutManager(this)
        binding.recySongList.adapter = songAdapter
        songAdapter.submitList(songList?.songs)
    }

    override fun initListener() {
        binding.headTitle.headBack.setOnClickListener(ActionClickListener(this, 1))
    }
}
