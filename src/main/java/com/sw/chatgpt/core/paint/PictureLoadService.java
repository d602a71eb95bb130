/*
 * Measures remote images off the main thread and reports them back through EventBus. startService
 * packs the list and a subtype string into an Intent. onHandleIntent is run by IntentService on
 * its worker thread, one Intent at a time, and reads them back. handleGirlItemData then downloads
 * each image to fill in its width and height, tags every item with the subtype, and posts one
 * ImageTypeSendEvent carrying the same list.
 */
package com.sw.chatgpt.core.paint;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.sw.basiclib.event.base.EventBusHelper;
import com.sw.chatgpt.bean.ImageLoadBean;
import com.sw.chatgpt.event.ImageTypeSendEvent;
import com.sw.chatgpt.util.ImageUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PictureLoadService extends IntentService {

    public PictureLoadService() {
        super("");
    }

    public static <T extends ImageLoadBean> void
    startService(Context context, List<T> data, String type) {
        Intent intent = new Intent(context, PictureLoadService.class);
        // The cast requires a list that implements Serializable, such as ArrayList; any other list
        // throws ClassCastException here on the caller's thread.
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("subtype", type);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        String subtype = intent.getStringExtra("subtype");
        try {
            Serializable serializable = intent.getSerializableExtra("data");
            if (serializable != null) {
                List<ImageLoadBean> imageLoadItems = (List<ImageLoadBean>) serializable;
                handleGirlItemData(imageLoadItems, subtype);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private <T extends ImageLoadBean> void handleGirlItemData(List<T> data, String subType) {

        if (data == null || data.size() == 0) {
            // Nothing to measure, just signal completion
            EventBus.getDefault().post("finish");
            return;
        }
        for (T item : data) {
            // Loads synchronously on the worker thread; a null bitmap leaves the item's size as it
            // was, but the subtype is still set below.
            Bitmap bitmap = ImageUtils.loadServerImage(this, item.getLoadImageUrl());
            if (bitmap != null) {
                item.setWidth(bitmap.getWidth());
                item.setHeight(bitmap.getHeight());
            }
            item.setSubtype(subType);
        }
        // Posts the same item objects that were updated in the loop, so receivers see the measured
        // sizes.
        EventBusHelper.post(new ImageTypeSendEvent<>(data));
    }
}
