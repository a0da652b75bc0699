/*
 * Shows each Song as a list row: the title and artist go into two text views, and the cover URL is
 * loaded by Glide into the row's image view through an ImageTransformation. A null Song still
 * binds, leaving the title null and using the fallback artist text.
 */
package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.dzmfkg.bean.Song;

import imagetransform.ImageTransformation;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

public final class GeDanDetailListAdapter extends BaseQuickAdapter<Song, QuickViewHolder> {
    public GeDanDetailListAdapter() {
        super();
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Every row is inflated from the one layout 2131427403, whatever the viewType.
        return new QuickViewHolder(2131427403, viewGroup);
    }

    @Override
    protected final void onBindViewHolder(QuickViewHolder quickViewHolder, int position, Song song) {
        quickViewHolder.setText(2131232137, song != null ? song.getTitle() : null);
        String artist = song != null ? song.getArtist() : null;
        // Only a null artist gets the fixed fallback "未知"; an empty string is shown as it is.
        if (artist == null) {
            artist = "未知";
        }
        quickViewHolder.setText(2131232123, artist);
        Context context = getContext();
        // Throws NullPointerException with this message if the adapter has no context, before any
        // Glide call is made.
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // A null cover is still passed to load; the same drawable ID is the placeholder and the error image.
        String cover = song != null ? song.getCover() : null;
        Glide.with(context).load(cover).placeholder(2131623949).error(2131623949).apply(new RequestOptions().transform(new ImageTransformation())).into((ImageView) quickViewHolder.getView(2131231056));
    }
}
