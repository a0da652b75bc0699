/*
 * Lists SongInfo entries by name and artist, and marks the single row whose adapter position
 * equals selectedPosition with icon 2131623944 and colour #16A0A9, while every other row gets icon
 * 2131623945 and colour #CBCECE.
 */
package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lzx.starrysky.SongInfo;

public final class SongDeailPopAdapter extends BaseQuickAdapter<SongInfo, QuickViewHolder> {

    /**
     * -1 matches no row, since adapter positions start at 0, so nothing is highlighted until
     * setPosition is called.
     */
    public int selectedPosition = -1;

    public SongDeailPopAdapter() {
        super();
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(2131427407, viewGroup);
    }

    @Override
    protected final void onBindViewHolder(QuickViewHolder holder, int position, SongInfo songInfo) {
        holder.setText(2131232137, songInfo != null ? songInfo.getSongName() : null);
        holder.setText(2131232136, songInfo != null ? songInfo.getArtist() : null);
        // This branch returns early so the default icon and colours set below never overwrite the
        // highlight.
        if (this.selectedPosition == position) {
            ((ImageView) holder.getView(2131231057)).setImageResource(2131623944);
            holder.setTextColor(2131232137, Color.parseColor("#16A0A9"));
            holder.setTextColor(2131232136, Color.parseColor("#16A0A9"));
            return;
        }
        ((ImageView) holder.getView(2131231057)).setImageResource(2131623945);
        holder.setTextColor(2131232137, Color.parseColor("#CBCECE"));
        holder.setTextColor(2131232136, Color.parseColor("#CBCECE"));
    }

    public final void setPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, not only the new one, so the row highlighted before is reset to the
        // default look.
        notifyDataSetChanged();
    }
}
