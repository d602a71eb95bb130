/*
 * Shows the models in a three-column grid. PaintPhotoViewModel.getModels is called on every
 * resume, and each non-null answer replaces the adapter's list; a null answer leaves the list
 * already shown.
 */
package com.sw.chatgpt.core.photo_album

import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.adapter.PhotoModelAdapter
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoModelBinding

/** The photos of the user that photos were made from. */
class MyPaintPhotoModelFragment : BaseMvvmFragment<FragmentMyPaintPhotoModelBinding, PaintPhotoViewModel>() {
    val adapter = PhotoModelAdapter()

    override fun getLayout() = R.layout.fragment_my_paint_photo_model

    override fun initView() {
        binding.rvPhotoModel.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPhotoModel.adapter = adapter
    }

    override fun initResume() {
        viewModel.getModels()
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getModelsResult.observe(viewLifecycleOwner) {
            // toMutableList gives the adapter its own copy, so changes in the adapter don't touch
            // the ViewModel's value.
            if (it != null) adapter.setNewInstance(it.toMutableList())
        }
    }
}
