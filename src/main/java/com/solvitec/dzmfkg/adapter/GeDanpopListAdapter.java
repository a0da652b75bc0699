/*
 * Binds each SongListBean row to its name, the number of songs it holds and its cover image, which
 * Glide loads through an ImageTransformation. Every row uses the same layout and the same image
 * view ID as the song detail list.
 */
package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.dzmfkg.bean.Song;
import com.solvitec.dzmfkg.bean.SongListBean;

import imagetransform.ImageTransformation;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

public final class GeDanpopListAdapter extends BaseQuickAdapter<SongListBean, QuickViewHolder> {
    public GeDanpopListAdapter() {
        super();
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Rows are inflated from layout 2131427404 for every viewType.
        return new QuickViewHolder(2131427404, viewGroup);
    }

    @Override
    protected final void onBindViewHolder(QuickViewHolder quickViewHolder, int position, SongListBean songListBean) {
        quickViewHolder.setText(2131232139, songListBean != null ? songListBean.getName() : null);
        List<Song> songs = songListBean != null ? songListBean.getSongs() : null;
        // The count is the size of the bean's song list, so a list of 12 songs shows 12; a null
        // bean or a null list leaves songCount null.
        Integer songCount = songs != null ? Integer.valueOf(songs.size()) : null;
        quickViewHolder.setText(2131231963, String.valueOf(songCount));
        Context context = getContext();
        // Glide's Preconditions.checkNotNull throws NullPointerException with this message when no
        // context is available, so the load below never starts without one.
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Same image chain as the detail adapter, but drawable 2131623950 is the placeholder and the error image.
        String cover = songListBean != null ? songListBean.getCover() : null;
        Glide.with(context).load(cover).placeholder(2131623950).error(2131623950).apply(new RequestOptions().transform(new ImageTransformation())).into((ImageView) quickViewHolder.getView(2131231056));

    }

    public final void setSelectionVisible(boolean visible) {
    }
}
