/*
 * Shows the records in a two-column grid, reloaded through PaintPhotoViewModel.getRecords on every
 * resume. A non-null answer replaces the list, and null keeps the old one. Tapping a record opens
 * PaintPhotoResultActivity with that record's id.
 */
package com.sw.chatgpt.core.photo_album

import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.adapter.PhotoRecordAdapter
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoRecordBinding

/** The user's photos, newest first; one opens its result. */
class MyPaintPhotoRecordFragment : BaseMvvmFragment<FragmentMyPaintPhotoRecordBinding, PaintPhotoViewModel>() {
    val adapter = PhotoRecordAdapter()

    override fun getLayout() = R.layout.fragment_my_paint_photo_record

    override fun initView() {
        binding.rvPhotoRecord.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvPhotoRecord.adapter = adapter
    }

    override fun initResume() {
        viewModel.getRecords()
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            PaintPhotoResultActivity.start(requireActivity(), adapter.data[position].id.toString())
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getRecordsResult.observe(viewLifecycleOwner) {
            // A copy is handed over, so the adapter owns the list it changes.
            if (it != null) adapter.setNewInstance(it.toMutableList())
        }
    }
}
