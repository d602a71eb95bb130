/*
 * Pages through one square category. The category comes from the arguments, and the fragment has
 * its own PaintViewModel. Page 1 is loaded on view creation; load-more increments page before
 * asking for the next one. Each answer on getDrawSquareListResult replaces the list on page 1 or
 * is appended otherwise. A page shorter than PAGE_SIZE ends load-more, and null (a failure) rolls
 * page back so the next load-more asks for the same page again.
 */
package com.sw.chatgpt.core.paint.plaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.view.image.ScaleImageView

/** The published works of one square category, two columns, paged; a work opens its detail. */
class PaintPlazaListFragment : BaseFragment() {
    private lateinit var viewModel: PaintViewModel
    val adapter = PaintPlazaListAdapter()
    /**
     * The only paging state. It changes before each request, so the observer's page is the page
     * that answer belongs to.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_paint_plaza_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments must come from start(); requireArguments throws without them.
        val type = requireArguments().getSerializable(PLAZA_TYPE) as PaintPlazaTypeBean.Item
        // Scoped to this fragment, so each category page has its own ViewModel and never receives
        // another tab's results.
        viewModel = ViewModelProvider(this).get(PaintViewModel::class.java)
        // The layout's root view must itself be the RecyclerView.
        val list = view as RecyclerView
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            PaintPlazaDetailActivity.start(requireActivity(), adapter.data[position])
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getDrawSquareList(type.id, page, PAGE_SIZE)
        }
        viewModel.getDrawSquareListResult.observe(viewLifecycleOwner) {
            if (it == null) {
                // Example: load-more moved page from 2 to 3 and failed, so page goes back to 2 and
                // the next load-more asks for 3 again. A failed page 1 stays at 1.
                if (page > 1) page--
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            if (page == 1) adapter.setList(it) else adapter.addData(it)
            // 10 items mean more may follow; 7 end the list. A last page of exactly 10 costs one
            // more request, which returns fewer.
            if (it.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd(true)
            else adapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.getDrawSquareList(type.id, page, PAGE_SIZE)
    }

    companion object {
        private const val PLAZA_TYPE = "PLAZA_TYPE"
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun start(type: PaintPlazaTypeBean.Item) = PaintPlazaListFragment().apply {
            arguments = Bundle().apply { putSerializable(PLAZA_TYPE, type) }
        }
    }
}

/** A published work: its picture at its "w:h" size. */
class PaintPlazaListAdapter : BaseQuickAdapter<PaintPlazaBean.Item, BaseViewHolder>(R.layout.item_paint_plaza),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintPlazaBean.Item) {
        val image = holder.getView<ScaleImageView>(R.id.siv_paint)
        // "16:9" gives [16, 9]. "abc", "16:x" or "1:2:3" do not give two numbers, and a null size
        // gives null, so all of these fall back to 1:1.
        val size = item.size?.split(":")?.mapNotNull { it.toIntOrNull() }
        if (size != null && size.size == 2) image.setInitSize(size[0], size[1]) else image.setInitSize(1, 1)
        ImageUtils.loadServerImage(context, item.img, image)
    }
}
