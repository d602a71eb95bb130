/*
 * Shows the templates of one category in a three-column grid. The category arrives in the
 * arguments bundle set by start. initView reads it and asks the view model for that category's
 * templates, and each answer replaces the grid's data. A tap passes the item to the hosting
 * PaintPhotoTemplateActivity, which keeps the choice and redraws every page through the public
 * adapter.
 */
package com.sw.chatgpt.core.photo_album

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.adapter.PhotoTemplateAdapter
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateTypeBean
import com.sw.chatgpt.databinding.FragmentPaintPhotoTemplateListBinding

/** The templates of one category; a tap chooses one on the template screen. */
class PaintPhotoTemplateListFragment : BaseMvvmFragment<FragmentPaintPhotoTemplateListBinding, PaintPhotoViewModel>() {
    companion object {
        private const val TYPE_BEAN = "type_bean"

        @JvmStatic
        fun start(item: PhotoTemplateTypeBean.Item): PaintPhotoTemplateListFragment {
            val fragment = PaintPhotoTemplateListFragment()
            fragment.arguments = Bundle().apply { putSerializable(TYPE_BEAN, item) }
            return fragment
        }
    }

    /**
     * Public so the template activity can redraw this grid after a choice.
     */
    val adapter = PhotoTemplateAdapter()

    override fun getLayout(): Int {
        return R.layout.fragment_paint_photo_template_list
    }

    override fun initView() {
        binding.rvPhotoTemplate.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPhotoTemplate.adapter = adapter
        // Needs the bundle that start sets; without it the cast throws.
        val item = arguments?.getSerializable(TYPE_BEAN) as PhotoTemplateTypeBean.Item
        viewModel.getTemplates(item.id)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            (requireActivity() as PaintPhotoTemplateActivity).choose(adapter.data[position])
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getTemplatesResult.observe(viewLifecycleOwner) {
            // A failed request leaves the current list as it is.
            if (it != null) adapter.setNewInstance(it.list)
        }
    }
}
