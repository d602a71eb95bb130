/*
 * Draws tool categories as a vertical tab list in which the selected row gets an image background
 * and bold white text. The other rows get a transparent background and faded text. select starts
 * at 0, so the first row is selected until setCheck changes it. convert compares each row's
 * position with that index. setCheck redraws the whole list so that both the old and the new rows
 * are restyled.
 */
package com.sw.chatgpt.core.main.tool.tab;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean;

import java.util.List;

public class ToolVerticalTabAdapter extends BaseQuickAdapter<ToolTypeBean.Item, BaseViewHolder> {

    /**
     * Highlighted row index; no row matches when it lies outside the list.
     */
    private int select;

    public ToolVerticalTabAdapter(@Nullable List<ToolTypeBean.Item> data) {
        super(R.layout.item_tool_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolTypeBean.Item item) {
        // Uses the item's name, with null or empty shown as blank text.
        helper.setText(R.id.tv_tool_item_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        TextView textView = helper.getView(R.id.tv_tool_item_title);
        ConstraintLayout clLayout = helper.getView(R.id.cl_tool_item);
        if (select == getItemPosition(item)) {
            // Both this call and the next set the background of cl_tool_item, so the image set
            // through clLayout is the one left on screen.
            helper.setBackgroundResource(R.id.cl_tool_item, R.color.black);
            clLayout.setBackgroundResource( R.mipmap.ic_index_tab_vertical_tool);
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Unselected rows clear the background in both places, so a recycled view does not
            // keep the highlight.
            helper.setBackgroundResource(R.id.cl_tool_item, R.color.transparent);
            clLayout.setBackgroundResource( R.color.transparent);
            textView.setTextColor(getContext().getResources().getColor(R.color.white_66ffffff));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setCheck(int position) {
        // Same position again means nothing to redraw.
        if (position == select) {
            return;
        }
        select = position;
        notifyDataSetChanged();
    }
}
