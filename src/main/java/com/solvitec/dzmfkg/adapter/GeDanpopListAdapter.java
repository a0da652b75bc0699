package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.dzmfkg.bean.Song;
import com.solvitec.dzmfkg.bean.SongListBean;

import imagetransform.ImageTransformation;

import java.util.List;

import imagerequest.RequestOptions;

import imageutil.Preconditions;

/**
 * Song list rows showing the list name, how many songs it holds and its cover image.
 */
@StabilityInferred(parameters = 0)
public final class GeDanpopListAdapter extends BaseQuickAdapter<SongListBean, QuickViewHolder> {
    public GeDanpopListAdapter() {
        super(0);
    }

    @Override
    public final RecyclerView.ViewHolder h(Context context, int item, ViewGroup viewGroup) {
        return new QuickViewHolder(2131427404, viewGroup);
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position, Object item) {
        QuickViewHolder quickViewHolder = (QuickViewHolder) holder;
        SongListBean songListBean = (SongListBean) item;
        quickViewHolder.b(2131232139, songListBean != null ? songListBean.getName() : null);
        List<Song> songs = songListBean != null ? songListBean.getSongs() : null;
        // A null bean or song list makes the count text "null"; a list of 12 songs shows "12".
        Integer valueOf = songs != null ? Integer.valueOf(songs.size()) : null;
        quickViewHolder.b(2131231963, String.valueOf(valueOf));
        Context context = getContext();
        // Fails fast if the adapter has no context, before the image load is built.
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Same image chain as the detail adapter, but drawable 2131623950 goes to both k and g.
        RequestManager daYinImage = Glide.get(context).f.b(context);
        String cover = songListBean != null ? songListBean.getCover() : null;
        ((RequestBuilder) ((RequestBuilder) new RequestBuilder(daYinImage.a, daYinImage, Drawable.class, daYinImage.b).load(cover).k(2131623950)).g(2131623950)).apply(new RequestOptions().q(new ImageTransformation(), true)).into((ImageView) quickViewHolder.a(2131231056));

    }

    public final void setSelectionVisible(boolean visible) {
    }
}
