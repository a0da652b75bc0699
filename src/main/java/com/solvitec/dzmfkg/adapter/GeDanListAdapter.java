/*
 * Binds RecordingItem rows: the file name is shown cut by PlayerUtils.cutAtFirstDigit, a date text
 * is derived from the same name through parseYear and formatDate, and two text views swap
 * visibility to show whether the item is selected.
 */
package com.solvitec.dzmfkg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.solvitec.dzmfkg.bean.RecordingItem;

import utils.PlayerUtils;

public final class GeDanListAdapter extends BaseQuickAdapter<RecordingItem, QuickViewHolder> {
    public GeDanListAdapter() {
        super();
    }

    @Override
    protected final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(2131427408, viewGroup);
    }

    @Override
    protected final void onBindViewHolder(QuickViewHolder quickViewHolder, int position, RecordingItem recordingItem) {
        String parseYear = PlayerUtils.parseYear(String.valueOf(recordingItem != null ? recordingItem.getFileName() : null));
        // formatDate runs only when parseYear returns non-null; otherwise the date text is null
        // and the date view shows nothing.
        String date = parseYear != null ? PlayerUtils.formatDate(parseYear) : null;
        quickViewHolder.setText(2131232139, PlayerUtils.cutAtFirstDigit(String.valueOf(recordingItem != null ? recordingItem.getFileName() : null)));
        quickViewHolder.setText(2131233047, date);
        TextView tvSelect = quickViewHolder.getView(2131231059);
        TextView tvSelected = quickViewHolder.getView(2131231048);
        // Both views are set in each branch because rows are recycled and may carry the previous
        // item's state; a null item counts as unselected.
        if (recordingItem != null && recordingItem.isSelected()) {
            tvSelect.setVisibility(View.GONE);
            tvSelected.setVisibility(View.VISIBLE);
        } else {
            tvSelect.setVisibility(View.VISIBLE);
            tvSelected.setVisibility(View.GONE);
        }
    }
}
