/*
 * Shows one creation category as a two-column grid, built for a CreateTypeBean.Item and its tab
 * index passed in through start. initIntentData reads the arguments, initData creates the adapter,
 * and initView inflates the footer and empty views. initResume loads the category list whenever
 * the adapter holds no items, and the result observer fills the grid. A non-empty result gets a
 * footer with an add button, and tab positions 0 and 1 also get a local painting entry at the
 * front. An empty result drops footers and shows the empty view. Both the footer button and the
 * empty-view button open EditWishActivity.
 */
package com.sw.chatgpt.core.main.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.databinding.FragmentCreateListBinding

class CreateListFragment : BaseMvvmFragment<FragmentCreateListBinding, CreateViewModel>() {
    companion object {
        /**
         * Argument keys shared by start and initIntentData.
         */
        private const val CREATE_BEAN = "create_bean"
        private const val CREATE_POSITION = "create_position"

        @JvmStatic
        fun start(createTypeBean: CreateTypeBean.Item,position:Int):CreateListFragment{
            val fragment = CreateListFragment()
            val bundle = Bundle()
            bundle.putSerializable(CREATE_BEAN, createTypeBean)
            bundle.putInt(CREATE_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var bean: CreateTypeBean.Item? = null
    private var adapter: CreateAdapter? = null
    private var footView : View? = null
    var emptyView :View? = null
    /**
     * Stays -1 when no index was passed; only 0 and 1 add the local entry.
     */
    private var position = -1
    override fun getLayout(): Int {
        return R.layout.fragment_create_list
    }

    override fun initResume() {
        adapter?.let {
            // Loads only while the grid is empty, so returning after a filled result does not
            // refetch, but after an empty result every resume asks again.
            if (it.data == null || adapter?.data?.size == 0){
                viewModel.getAICreateListsByType(bean?.id!!)
            }
        }
    }

    override fun initIntentData() {
        // The cast is non-nullable, so the arguments must carry the bean under CREATE_BEAN.
        bean = arguments?.getSerializable(CREATE_BEAN) as CreateTypeBean.Item
        position = arguments?.getInt(CREATE_POSITION, -1) ?: -1
    }

    override fun initData() {
        adapter = CreateAdapter()
        binding?.rvCreateContent?.layoutManager = GridLayoutManager(requireContext(),2)
        binding?.rvCreateContent?.adapter = adapter
    }

    override fun initView() {
        footView = View.inflate(requireContext(), R.layout.layout_create_foot_view, null)
        // Inflated against the grid without attaching, so it takes the grid's layout params when
        // shown as the empty view.
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_create_empty_view,binding?.rvCreateContent,false)
        emptyView?.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(EditWishActivity::class.java)
            }

        })
    }

    override fun initListener() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CreateItem
            // Compares against the title given to the local entry below, so that entry opens
            // PaintPlazaActivity; any item carrying the same title does too.
            if (item.title == "AI绘画"){
                startActivity(PaintPlazaActivity::class.java)
            }else{
                CreateDetailActivity.start(requireContext(),item)
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAICreateListsByTypeResult.observe(this, Observer {
            it?.let {
                if (it.list.size > 0){
                    // The first two tabs get a local AI painting entry at the top
                    if (position == 0 || position == 1){
                        // Starts with the default image. STYLE_ID values "0" to "7" pick a
                        // matching image, and any other value keeps the default; for example, "3"
                        // selects ic_ai_create_paint_3.
                        val item = CreateItem()
                        item.localImage = R.mipmap.ic_ai_create_paint
                        when (Config.STYLE_ID) {
                            "0" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint
                            }
                            "1" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_1
                            }
                            "2" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_2
                            }
                            "3" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_3
                            }
                            "4" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_4
                            }
                            "5" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_5
                            }
                            "6" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_6
                            }
                            "7" -> {
                                item.localImage = R.mipmap.ic_ai_create_paint_7
                            }
                        }
                        item.title = "AI绘画"
                        item.useCount = "6.2w"
                        item.subTitle = "文字变成图片"
                        // Inserted at index 0 of the result's own list before it reaches the
                        // adapter, so the entry is the first grid cell.
                        it.list.add(0,item)
                        adapter?.setNewInstance(it.list)
                    }else{
                        adapter?.setNewInstance(it.list)
                    }
                    // Each non-empty result sets this listener again on the same button, replacing
                    // the previous one.
                    footView?.findViewById<ImageView>(R.id.iv_add_function)!!.setOnClickListener(object : OnFastClickListener(){
                        override fun onViewClick(view: View) {
                            startActivity(EditWishActivity::class.java)
                        }
                    })
                    // Every non-empty result sets the same view as the footer, so a second answer
                    // replaces it rather than adding it twice.
                    adapter?.setFooterView(footView!!)
                }else{
                    // Footers are removed first, so a category that had items and then returns
                    // none shows only the empty view.
                    adapter?.removeAllFooterView()
                    adapter?.setEmptyView(emptyView!!)
                }
            }
        })
    }

    override fun useEventBus(): Boolean {
        return false
    }

}
