package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.dzmfkg.bean.RecordingItem;

import utils.PlayerUtils;

/**
 * Recording rows showing a name and a date, both taken from the file name, plus a selection
 * marker.
 */
@StabilityInferred(parameters = 1)
public final class GeDanListAdapter extends BaseQuickAdapter<RecordingItem, QuickViewHolder> {
    public GeDanListAdapter() {
        super(0);
    }

    @Override
    public final RecyclerView.ViewHolder h(Context context, int item, ViewGroup viewGroup) {
        return new QuickViewHolder(2131427408, viewGroup);
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position, Object item) {
        QuickViewHolder quickViewHolder = (QuickViewHolder) holder;
        RecordingItem recordingItem = (RecordingItem) item;
        // String.valueOf turns a null item or file name into the text "null", which is then parsed
        // and trimmed like any name.
        String parseYear = PlayerUtils.parseYear(String.valueOf(recordingItem != null ? recordingItem.getFileName() : null));
        // No date text is set when parseYear finds nothing.
        String forMatTime = parseYear != null ? PlayerUtils.formatCompactDate(parseYear) : null;
        quickViewHolder.b(2131232139, PlayerUtils.trimAtFirstDigit(String.valueOf(recordingItem != null ? recordingItem.getFileName() : null)));
        quickViewHolder.b(2131233047, forMatTime);
        TextView ivselect = (TextView) quickViewHolder.a(2131231059);
        TextView ivselected = (TextView) quickViewHolder.a(2131231048);
        // Both branches set both views, so a recycled row never keeps an old selection state; a
        // null item counts as unselected.
        if (recordingItem != null && recordingItem.isSelected()) {
            ivselect.setVisibility(View.GONE);
            ivselected.setVisibility(View.VISIBLE);
        } else {
            ivselect.setVisibility(View.VISIBLE);
            ivselected.setVisibility(View.GONE);
        }
    }
}
