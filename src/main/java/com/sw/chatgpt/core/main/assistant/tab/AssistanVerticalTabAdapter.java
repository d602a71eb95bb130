/*
 * Renders a vertical list of assistant category titles in which one row at a time is shown as
 * selected. The selected index is kept in select, which starts at 0, so the first row is
 * highlighted until setCheck is called. convert compares each row's position with that index to
 * pick a highlighted or plain style. setCheck then redraws every row, so both the old and the new
 * selection restyle.
 */
package com.sw.chatgpt.core.main.assistant.tab;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean;

import java.util.List;

public class AssistanVerticalTabAdapter extends BaseQuickAdapter<AssistantTypeBean.Item, BaseViewHolder> {

    /**
     * Index of the highlighted row; any value outside the list leaves every row plain.
     */
    private int select;

    public AssistanVerticalTabAdapter(@Nullable List<AssistantTypeBean.Item> data) {
        super(R.layout.item_index_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AssistantTypeBean.Item item) {
        helper.setText(R.id.iit_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        TextView textView = helper.getView(R.id.iit_title);
        // getItemPosition looks up the item's index in the adapter data, and that index is
        // compared with select.
        if (select == getItemPosition(item)) {
            helper.setBackgroundResource(R.id.iit_title, R.mipmap.ic_index_tab_vertical);
            helper.setTextColor(R.id.iit_title, getContext().getResources().getColor(R.color.white));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setBackgroundResource(R.id.iit_title, R.color.transparent);
            helper.setTextColor(R.id.iit_title, getContext().getResources().getColor(R.color.black_aaaaaa));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Hides the divider above the first row only, so the list does not start with a line.
        helper.setGone(R.id.iit_top_line, getItemPosition(item) == 0);
    }

    public void setCheck(int position) {
        // A repeat tap on the same row returns early and skips a full redraw.
        if (position == select) {
            return;
        }
        select = position;
        notifyDataSetChanged();
    }
}
