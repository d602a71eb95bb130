/*
 * Shows one type's templates in a vertical list. start puts the type item into the arguments, and
 * initView reads it back, attaches the adapter and requests that type's templates by id. The
 * observer set in initResponseListener then loads the answer into the adapter.
 */
package com.sw.chatgpt.core.video

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.adapter.VideoTemplateAdapter
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import com.sw.chatgpt.databinding.FragmentVideoTemplateListBinding

/** The templates of one video template type. */
class VideoTemplateListFragment : BaseMvvmFragment<FragmentVideoTemplateListBinding, VideoTemplateViewModel>() {
    companion object {
        private const val TYPE_BEAN = "type_bean"

        @JvmStatic
        fun start(item: VideoTemplateTypeBean.Item): VideoTemplateListFragment {
            val fragment = VideoTemplateListFragment()
            fragment.arguments = Bundle().apply { putSerializable(TYPE_BEAN, item) }
            return fragment
        }
    }

    private val adapter = VideoTemplateAdapter()

    override fun getLayout(): Int {
        return R.layout.fragment_video_template_list
    }

    override fun initView() {
        binding.rvVideoTemplate.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVideoTemplate.adapter = adapter
        // Needs the arguments written by start; without them this cast of null fails.
        val item = arguments?.getSerializable(TYPE_BEAN) as VideoTemplateTypeBean.Item
        viewModel.getVideoTemplates(item.id)
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Bound to the view's lifecycle, so a recreated view does not leave an older observer
        // active.
        viewModel.getVideoTemplatesResult.observe(viewLifecycleOwner) {
            // A null result leaves the list as it was.
            if (it != null) adapter.setNewInstance(it.list)
        }
    }
}
