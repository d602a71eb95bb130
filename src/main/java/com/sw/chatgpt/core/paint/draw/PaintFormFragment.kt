/*
 * Builds the shared form for the text, picture and DALL·E painting types. Subclasses supply the
 * picture, their own checks and the result screen, while this base wires up the size picker, the
 * prompt builder and the send. A send passes the login gate, then check(), then
 * PaintViewModel.paintSend, and paintSendResult opens the result screen for the new id unless that
 * id is -1. The prompt builder returns its text as a PaintDescSendEvent on the event bus, filtered
 * by type, so the fragment stays registered from onViewCreated until onDestroyView.
 */
package com.sw.chatgpt.core.paint.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.bean.PaintSizeBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.paint.adapter.PaintSizeAdapter
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.event.PaintDescSendEvent
import com.sw.chatgpt.interface_.OppositeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The text-to-image, image-to-image and DALL·E forms: a prompt (typed or from the prompt builder),
 * a size, and the send, which opens the form's result screen. [type] is the painting type
 * (1 文生图, 2 图生图, 4 DALL·E).
 */
abstract class PaintFormFragment(private val type: Int) : BaseFragment() {
    lateinit var viewModel: PaintViewModel
    lateinit var etDesc: EditText
    lateinit var ivPicture: ImageView
    /**
     * Created with the fragment rather than the view, so it outlives a view recreation;
     * onViewCreated replaces its list each time.
     */
    val adapterSize = PaintSizeAdapter()
    /**
     * Holds the chosen ratio, such as "3:4". It stays empty until a size item is tapped, and
     * check() refuses to send while it is empty.
     */
    var size = ""

    /** The source picture (base64 PNG) a form sends; "" when it sends none. */
    open fun picture(): String = ""

    /** Checks of the form's own (e.g. a picture chosen); false stops the send. */
    open fun checkOwn(): Boolean = true

    /** Opens the form's result screen for the new record. */
    abstract fun openResult(id: Long)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_paint_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so each form page has its own PaintViewModel and its own
        // paintSendResult.
        viewModel = ViewModelProvider(this).get(PaintViewModel::class.java)
        etDesc = view.findViewById(R.id.et_paint_desc)
        ivPicture = view.findViewById(R.id.iv_pick_picture)
        val rvSize = view.findViewById<RecyclerView>(R.id.rv_paint_size)
        rvSize.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapterSize.setNewInstance(
            arrayListOf(
                PaintSizeBean("1:1", R.mipmap.ic_paint_size_1_1), PaintSizeBean("3:4", R.mipmap.ic_paint_size_3_4),
                PaintSizeBean("4:3", R.mipmap.ic_paint_size_4_3), PaintSizeBean("9:16", R.mipmap.ic_paint_size_9_16),
                PaintSizeBean("16:9", R.mipmap.ic_paint_size_16_9)
            )
        )
        rvSize.adapter = adapterSize
        // Marks only the tapped item as selected. For example, tapping position 2 selects "4:3"
        // and clears the rest. The whole list is redrawn because the previous selection could be
        // anywhere.
        adapterSize.setOnItemClickListener { _, _, position ->
            adapterSize.data.forEachIndexed { i, bean -> bean.isSelect = i == position }
            size = adapterSize.data[position].size
            adapterSize.notifyDataSetChanged()
        }
        view.findViewById<TextView>(R.id.tv_paint_desc_build).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), type)
            }
        })
        view.findViewById<TextView>(R.id.tv_paint_send).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user whose info type is 3 goes to the login screen instead of sending.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(requireActivity(), 1)
                } else if (check()) {
                    // The loading view stays up until paintSendResult fires, which hides it for a
                    // real id and for -1 alike.
                    showLoading()
                    viewModel.paintSend(type, etDesc.text.toString(), size, picture())
                }
            }
        })
        viewModel.paintSendResult.observe(viewLifecycleOwner) {
            hideLoading()
            // On -1 the form stays open and nothing else happens.
            if (it != -1L) openResult(it)
        }
        // Registers only after etDesc exists, so onPaintDesc can write to it.
        EventBusHelper.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Asks for the draw quota again each time the form comes back to the front.
        viewModel.getLimitCount()
    }

    override fun onDestroyView() {
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    /**
     * Runs the checks in order and stops at the first failure: the subclass check, a chosen size,
     * a draw limit other than 0, and then a non-blank prompt. With no size and no quota, only the
     * size toast appears.
     */
    private fun check(): Boolean {
        if (!checkOwn()) return false
        if (size.isEmpty()) {
            ToastUtil.showAtCenter("请选择尺寸大小")
            return false
        }
        if (SpUser.getDrawLimit() == 0) {
            // Status 3 gets the points-used-up notice. Any other status gets the
            // lifetime-membership offer, whose confirm opens the subscription screen and whose
            // cancel does nothing. Either way the send is stopped.
            if (SpUser.getStatus() == 3) {
                DialogHelper.show(requireActivity(), PaintNumFinishDialog(
                    "您的今日积分已全部投入使用，感谢您的信赖!\n明天新的积分将准时为您送达，\n继续陪伴您享受特权服务。"
                ))
            } else {
                DialogHelper.show(requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员")
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {
                        }
                    }))
            }
            return false
        }
        if (etDesc.text.isNullOrBlank()) {
            showToast("请输入图片的描述")
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaintDesc(event: PaintDescSendEvent) {
        // Takes only events for this form's type, and cuts the text to its first 500 characters
        // before it replaces the prompt.
        if (event.type == type) etDesc.setText(event.msg.take(500))
    }
}
