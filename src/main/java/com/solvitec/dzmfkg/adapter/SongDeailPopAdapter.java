package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lzx.starrysky.SongInfo;

@StabilityInferred(parameters = 0)
public final class SongDeailPopAdapter extends BaseQuickAdapter<SongInfo, QuickViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setPosition is called.
     */
    public int selectedPosition = -1;

    public SongDeailPopAdapter() {
        super(0);
    }

    @Override
    public final RecyclerView.ViewHolder h(Context context, int item, ViewGroup viewGroup) {
        return new QuickViewHolder(2131427407, viewGroup);
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        SongInfo songInfo = (SongInfo) item;
        holder.b(2131232137, songInfo != null ? songInfo.getSongName() : null);
        holder.b(2131232136, songInfo != null ? songInfo.getArtist() : null);
        // The selected row gets icon 2131623944 and #16A0A9 text, and return skips the grey
        // styling; every other row is reset, which recycled holders need.
        if (this.selectedPosition == position) {
            ((ImageView) holder.a(2131231057)).setImageResource(2131623944);
            holder.c(2131232137, Color.parseColor("#16A0A9"));
            holder.c(2131232136, Color.parseColor("#16A0A9"));
            return;
        }
        ((ImageView) holder.a(2131231057)).setImageResource(2131623945);
        holder.c(2131232137, Color.parseColor("#CBCECE"));
        holder.c(2131232136, Color.parseColor("#CBCECE"));
    }

    public final void setPosition(int position) {
        // Any int is stored without a range check; rebinding every row clears the previous
        // highlight.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
