/*
 * Shows a list of voice styles in which a tapped row is styled as chosen. If the chosen item is
 * marked as speaking, an SVGA animation plays on it. The selection is stored as the item itself
 * and matched by id rather than by position. Taps are accepted only after setAddress has supplied
 * a non-empty string. Each accepted tap stores the item, passes the row position to the listener
 * set by setOnItemClickListener, and rebinds every row. setSelectItemData and resetItem change the
 * selection without a redraw, so the caller must refresh the list.
 */
package com.sw.chatgpt.core.portrait.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.silas.toast.ToastUtil;
import com.sw.chatgpt.R;
import com.sw.chatgpt.util.sound.SoundBean;

import java.util.ArrayList;

public class SoundAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<SoundBean.Item> dataList;
    /**
     * Currently chosen item, null when none; onBindViewHolder compares rows with it by id.
     */
    private SoundBean.Item selectItemData;
    /**
     * Only checked for emptiness; null or an empty string blocks every selection.
     */
    private String address;

    public SoundAdapter(Context context, ArrayList<SoundBean.Item> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the end of the list bind nothing.
        if (dataList != null && dataList.size() > 0 && position < dataList.size()) {
            SoundBean.Item itemData = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(itemData.getStyle());
            // The listener gets the position captured at bind time, and notifyDataSetChanged then
            // rebinds every row so the previous choice loses its selected style.
            viewHolder.clSoundMain.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(address)) {
                    selectItemData = itemData;
                    listener.onClick(position);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.show("请先输入TA对您的称呼");
                }
            });
            // For example, if the chosen item has id 3, only rows whose item id is 3 take the
            // selected style; all other rows, or all rows when nothing is chosen, take the plain
            // branch.
            if (selectItemData != null && itemData.getId() == selectItemData.getId()) {
                viewHolder.clSoundMain.setSelected(true);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.black));
                if (itemData.isSpeak()) {
                    viewHolder.svgaSpeech.setVisibility(View.VISIBLE);
                    // A new parser decodes play.svga from assets on each bind of the chosen
                    // speaking row. On completion, the animation is attached and started from
                    // frame 0. A decode error is ignored and leaves the view as it was.
                    SVGAParser parser = new SVGAParser(context);
                    parser.decodeFromAssets("play.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            viewHolder.svgaSpeech.setVideoItem(svgaVideoEntity);
                            viewHolder.svgaSpeech.setLoops(-1);
                            viewHolder.svgaSpeech.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                        }
                    }, files -> {
                    });
                } else {
                    viewHolder.svgaSpeech.setVisibility(View.GONE);
                }
            } else {
                viewHolder.clSoundMain.setSelected(false);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white_99ffffff));
                viewHolder.svgaSpeech.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type, so every row is inflated from item_sound.
        return super.getItemViewType(position);
    }

    public SoundBean.Item getSelectItemData() {
        return selectItemData;
    }

    /**
     * Does not refresh the list; the caller must notify the adapter for the change to show.
     */
    public void setSelectItemData(SoundBean.Item selectItemData) {
        this.selectItemData = selectItemData;
    }

    public void resetItem(){
        this.selectItemData = null;
    }

    /**
     * Holds the three views of item_sound so that binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clSoundMain;
        private TextView tvName;
        private SVGAImageView svgaSpeech;

        public ViewHolder(View view) {
            super(view);
            clSoundMain = view.findViewById(R.id.cl_sound_main);
            tvName = view.findViewById(R.id.tv_sound_name);
            svgaSpeech = view.findViewById(R.id.svga_speech);
        }
    }

    /**
     * Set through setOnItemClickListener and called on each accepted tap.
     */
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
