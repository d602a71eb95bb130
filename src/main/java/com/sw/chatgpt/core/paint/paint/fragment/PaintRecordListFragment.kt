/*
 * Shows one tab of painting records in a two-column staggered grid. The integer type passed in the
 * arguments picks the tab: 0 is a combined list and 1 to 4 each show a single kind, with their own
 * adapter and ViewModel requests. A page of records arrives through a ViewModel LiveData and gets
 * its loadImageUrl set. It is then handed to PictureLoadService and comes back as an EventBus
 * ImageTypeSendEvent, where only the tab whose subtype matches appends or replaces its data. The
 * fields page and isLoadMore are shared by pull-to-refresh, load-more, the response observers and
 * the setData methods. Deletes report back through LiveData, and DeleteRecordIdEvent then tells
 * the affected tab to reload from page 1.
 */
package com.sw.chatgpt.core.paint.paint.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ImageLoadBean
import com.sw.chatgpt.core.paint.PictureLoadService
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.dalle3.PaintDalleResultActivity
import com.sw.chatgpt.core.paint.draw.dalle3.adapter.DallePaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.event.DeleteRecordIdEvent
import com.sw.chatgpt.core.paint.draw.mj.PaintMjResultActivity
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjPaintRecordAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.paint.adapter.AllPaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.adapter.CharacterPaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PicturePaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.chatgpt.databinding.FragmentPaintRecordListBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import com.sw.chatgpt.event.ImageTypeSendEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Build instances through start, so that the arguments carry the type bean; each instance serves
 * the single record type it was given.
 */
class PaintRecordListFragment :
    BaseMvvmFragment<FragmentPaintRecordListBinding, PaintViewModel>() {
    /**
     * 0 means the combined list and 1 to 4 a single kind; any other value matches no when branch,
     * so no adapter, listener or observer is set up. It keeps the default 0 until initIntentData
     * runs.
     */
    private var type = 0

    /**
     * Read from the arguments under RECORD_TYPE; only its type value is used afterwards.
     */
    private var typeBean: PaintResultTypeBean? = null
    /**
     * initData creates all five adapters, but only the one matching type is attached to the
     * RecyclerView and gets listeners and observers.
     */
    lateinit var characterPaintRecordAdapter: CharacterPaintRecordAdapter
    lateinit var picturePaintRecordAdapter: PicturePaintRecordAdapter

    lateinit var mjPaintRecordAdapter: MjPaintRecordAdapter
    lateinit var dallePaintRecordAdapter: DallePaintRecordAdapter
    lateinit var allPaintRecordAdapter: AllPaintRecordAdapter

    var emptyView: View? = null
    /**
     * True between a load-more request and its handled result; it decides whether a returned page
     * is appended or replaces the list, and whether an empty reply ends load-more or clears the
     * list.
     */
    private var isLoadMore = false
    // Delete-all requests of the combined list still to answer.
    private var deleteAllLeft = 0
    /**
     * 1-based page number sent with every list request; refresh and delete reloads reset it to 1,
     * and each load-more increments it first.
     */
    private var page = 1
    /**
     * Page size sent to the server, also used to judge whether more pages exist: a page shorter
     * than this ends load-more.
     */
    private var pageSize = 10
    /**
     * Two columns, laid out top to bottom.
     */
    private var layoutManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2,
        StaggeredGridLayoutManager.VERTICAL)
    /**
     * String form of type, compared with the string subtype that PictureLoadService puts on each
     * returned record; for example, type 3 gives "3".
     */
    private var suType = ""
    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_list
    }

    override fun initIntentData() {
        // The as cast is to the non-null type, so the arguments must hold a PaintResultTypeBean
        // whose type is set; start is what puts it there.
        typeBean = arguments?.getSerializable(RECORD_TYPE) as PaintResultTypeBean

        type = typeBean!!.type!!
        suType = type.toString()
    }

    override fun initData() {
        characterPaintRecordAdapter = CharacterPaintRecordAdapter()
        picturePaintRecordAdapter = PicturePaintRecordAdapter()
        mjPaintRecordAdapter = MjPaintRecordAdapter()
        dallePaintRecordAdapter = DallePaintRecordAdapter()
        allPaintRecordAdapter = AllPaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations =
            false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // With change animations switched off above and a zero change duration, an item that is
        // updated is rebound in place instead of cross-fading.
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0

        // Without gap handling the layout manager does not move items between columns to close
        // gaps, so cards keep their column once placed.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Requests page 1 for the chosen kind and attaches the matching adapter; the answer is
        // handled by the observer that initResponseListener registers for the same type.
        when (type) {
            0 -> {
                viewModel.getAllPaintRecord(page, pageSize)
                binding.rvPaintRecord.adapter = allPaintRecordAdapter
            }

            1 -> {
                viewModel.getPaintRecord(page, pageSize)
                binding.rvPaintRecord.adapter = characterPaintRecordAdapter
            }

            2 -> {
                viewModel.getUserTencentImgToImgList(page, pageSize)
                binding.rvPaintRecord.adapter = picturePaintRecordAdapter
            }

            3 -> {
                viewModel.getMjImageList(page, pageSize)
                binding.rvPaintRecord.adapter = mjPaintRecordAdapter
            }

            4 -> {
                viewModel.getDalleImageList(page, pageSize)
                binding.rvPaintRecord.adapter = dallePaintRecordAdapter
            }

            else -> {}
        }
    }

    /**
     * Gives the active adapter an empty view, which it shows when its data list is empty, such as
     * after setNewInstance with an empty list.
     */
    override fun initView() {
        when (type) {
            0 -> {
                // Inflated against the RecyclerView for its layout params, but not attached; the
                // adapter attaches it when needed.
                val emptyAllView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.empty_wish_list,
                        binding.rvPaintRecord,
                        false)
                val tv_empty_tip =
                    emptyAllView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)
                // Puts a fixed tip text in the shared empty layout and hides its button, which
                // this list does not use.
                tv_empty_tip.text = "\u6682\u65e0\u7ed8\u753b\u8bb0\u5f55"
                val tv_btn = emptyAllView.findViewById<TextView>(R.id.tv_empty_add_wish)
                tv_btn.visibility = View.GONE
                allPaintRecordAdapter.setEmptyView(emptyAllView)
            }

            // Same empty view as type 0, built for the type 1 adapter; branches 2 to 4 repeat it
            // for their own adapters.
            1 -> {
                val emptyCharacterView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.empty_wish_list,
                        binding.rvPaintRecord,
                        false)
                val tv_empty_tip =
                    emptyCharacterView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)
                tv_empty_tip.text = "\u6682\u65e0\u7ed8\u753b\u8bb0\u5f55"
                val tv_btn = emptyCharacterView.findViewById<TextView>(R.id.tv_empty_add_wish)
                tv_btn.visibility = View.GONE
                characterPaintRecordAdapter.setEmptyView(emptyCharacterView)
            }

            2 -> {
                val emptyPictureView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.empty_wish_list,
                        binding.rvPaintRecord,
                        false)
                val tv_empty_tip =
                    emptyPictureView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)
                tv_empty_tip.text = "\u6682\u65e0\u7ed8\u753b\u8bb0\u5f55"
                val tv_btn = emptyPictureView.findViewById<TextView>(R.id.tv_empty_add_wish)
                tv_btn.visibility = View.GONE
                picturePaintRecordAdapter.setEmptyView(emptyPictureView)
            }

            3 -> {
                val emptyMjView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.empty_wish_list,
                        binding.rvPaintRecord,
                        false)
                val tv_empty_tip =
                    emptyMjView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)
                tv_empty_tip.text = "\u6682\u65e0\u7ed8\u753b\u8bb0\u5f55"
                val tv_btn = emptyMjView.findViewById<TextView>(R.id.tv_empty_add_wish)
                tv_btn.visibility = View.GONE
                mjPaintRecordAdapter.setEmptyView(emptyMjView)
            }

            4 -> {
                val emptyDalleView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.empty_wish_list,
                        binding.rvPaintRecord,
                        false)
                val tv_empty_tip =
                    emptyDalleView.findViewById<TextView>(R.id.tv_empty_recycle_view_data)
                tv_empty_tip.text = "\u6682\u65e0\u7ed8\u753b\u8bb0\u5f55"
                val tv_btn = emptyDalleView.findViewById<TextView>(R.id.tv_empty_add_wish)
                tv_btn.visibility = View.GONE
                dallePaintRecordAdapter.setEmptyView(emptyDalleView)
            }

            else -> {}
        }
    }

    /**
     * Wires load-more, click and long-press handlers on the active adapter only, then
     * pull-to-refresh, which is shared by all types.
     */
    override fun initListener() {
        when (type) {
            0 -> {
                allPaintListen()
            }

            1 -> {
                characterPaintListen()
            }

            2 -> {
                picturePaintListen()
            }

            3 -> {
                mjPaintListen()
            }

            4 -> {
                dallePaintListen()
            }

            else -> {}
        }

        // Pull-to-refresh restarts at page 1; the refresh indicator is stopped later, either in
        // the observer's empty branch or in dataEvent once the records come back.
        binding.refreshLayout.setOnRefreshListener {
            // Cleared so that the refreshed page replaces the list instead of being appended to
            // it.
            isLoadMore = false
            when(type){
                0->{
                    page = 1
                    viewModel.getAllPaintRecord(page, pageSize)
                }

                1->{
                    page = 1
                    viewModel.getPaintRecord(page, pageSize)
                }

                2->{
                    page = 1
                    viewModel.getUserTencentImgToImgList(page, pageSize)
                }

                3->{
                    page = 1
                    viewModel.getMjImageList(page, pageSize)
                }

                4->{
                    page = 1
                    viewModel.getDalleImageList(page, pageSize)
                }
                else ->{}
            }

        }
    }

    override fun initResume() {
    }

    /**
     * Registers the observers for the active type only; tabs of other types never react to these
     * LiveData values.
     */
    override fun initResponseListener() {
        super.initResponseListener()
        when (type) {
            0 -> {
                allPaintResponseListener()
            }

            1 -> {
                characterPaintResponseListener()
            }

            2 -> {
                picturePaintResponseListener()
            }

            3 -> {
                mjPaintResponseListener()
            }

            4 -> {
                dallePaintResponseListener()
            }

            else -> {}
        }
    }

    /**
     * Handlers for the combined list, whose records carry their own kind as a string type.
     */
    private fun allPaintListen() {
        allPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before the request. For example, after page 1 is shown,
            // scrolling to the end asks for page 2, and isLoadMore makes the answer append.
            page++
            viewModel.getAllPaintRecord(page, pageSize)
            isLoadMore = true
        }
        // A record's type string chooses the result screen: "1" and "2" share PaintResultActivity
        // with modes 0 and 1, the same values the type 1 and type 2 tabs pass, while "3" and "4"
        // open their own screens. Any other type does nothing.
        allPaintRecordAdapter.setOnItemClickListener { _, _, position ->
            when (allPaintRecordAdapter.data[position].type) {
                "1" -> {
                    PaintResultActivity.start(requireActivity(),
                        allPaintRecordAdapter.data[position].id.toString(),
                        0,
                        false)
                }

                "2" -> {
                    PaintResultActivity.start(requireActivity(),
                        allPaintRecordAdapter.data[position].id.toString(),
                        1,
                        false)
                }

                "3" -> {
                    PaintMjResultActivity.start(requireActivity(),
                        allPaintRecordAdapter.data[position].id.toString(),
                        false)
                }

                "4" -> {
                    PaintDalleResultActivity.start(requireActivity(),
                        allPaintRecordAdapter.data[position].id.toString(),
                        false)
                }

                else -> {}
            }
        }

        // A long press opens a popup anchored to the pressed item; the listener object gets this
        // fragment, the adapter and the position to carry out the delete.
        allPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindow = PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindow.initPopupWindow(view,
                AllPaintDeleteListener(this, adapter, position))
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * Type 1 handlers: load-more requests the next page, a tap opens PaintResultActivity in mode 0
     * and a long press opens the delete popup.
     */
    private fun characterPaintListen() {
        characterPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getPaintRecord(page, pageSize)
            isLoadMore = true
        }
        characterPaintRecordAdapter.setOnItemClickListener { _, _, position ->
            PaintResultActivity.start(requireActivity(),
                characterPaintRecordAdapter.data[position].id.toString(),
                0,
                false)

        }
        characterPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindow = PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindow.initPopupWindow(view,
                CharacterDeleteListener(this, adapter, position))

            true
        }
    }

    /**
     * Type 2 handlers, the same as type 1 except that a tap opens PaintResultActivity in mode 1.
     */
    private fun picturePaintListen() {
        picturePaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getUserTencentImgToImgList(page, pageSize)
            isLoadMore = true
        }
        picturePaintRecordAdapter.setOnItemClickListener { _, _, position ->
            PaintResultActivity.start(requireActivity(),
                picturePaintRecordAdapter.data[position].id.toString(),
                1,
                false)

        }

        picturePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindow = PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindow.initPopupWindow(view,
                PictureDeleteListener(this, adapter, position))
            true
        }
    }

    /**
     * Type 3 handlers; a tap opens PaintMjResultActivity with the record id.
     */
    private fun mjPaintListen() {
        mjPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getMjImageList(page, pageSize)
            isLoadMore = true
        }
        mjPaintRecordAdapter.setOnItemClickListener { _, _, position ->
            PaintMjResultActivity.start(requireActivity(),
                mjPaintRecordAdapter.data[position].id.toString(),
                false)
        }
        mjPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindow = PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindow.initPopupWindow(view,
                MjDeleteListener(this, adapter, position))
            true
        }
    }

    /**
     * Type 4 handlers; a tap opens PaintDalleResultActivity with the record id.
     */
    private fun dallePaintListen() {
        dallePaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getDalleImageList(page, pageSize)
            isLoadMore = true
        }
        dallePaintRecordAdapter.setOnItemClickListener { _, _, position ->
            PaintDalleResultActivity.start(requireActivity(),
                dallePaintRecordAdapter.data[position].id.toString(),
                false)

        }
        dallePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            val paintPopupWindow = PaintPopupWindowHelper(requireActivity() as BaseActivity)
            paintPopupWindow.initPopupWindow(view,
                DalleDeleteListener(this, adapter, position))
            true
        }
    }

    /**
     * Observers for the combined tab: page results, single deletes, and the four delete-all
     * results that the combined delete-all fires together.
     */
    private fun allPaintResponseListener() {
        viewModel.getAllPaintRecordList.observe(this) {
            // A non-empty page is not shown here; it goes to PictureLoadService and reaches the
            // adapter through dataEvent.
            if (it != null && it.size > 0) {
                for (bean in it) {
                    // loadImageUrl is the common field the image loading uses; a missing img
                    // becomes an empty string rather than null.
                    if (bean.img.isNullOrEmpty()) {
                        bean.loadImageUrl = ""
                    } else {
                        bean.loadImageUrl = bean.img
                    }
                }

                // Subtype "0" marks these records for the combined tab when they return in
                // dataEvent.
                PictureLoadService.startService(requireContext(), it, "0")
            } else {
                // A null or empty page is handled at once, because nothing is sent through the
                // service.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    // With pageSize 10 and exactly 10 records, page 2 comes back empty and lands
                    // here, ending load-more.
                    allPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // An empty first page or refresh clears the list, which shows the empty view.
                    allPaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }

        }

        // The pair holds a success flag and the removed record. On success the record leaves this
        // list, and its own type tells that typed tab to reload.
        viewModel.deleteAllRecordResult.observe(this) {
            if (it.first) {
                allPaintRecordAdapter.remove(it.second)
                // Records of any type other than "1" to "4" are removed here without notifying any
                // other tab.
                when (it.second.type) {
                    "1" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(1))
                    }

                    "2" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(2))
                    }

                    "3" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(3))
                    }

                    "4" -> {
                        EventBusHelper.post(DeleteRecordIdEvent(4))
                    }

                    else -> {

                    }
                }
            }
        }
        // In the combined list, a delete-all runs four separate requests (see
        // onDeleteRecordEvent). Each success tells its own typed tab to reload, and the combined
        // list reloads once all four have answered, whichever fail.
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            // For example, four replies take the count 4, 3, 2, 1, 0, and only the fourth posts
            // the combined reload.
            if (--deleteAllLeft == 0) EventBusHelper.post(DeleteRecordIdEvent(0))
            // Only a successful delete-all refreshes the matching typed tab.
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(1))
            }
        }

        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (--deleteAllLeft == 0) EventBusHelper.post(DeleteRecordIdEvent(0))
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(2))
            }
        }

        viewModel.deleteMjDrawRecordAllResult.observe(this) {
            if (--deleteAllLeft == 0) EventBusHelper.post(DeleteRecordIdEvent(0))
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(3))
            }
        }

        viewModel.deleteDalleDrawRecordAllResult.observe(this) {
            if (--deleteAllLeft == 0) EventBusHelper.post(DeleteRecordIdEvent(0))
            if (it) {
                EventBusHelper.post(DeleteRecordIdEvent(4))
            }
        }
    }

    /**
     * Observers for the type 1 tab; the image URL comes from imgUrl.
     */
    private fun characterPaintResponseListener() {
        viewModel.getPaintRecordList.observe(this) {
            if (it != null && it.size > 0) {
                for (bean in it) {
                    if (bean.imgUrl.isNullOrEmpty()) {
                        bean.loadImageUrl = ""
                    } else {
                        bean.loadImageUrl = bean.imgUrl
                    }
                }

                // suType is "1" here, so dataEvent routes the prepared records back to this tab.
                PictureLoadService.startService(requireContext(), it, suType)

            } else {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    characterPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    characterPaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }

        }

        // On success the record is removed locally, and the combined tab reloads because it lists
        // the same record.
        viewModel.deleteAIDrawRecordResult.observe(this) {
            if (it.first) {
                characterPaintRecordAdapter.remove(it.second)
                // Type 0 reaches only the combined tab, because onDeleteRecordIdEvent compares the
                // type.
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        // After a successful delete-all, this tab reloads from page 1 and the combined tab is told
        // to reload.
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getPaintRecord(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Type 2 observers, built the same way as type 1; the image URL comes from imgUrl.
     */
    private fun picturePaintResponseListener() {
        viewModel.getUserTencentImgToImgListResult.observe(this) {
            if (it != null && it.size > 0) {
                for (bean in it) {
                    if (bean.imgUrl.isNullOrEmpty()) {
                        bean.loadImageUrl = ""
                    } else {
                        bean.loadImageUrl = bean.imgUrl
                    }
                }
                PictureLoadService.startService(requireContext(), it, suType)


            } else {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    picturePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    picturePaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }

        }

        // Single delete for type 2: remove locally and reload the combined tab.
        viewModel.deleteImgToImgRecordResult.observe(this) {
            if (it.first) {
                picturePaintRecordAdapter.remove(it.second)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
        // Delete-all for type 2: reload page 1 here and in the combined tab.
        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getUserTencentImgToImgList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Type 3 observers; the image URL comes from picOne.
     */
    private fun mjPaintResponseListener() {
        viewModel.getMjImageListResult.observe(this) {
            if (it != null && it.size > 0) {
                for (bean in it) {
                    if (bean.picOne.isNullOrEmpty()) {
                        bean.loadImageUrl = ""
                    } else {
                        bean.loadImageUrl = bean.picOne
                    }
                }
                PictureLoadService.startService(requireContext(), it, suType)


            } else {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mjPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mjPaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }
        }

        // Single delete for type 3: remove locally and reload the combined tab.
        viewModel.deleteMjDrawRecordResult.observe(this) {
            if (it.first) {
                mjPaintRecordAdapter.remove(it.second)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        // Delete-all for type 3: reload page 1 here and in the combined tab.
        viewModel.deleteMjDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getMjImageList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Type 4 observers; the image URL comes from url.
     */
    private fun dallePaintResponseListener() {
        viewModel.getDalleImageListResult.observe(this) {
            if (it != null && it.size > 0) {
                for (bean in it) {
                    if (bean.url.isNullOrEmpty()) {
                        bean.loadImageUrl = ""
                    } else {
                        bean.loadImageUrl = bean.url
                    }
                }
                PictureLoadService.startService(requireContext(), it, suType)
            } else {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    dallePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    dallePaintRecordAdapter.setNewInstance(arrayListOf())
                }
            }

        }

        // Single delete for type 4: remove locally and reload the combined tab.
        viewModel.deleteDalleDrawRecordResult.observe(this) {
            if (it.first) {
                dallePaintRecordAdapter.remove(it.second)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }

        // Delete-all for type 4: reload page 1 here and in the combined tab.
        viewModel.deleteDalleDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getDalleImageList(page, pageSize)
                EventBusHelper.post(DeleteRecordIdEvent(0))
            }
        }
    }

    /**
     * Turns on EventBus delivery to the Subscribe methods below.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * A delete-all request posted elsewhere reaches every tab; only the tab whose type equals the
     * event's type shows the confirm dialog and, on confirm, calls the ViewModel's delete-all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(event: DeleteRecordEvent) {
        // Several tabs can be alive at once, so without this check each of them would open its own
        // dialog.
        if (event.type == type) {
            when (event.type) {
                0 -> {
                    DialogHelper.show(this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                // The counter is set before the four requests, so that each
                                // reply's decrement counts down from 4.
                                deleteAllLeft = 4
                                viewModel.deleteAIDrawRecordAll()
                                viewModel.deleteImgToImgRecordAll()
                                viewModel.deleteMjDrawRecordAll()
                                viewModel.deleteDalleDrawRecordAll()
                            }
                        }))
                }

                // Types 1 to 4 delete only their own kind; their reply observers handle the
                // reload.
                1 -> {
                    DialogHelper.show(this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteAIDrawRecordAll()
                            }
                        }))
                }

                2 -> {
                    DialogHelper.show(this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteImgToImgRecordAll()
                            }
                        }))
                }

                3 -> {
                    DialogHelper.show(this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteMjDrawRecordAll()
                            }
                        }))
                }

                4 -> {
                    DialogHelper.show(this,
                        PaintDeleteAllDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                viewModel.deleteDalleDrawRecordAll()
                            }
                        }))
                }

                else -> {
                }
            }
        }

    }

    /**
     * A reload request posted by other tabs or observers; only the matching tab goes back to page
     * 1 and requests its list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordIdEvent(event: DeleteRecordIdEvent) {
        // For example, DeleteRecordIdEvent(3) reloads only the type 3 tab, while
        // DeleteRecordIdEvent(0) reloads only the combined tab.
        if (event.type == type) {
            when (event.type) {
                0 -> {
                    page = 1
                    viewModel.getAllPaintRecord(page, pageSize)
                }

                1 -> {
                    page = 1
                    viewModel.getPaintRecord(page, pageSize)
                }

                2 -> {
                    page = 1
                    viewModel.getUserTencentImgToImgList(page, pageSize)
                }

                3 -> {
                    page = 1
                    viewModel.getMjImageList(page, pageSize)
                }

                4 -> {
                    page = 1
                    viewModel.getDalleImageList(page, pageSize)
                }

                else -> {

                }
            }
        }
    }

    // Receives the records back from PictureLoadService once their images are prepared
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dataEvent(event: ImageTypeSendEvent<ImageLoadBean>) {
        // The list comes back from PictureLoadService with the subtype each tab passed in, so
        // every subscribed tab sees every result.
        val list = event.datas
        // An empty or null list skips routing but still reaches the refresh check below.
        if (list!=null&&list.size>0){

            // Only the first record's subtype is read, so the whole list goes to one tab; the
            // inner check also requires that it matches this tab's suType.
            when(list[0].subtype){
                "0"->{
                    if ("0" == list[0].subtype&&suType=="0"){
                        // filterIsInstance keeps only records of the class this tab's adapter
                        // holds and drops the rest.
                        val allPaintBean = list.filterIsInstance<AllPaintBean.Item>()
                        if (allPaintBean.isNotEmpty()){
                            setData0(allPaintBean)
                        }
                    }
                }

                "1"->{
                    if ("1" == list[0].subtype&&suType=="1"){
                        val paintBean = list.filterIsInstance<CharacterPaintBean>()
                        if (paintBean.isNotEmpty()){
                            setData1(paintBean)
                        }
                    }
                }

                "2"->{
                    if ("2" == list[0].subtype&&suType=="2"){
                        val paintBean = list.filterIsInstance<PicturePaintBean>()
                        if (paintBean.isNotEmpty()){
                            setData2(paintBean)
                        }
                    }
                }

                "3"->{
                    if ("3" == list[0].subtype&&suType=="3"){
                        val mjBean = list.filterIsInstance<MjPaintBean>()
                        if (mjBean.isNotEmpty()){
                            setData3(mjBean)
                        }
                    }
                }

                "4"->{
                    if ("4" == list[0].subtype&&suType=="4"){
                        val dalleBean = list.filterIsInstance<DallePaintBean>()
                        if (dalleBean.isNotEmpty()){
                            setData4(dalleBean)
                        }
                    }
                }
            }
        }

        // Runs for every event, whether matched or not, so any returning list stops this tab's
        // refresh indicator.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

    }

    /**
     * Applies a prepared page to the combined adapter and sets the load-more state from the page
     * size.
     */
    private fun setData0(data: List<AllPaintBean.Item>) {
        // A load-more page is appended and the flag is cleared; otherwise the page replaces the
        // whole list, as on the first load or a refresh.
        if (isLoadMore) {
            allPaintRecordAdapter.addData(data)
            isLoadMore = false
        } else {
            // The list received is handed to the adapter as its data.
            allPaintRecordAdapter.setNewInstance(data as MutableList<AllPaintBean.Item>)
        }

        // With pageSize 10, a page of 7 ends load-more, while a page of 10 completes it so that
        // reaching the end asks for the next page.
        if (data.size < pageSize) {
            allPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            allPaintRecordAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same append-or-replace and page-size rule, for the type 1 adapter.
     */
    private fun setData1(data: List<CharacterPaintBean>) {
        if (isLoadMore) {
            characterPaintRecordAdapter.addData(data)
            isLoadMore = false
        } else {
            characterPaintRecordAdapter.setNewInstance(data as MutableList<CharacterPaintBean>)
        }

        if (data.size<pageSize){
            characterPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            characterPaintRecordAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same append-or-replace and page-size rule, for the type 2 adapter.
     */
    private fun setData2(data:List<PicturePaintBean>){
        if (isLoadMore) {
            picturePaintRecordAdapter.addData(data)
            isLoadMore = false
        } else {
            picturePaintRecordAdapter.setNewInstance(data as MutableList<PicturePaintBean>)
        }

        if (data.size<pageSize){
            picturePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            picturePaintRecordAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same append-or-replace and page-size rule, for the type 3 adapter.
     */
    private fun setData3(data:List<MjPaintBean>){
        if (isLoadMore) {
            mjPaintRecordAdapter.addData(data)
            isLoadMore = false
        } else {
            mjPaintRecordAdapter.setNewInstance(data as MutableList<MjPaintBean>)
        }

        if (data.size<pageSize){
            mjPaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            mjPaintRecordAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same append-or-replace and page-size rule, for the type 4 adapter.
     */
    private fun setData4(data:List<DallePaintBean>){
        if (isLoadMore) {
            dallePaintRecordAdapter.addData(data)
            isLoadMore = false
        } else {
            dallePaintRecordAdapter.setNewInstance(data as MutableList<DallePaintBean>)
        }

        if (data.size<pageSize){
            dallePaintRecordAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            dallePaintRecordAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    companion object {
        /**
         * Bundle key shared by start and initIntentData.
         */
        private const val RECORD_TYPE = "record_type"

        /**
         * Factory that stores the bean in the arguments, so the fragment can read its type in
         * initIntentData.
         */
        @JvmStatic
        fun start(bean: PaintResultTypeBean): PaintRecordListFragment {
            val fragment = PaintRecordListFragment()
            val bundle = Bundle()
            bundle.putSerializable(RECORD_TYPE, bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
