/*
 * Five OnDeleteListener implementations, one per record kind, which the record list hands to
 * PaintPopupWindowHelper. Each keeps the fragment, the adapter and the row position from when the
 * menu was opened. When "删除" is chosen, it reads that row's item, casts it to its bean type and
 * calls the matching PaintViewModel delete, whose answer comes back through that fragment's delete
 * LiveData together with the item. The row is read at tap time, so the adapter data must then
 * still hold an item of the expected type at that index; any other type throws ClassCastException.
 */
package com.sw.chatgpt.core.paint.paint.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper

/** Deletes the record at [position] of the "所有" list. */
class AllPaintDeleteListener(
    private val fragment: PaintRecordListFragment, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : PaintPopupWindowHelper.OnDeleteListener {
    /**
     * Goes through deleteAllRecord and is reported on deleteAllRecordResult.
     */
    override fun onDelete() = fragment.viewModel.deleteAllRecord(adapter.data[position] as AllPaintBean.Item)
}

/** Deletes the text-to-image record at [position]. */
class CharacterDeleteListener(
    private val fragment: PaintRecordListFragment, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : PaintPopupWindowHelper.OnDeleteListener {
    /**
     * Reported on deleteAIDrawRecordResult.
     */
    override fun onDelete() = fragment.viewModel.deleteAIDrawRecord(adapter.data[position] as CharacterPaintBean)
}

/** Deletes the image-to-image record at [position]. */
class PictureDeleteListener(
    private val fragment: PaintRecordListFragment, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : PaintPopupWindowHelper.OnDeleteListener {
    /**
     * Reported on deleteImgToImgRecordResult.
     */
    override fun onDelete() = fragment.viewModel.deleteImgToImgRecord(adapter.data[position] as PicturePaintBean)
}

/** Deletes the MJ record at [position]. */
class MjDeleteListener(
    private val fragment: PaintRecordListFragment, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : PaintPopupWindowHelper.OnDeleteListener {
    /**
     * Reported on deleteMjDrawRecordResult.
     */
    override fun onDelete() = fragment.viewModel.deleteMjDrawRecord(adapter.data[position] as MjPaintBean)
}

/** Deletes the DALL·E record at [position]. */
class DalleDeleteListener(
    private val fragment: PaintRecordListFragment, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : PaintPopupWindowHelper.OnDeleteListener {
    /**
     * Reported on deleteDalleDrawRecordResult.
     */
    override fun onDelete() = fragment.viewModel.deleteDalleDrawRecord(adapter.data[position] as DallePaintBean)
}
