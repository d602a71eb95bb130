/*
 * Builds a screen where the user writes an image description, picks one of six size ratios, a
 * style from tabs and, in status 3, a normal or fast mode, then sends a drawing request through
 * MjPaintViewModel. Data comes in through view-model LiveData observers that fill adapters and
 * fields, and through EventBus events that set the style id, switch tabs or fill the description.
 * The fields size, content, styleChildId and modelsType collect the choices. checkDate validates
 * them in a fixed order before the send, and the send result opens PaintMjResultActivity or a
 * dialog. Arguments must carry a MjContentBean.Item set by start; its text, size and style are
 * applied once the style tabs report loading finished.
 */
package com.sw.chatgpt.core.paint.draw.mj

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjContentAdapter
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjSizeAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjSizeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.core.paint.draw.mj.event.MjStyleEvent
import com.sw.chatgpt.core.paint.draw.mj.event.MjStyleLoadFinishEvent
import com.sw.chatgpt.core.paint.draw.mj.event.MjStylePositionEvent
import com.sw.chatgpt.core.paint.draw.mj.event.PaintDescSendMjEvent
import com.sw.chatgpt.core.paint.draw.mj.helper.MjTabHelper
import com.sw.chatgpt.core.paint.draw.mj.model.MjPaintViewModel
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.FragmentMjPaintBinding
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.BannedAlterDialogHelper
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class MjPaintFragment : BaseMvvmFragment<FragmentMjPaintBinding, MjPaintViewModel>() {

    var drawLimit: Int = 0  //剩余次数
    /**
     * Cost of the currently chosen mode, copied from reduceNormalScore or reduceFastScore by
     * isSelectNormalWay and subtracted from drawLimit after a successful send.
     */
    var reduceScore: Int = 0
    var reduceNormalScore: Int = 0
    var reduceFastScore: Int = 0
    /**
     * Offset added to the typed length in the counter label; it starts at 0 and nothing in this
     * class changes it, so the label shows the plain length.
     */
    private var num: Int = 0
    private var size: String = "" //尺寸大小
    private var content: String = ""
    private var styleChildId: Int = 0 //风格id
    /**
     * Index of the selected size row, or -1 when no row has been tapped or prefilled; the click
     * listener uses it to clear the previous row.
     */
    var lastSizePosition = -1
    /**
     * Same role for the example list; refresh resets it to -1 because the list is replaced.
     */
    var lastContentPosition = -1
    private val adapterSize: MjSizeAdapter by lazy { MjSizeAdapter() }
    val adapterContent: MjContentAdapter by lazy { MjContentAdapter() }
    /**
     * Full example list from the last getMjDescContent result; the refresh button reshuffles it
     * locally and only refetches while it is empty.
     */
    var listContentDemo: MutableList<MjContentBean.Item> = ArrayList()

    private var modelsType: Int = 1   //1正常 2快速
    private var isNormalWay: Boolean = true

    override fun getLayout(): Int {
        return R.layout.fragment_mj_paint
    }

    override fun initView() {
    }

    /**
     * Runs on each resume, so the remaining count is refetched and the mode UI is rebuilt; in
     * status 3, isSelectNormalWay then overwrites the confirm label with the cost text of the kept
     * mode.
     */
    override fun initResume() {
        viewModel.getLimitCount()
        if (SpUser.getStatus() == 3) {
            binding.tvPaintConfirm.text = "${reduceNormalScore}积分"
            binding.tvSendWayTip.visibility = View.VISIBLE
            binding.tvPaintConfirm.visibility = View.VISIBLE
            binding.clSelectWay.visibility = View.VISIBLE
            isSelectNormalWay(isNormalWay)
        } else {
            binding.tvSendWayTip.visibility = View.GONE
            binding.tvPaintConfirm.visibility = View.GONE
            binding.clSelectWay.visibility = View.GONE
            binding.tvPaintConfirm.text = "生成"
        }
    }

    override fun initIntentData() {
        val bundle = arguments
        // Requires the bundle set by start; the !! and the cast throw for a fragment created any
        // other way.
        paintBean = bundle!!.getSerializable(PAINT_MJ_BEAN) as MjContentBean.Item
    }

    var paintBean: MjContentBean.Item = MjContentBean.Item()

    override fun initData() {
        // Costs read from config keys 3 and 7 are the normal and fast prices that
        // isSelectNormalWay shows and charges.
        reduceNormalScore = SpPaintConfig.getScoreConsume(3, "")
        reduceFastScore = SpPaintConfig.getScoreConsume(7, "")
        viewModel.getMjPaintStyle()
        viewModel.getMjDescContent()
        binding.rvPaintSize.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // No row is picked here, so size stays empty and checkDate rejects sending until a row is
        // tapped or a prefill matches.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        binding.rvPaintDescExample.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterContent
    }

    override fun initListener() {
        binding.ivSendWay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Each tap flips between normal (modelsType 1) and fast (2); the flag survives
                // resumes because initResume reapplies it.
                isNormalWay = !isNormalWay
                isSelectNormalWay(isNormalWay)
            }
        })
        binding.tvRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                lastContentPosition = -1
                for (index in 0 until adapterContent.data.size) {
                    adapterContent.data[index].isSelect = false
                }
                // With more than four examples, a random three are shown; for example, 10 items
                // give 3 random ones. With four or fewer, the stored list is shown in its original
                // order. An empty list means nothing has loaded, so it is fetched again.
                if (listContentDemo.isNotEmpty()) {
                    val previewVideoImgs: List<MjContentBean.Item> =
                        listContentDemo.shuffled()
                    if (previewVideoImgs.size > 4) {
                        val newDataList = previewVideoImgs.take(3).toMutableList()
                        adapterContent.setNewInstance(newDataList)
                    } else {
                        adapterContent.setNewInstance(listContentDemo)
                    }
                } else {
                    viewModel.getMjDescContent()
                }
            }
        })

        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 3)
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("")
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, coutnt: Int, after: Int) {
                wordNum = s
            }

            override fun afterTextChanged(s: Editable) {
                // The counter reflects the text after each change, so pasting and prefilling
                // update it too; with num at 0, 500 characters read 500/500字.
                binding.tvShowTextNum.text = "${num + s.length}/500字"
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                // Over the limit: drop the character just typed and keep the cursor in place
                if (wordNum!!.length > 500) {
                    // Example: typing the 501st character leaves the cursor at 501, so the range
                    // 500..501 is removed.
                    s.delete(selectionStart - 1, selectionEnd)
                    val cursor = selectionEnd
                    // setText fires this watcher again, but the text is now at the limit, so this
                    // branch is not re-entered.
                    binding.etCharacterToPaintDesc.setText(s)
                    binding.etCharacterToPaintDesc.setSelection(cursor)
                    ToastUtil.show("最多输入500个字")
                }
            }
        })
        binding.llPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // User type 3 is sent to LoginActivity instead; any other type must pass checkDate
                // before the request goes out.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkDate()) {
                        // The loading state is cleared in the getMjPaintSendResult observer.
                        showLoading()
                        // Parameters are the validated description, a ratio such as "16:9", the
                        // style id and "1" or "2" for the mode.
                        viewModel.getMjPaintSend(
                            content,
                            size,
                            styleChildId.toString(),
                            modelsType.toString()
                        )
                    }
                } else {
                    LoginActivity.start(requireActivity(), 1)
                }
            }
        })
        // Single selection: the first tap only marks the row, later taps clear the previous row
        // and mark the new one, and tapping the selected row again does nothing. The view id is
        // passed as the payload of each notifyItemChanged.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                val bean: MjSizeBean = adapter.data[position] as MjSizeBean
                bean.isSelect = true
                size = (adapter.data[position] as MjSizeBean).size
                adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                lastSizePosition = position
            } else {
                if (position != lastSizePosition) {
                    val lastBean: MjSizeBean = adapter.data[lastSizePosition] as MjSizeBean
                    lastBean.isSelect = false
                    val bean: MjSizeBean = adapter.data[position] as MjSizeBean
                    bean.isSelect = true
                    size = (adapter.data[position] as MjSizeBean).size
                    adapterSize.notifyItemChanged(lastSizePosition, R.id.v_select_bg)
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }
            }
        }
        // Same single-selection scheme as sizes, but every tap, including one on the already
        // selected example, reapplies its text, size and style through reChangeInfo, so edits made
        // after picking it are overwritten.
        adapterContent.setOnItemClickListener { adapter, view, position ->
            if (lastContentPosition == -1) {
                val bean: MjContentBean.Item = adapter.data[position] as MjContentBean.Item
                bean.isSelect = true
                adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                lastContentPosition = position
                reChangeInfo(adapter.data[position] as MjContentBean.Item)
            } else {
                if (position != lastContentPosition) {
                    val lastBean: MjContentBean.Item =
                        adapter.data[lastContentPosition] as MjContentBean.Item
                    lastBean.isSelect = false
                    val bean: MjContentBean.Item = adapter.data[position] as MjContentBean.Item
                    bean.isSelect = true
                    adapterContent.notifyItemChanged(lastContentPosition, R.id.v_select_bg)
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                    lastContentPosition = position
                    reChangeInfo(adapter.data[position] as MjContentBean.Item)
                } else {
                    reChangeInfo(adapter.data[position] as MjContentBean.Item)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //检查用户图片违规信息
        viewModel.searchViolationInfoResult.observe(this) {
            it?.also {
                BannedAlterDialogHelper.showBannedInfo(
                    it,
                    requireActivity() as BaseActivity
                )
            }
        }
        // Both branches reload drawLimit from SpUser rather than using the observed value; only
        // outside status 3 is the count shown, since in status 3 that label holds the mode
        // description.
        viewModel.getLimitCountResult.observe(this) {

            if (SpUser.getStatus() == 3) {
                drawLimit = SpUser.getDrawLimit()
            } else {
                drawLimit = SpUser.getDrawLimit()
                binding.tvPaintFreeVip.text = "当前剩余次数:${drawLimit}"
            }
        }

        viewModel.getMjDescContentResult.observe(this) {
            it?.apply {
                // Stored so refresh can reshuffle without a new request; the same three-of-many
                // rule as the refresh button applies, and the skeleton placeholder is hidden once
                // data arrives.
                listContentDemo = this.list
                val previewVideoImgs: List<MjContentBean.Item> =
                    this.list.shuffled()
                if (previewVideoImgs.size > 4) {
                    val newDataList = previewVideoImgs.take(3).toMutableList()
                    adapterContent.setNewInstance(newDataList)
                } else {
                    adapterContent.setNewInstance(this.list)
                }
                binding.llSkeletonContent.visibility = View.GONE
            }
        }

        viewModel.getMjPaintSendResult.observe(this) {
            hideLoading()
            if (SpUser.getStatus() == 3) {
                // A first value of -1 marks a refused request; any other value is passed as a
                // string id to PaintMjResultActivity. The local drawLimit is lowered by the mode
                // cost, e.g. 10 minus 4 gives 6, until getLimitCount runs again on resume.
                if (it.first.toInt() != -1) {
                    if (drawLimit > 0) {
                        drawLimit -= reduceScore
                    }
                    PaintMjResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    // In status 3 the second value of the result becomes the message of
                    // PaintNumFinishDialog; otherwise a fixed membership prompt is shown.
                    DialogHelper.show(
                        requireActivity(), PaintNumFinishDialog(it.second)
                    )
                }
            } else {
                if (it.first.toInt() != -1) {
                    if (drawLimit > 0) {
                        drawLimit -= reduceScore
                    }
                    PaintMjResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(
                        requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(SubscriptionActivity::class.java)
                                }

                                override fun onCancel() {
                                }
                            })
                    )
                }
            }
        }
        viewModel.getMjPaintStyleResult.observe(this) {
            it?.run {
                // The tab helper builds tabLayout and viewPager from the loaded style data, with
                // this fragment passed as its owner.
                val helper: MjTabHelper = MjTabHelper(this@MjPaintFragment, this)
                helper.init(binding.tabLayout, binding.viewPager)
            }
        }
    }

    /**
     * Applies an example or the argument item to the form: the description capped at 500
     * characters, the matching size row, and the style id. An empty msg leaves the text field
     * unchanged while size and style are still applied.
     */
    private fun reChangeInfo(data: MjContentBean.Item?) {
        if (TextUtils.isEmpty(data?.msg)) {
        } else {
            if (data!!.msg!!.length > 500) {
                binding.etCharacterToPaintDesc.setText(
                    data.msg!!.substring(
                        0,
                        500
                    )
                )
            } else {
                binding.etCharacterToPaintDesc.setText(data.msg)
            }
        }
        // Sizes are matched by their ratio string, such as "16:9". If nothing matches, the
        // chosen size and its row stay as they are.
        if (TextUtils.isEmpty(data?.size) || adapterSize.data.none { it.size == data?.size }) {
        } else {
            for (index in 0 until adapterSize.data.size) {
                if (adapterSize.data[index].size == data?.size) {
                    adapterSize.data[index].isSelect = true
                    size = adapterSize.data[index].size
                    lastSizePosition = index
                } else {
                    adapterSize.data[index].isSelect = false
                }
            }
            adapterSize.notifyDataSetChanged()
            binding.rvPaintSize.scrollToPosition(lastSizePosition)
        }
        val itemBean = MjTypeDescBean.Item()
        // The style goes out as MjStyleEvent with position -1; this fragment's own
        // onSelectMjStyleData receives it and sets styleChildId, which checkDate requires to be
        // non-zero. A null data or styleId throws here.
        itemBean.id = data?.styleId!!
        EventBusHelper.post(
            MjStyleEvent(
                itemBean, -1
            )
        )
    }

    /**
     * Checks run in this order and the first failure stops with its own message: a pending alert
     * status starts a violation lookup, then style, size, remaining count, empty text and
     * sensitive words. Only a full pass stores the text in content, so the sent description is the
     * checked one.
     */
    fun checkDate(): Boolean {
        if (SpUser.getAlertStatus()) {
            viewModel.searchViolationInfo()
            return false
        }
        if (styleChildId == 0) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        if (size.isEmpty()) {
            ToastUtil.showAtCenter("请选择尺寸大小")
            return false
        }

        // Both branches read the stored limit from SpUser, not the drawLimit field; only an exact
        // 0 blocks sending.
        if (SpUser.getStatus() != 3) {
            if (SpUser.getDrawLimit() == 0) {
                DialogHelper.show(
                    requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员")
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }

                            override fun onCancel() {
                            }
                        })
                )
                return false
            }
        } else {
            if (SpUser.getDrawLimit() == 0) {
                VIPDialogHelper.updateVipGetScore(
                    requireActivity() as BaseActivity,
                    "您的今日积分已全部投入使用，感谢您的信赖!\n明天新的积分将准时为您送达，\n继续陪伴您享受特权服务。"
                )
                return false
            }
        }

        if (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
            showToast("请输入图片的描述")
            return false
        } else {
            content = binding.etCharacterToPaintDesc.text.toString()
            // The text is trimmed, lowercased with Locale.ROOT and passed through
            // WordsTypeUtil.changeT_S before the sensitive-word lookup; the untouched text is what
            // gets sent.
            val status = SensitiveWordUtil.contains(
                WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
            )
            if (status.isFlag) {
                ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
                return false
            }
        }
        return true
    }

    /**
     * Fixed size list; its ratio strings are what the send request uses and what reChangeInfo
     * matches against.
     */
    private fun initPaintDate(): ArrayList<MjSizeBean> {
        val listSize: ArrayList<MjSizeBean> = ArrayList()
        listSize.add(MjSizeBean(1, "1:1", "头像"))
        listSize.add(MjSizeBean(2, "1:2", "手机屏幕"))
        listSize.add(MjSizeBean(3, "3:4", "社交媒体"))
        listSize.add(MjSizeBean(4, "4:3", "公众号"))
        listSize.add(MjSizeBean(5, "9:16", "海报图"))
        listSize.add(MjSizeBean(6, "16:9", "电脑壁纸"))
        return listSize
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendMjEvent) {
        // Text from PaintDescSendMjEvent replaces the description and passes through the
        // 500-character watcher.
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyleData(event: MjStyleEvent) {
        // Sets the style used by the next send; a prefill that posts MjStyleEvent also lands here.
        styleChildId = event.bean.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyle(event: MjStylePositionEvent) {
        // Keeps the pager and the tab row on the same position from the event.
        binding.viewPager.currentItem = event.position
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadMjBean(
        event: MjStyleLoadFinishEvent
    ) {
        // The argument item is applied only after the style tabs report loading finished, and only
        // when its msg is non-empty; its size and style are then applied along with the text.
        if (TextUtils.isEmpty(paintBean.msg)) {
        } else {
            reChangeInfo(paintBean)
        }
    }

    /**
     * Switches mode: the icon, labels, cost text, reduceScore and modelsType change together, so
     * the cost shown is the one subtracted after a send.
     */
    private fun isSelectNormalWay(isSelect: Boolean) {
        if (isSelect) {
            binding.ivSendWay.setImageResource(R.mipmap.ic_send_way_normal)
            binding.tvPaintFreeVip.text =
                "当前模型一次生成4张图片提供保存下载\n高峰期排队预计需耗时2~5分钟出图"
            binding.tvWayName.text = "默认生成"
            binding.tvSendWayTip.text = "最佳"
            binding.tvPaintConfirm.text = "(消耗" + reduceNormalScore + "积分)"
            reduceScore = reduceNormalScore
            modelsType = 1
        } else {
            binding.ivSendWay.setImageResource(R.mipmap.ic_send_way_fast)
            binding.tvPaintFreeVip.text = "当前模型一次生成4张图片提供保存下载\n大约需耗时2分钟"
            binding.tvWayName.text = "快速生成"
            binding.tvSendWayTip.text = "优质"
            binding.tvPaintConfirm.text = "(消耗" + reduceFastScore + "积分)"
            reduceScore = reduceFastScore
            modelsType = 2
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        private const val PAINT_MJ_BEAN = "PAINT_MJ_BEAN"

        @JvmStatic
        fun start(bean: MjContentBean.Item): MjPaintFragment {
            val fragment = MjPaintFragment()
            val bundle = Bundle()
            bundle.putSerializable(PAINT_MJ_BEAN, bean)
            fragment.arguments = bundle
            return fragment
        }
    }

}
