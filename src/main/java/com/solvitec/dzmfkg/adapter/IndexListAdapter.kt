/*
 * Binds MusicListBean rows into item_index_list through view binding. onCreateViewHolder inflates
 * one binding per holder, and onBindViewHolder fills the name, the author and a transformed cover
 * for each position's item.
 */
package com.solvitec.dzmfkg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.solvitec.dzmfkg.databinding.ItemIndexListBinding
import imagetransform.ImageTransformation

/**
 * Music rows on item_index_list: name, author and cover.
 */
class IndexListAdapter : BaseQuickAdapter<MusicListBean, IndexListAdapter.VH>() {

    class VH(val binding: ItemIndexListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * attachToParent stays false because RecyclerView adds the row itself.
         */
        return VH(ItemIndexListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MusicListBean?) {
        // A null item leaves both texts empty and gives Glide a null URL.
        holder.binding.tvMusicName.text = item?.name
        holder.binding.tvAuthor.text = item?.author
        // Glide ties the request to the adapter's context and replaces any earlier load on the
        // same ImageView, so a recycled row does not keep another song's cover.
        Glide.with(context).load(item?.imageUrl).apply(RequestOptions().transform(ImageTransformation()))
            .into(holder.binding.ivMusicCover)
    }
}
