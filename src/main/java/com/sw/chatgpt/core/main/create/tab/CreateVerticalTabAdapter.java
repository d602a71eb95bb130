/*
 * Shows creation categories as a vertical tab list with one highlighted row. The index in select
 * starts at 0, so the first tab is selected by default. convert styles each row by comparing its
 * position with that index. setCheck moves the highlight and refreshes every row, so the
 * previously selected row is redrawn plain.
 */
package com.sw.chatgpt.core.main.create.tab;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean;

import java.util.List;

public class CreateVerticalTabAdapter extends BaseQuickAdapter<CreateTypeBean.Item, BaseViewHolder> {

    /**
     * Position of the highlighted tab; an out-of-range value highlights nothing.
     */
    private int select;

    public CreateVerticalTabAdapter(@Nullable List<CreateTypeBean.Item> data) {
        super(R.layout.item_index_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CreateTypeBean.Item item) {
        // A null or empty title is shown as empty text rather than left at whatever the recycled
        // view held.
        helper.setText(R.id.iit_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        TextView textView = helper.getView(R.id.iit_title);
        if (select == getItemPosition(item)) {
            helper.setBackgroundResource(R.id.iit_title, R.mipmap.ic_index_tab_vertical);
            helper.setTextColor(R.id.iit_title, getContext().getResources().getColor(R.color.white));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setBackgroundResource(R.id.iit_title, R.color.transparent);
            helper.setTextColor(R.id.iit_title, getContext().getResources().getColor(R.color.black_aaaaaa));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Only the first row hides its top divider.
        helper.setGone(R.id.iit_top_line, getItemPosition(item) == 0);
    }

    public void setCheck(int position) {
        // Unchanged selection returns without redrawing.
        if (position == select) {
            return;
        }
        select = position;
        notifyDataSetChanged();
    }
}
