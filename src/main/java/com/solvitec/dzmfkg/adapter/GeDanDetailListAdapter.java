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

import imagetransform.ImageTransformation;

import imagerequest.RequestOptions;

import imageutil.Preconditions;

/**
 * Song rows with title, artist and cover image, all built from a single row layout.
 */
@StabilityInferred(parameters = 1)

public final class GeDanDetailListAdapter extends BaseQuickAdapter<Song, QuickViewHolder> {
    public GeDanDetailListAdapter() {
        super(0);
    }

    /**
     * The view type argument is ignored, so every row inflates layout 2131427403.
     */
    @Override
    public final RecyclerView.ViewHolder h(Context context, int item, ViewGroup viewGroup) {
        return new QuickViewHolder(2131427403, viewGroup);
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position, Object item) {
        QuickViewHolder quickViewHolder = (QuickViewHolder) holder;
        Song song = (Song) item;
        // A null item leaves the title null; the artist then falls back below.
        quickViewHolder.b(2131232137, song != null ? song.getTitle() : null);
        String artist = song != null ? song.getArtist() : null;
        // Only null triggers the 未知 fallback; an empty artist string is shown as empty.
        if (artist == null) {
            artist = "未知";
        }
        quickViewHolder.b(2131232123, artist);
        Context context = getContext();
        // Throws when the adapter has no context yet, before any image work starts.
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(context).f.b(context);
        // A null cover is still passed to load; the same drawable ID goes to both k and g.
        String cover = song != null ? song.getCover() : null;
        ((RequestBuilder) ((RequestBuilder) new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b).load(cover).k(2131623949)).g(2131623949)).apply(new RequestOptions().q(new ImageTransformation(), true)).into((ImageView) quickViewHolder.a(2131231056));
    }
}
