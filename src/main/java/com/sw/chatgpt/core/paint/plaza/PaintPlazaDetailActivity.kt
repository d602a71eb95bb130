/*
 * Shows one drawing square work, which start hands over as a Serializable extra. initIntentData
 * reads it into bean; initView sizes and loads the picture and shows its text; the listeners then
 * act on it. One button copies the shown text to the clipboard through PrivacyProxyCall. The other
 * opens PaintNewActivity with first argument 3 and an item filled from bean, then closes this
 * screen.
 */
package com.sw.chatgpt.core.paint.plaza

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.draw.PaintNewActivity
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.databinding.ActivityPaintPlazaDetailBinding
import com.sw.chatgpt.util.ImageUtils
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import kotlin.jvm.JvmStatic

/**
 * AI绘画广场详情.
 */
class PaintPlazaDetailActivity : BaseMvvmActivity<ActivityPaintPlazaDetailBinding, PaintViewModel>() {
    /**
     * Read by initView and by the click listeners once initIntentData has set it.
     */
    private var bean:PaintPlazaBean.Item ?= null
    override fun initIntentData() {
        // If the extra is missing, this cast to a non-null type throws, so the screen has to be
        // opened through start.
        bean = intent.getSerializableExtra(AI_PAINT_BEAN) as PaintPlazaBean.Item
    }

    override fun initData() {
        initToolBar()
        initTitle("作品详情")
    }

    override fun initView() {
        // For a size such as "3:4", split and toInt give 3 and 4, which go to setInitSize. An
        // empty size, or one without a colon, falls back to 1 and 1.
        bean?.size?.let {
            if (!it.isNullOrEmpty()){
                if (it.contains(":")){
                    val sizes=it.split(":").map { it.toInt() }
                    binding.ivPhoto.setInitSize(sizes[0], sizes[1])
                }else{
                    binding.ivPhoto.setInitSize(1, 1)
                }
            }else{
                binding.ivPhoto.setInitSize(1, 1)
            }
        } ?: binding.ivPhoto.setInitSize(1, 1)
        ImageUtils.loadServerImage(this,bean?.img,binding.ivPhoto)
        binding.tvTip2.text=bean?.msg
    }

    override fun initListener() {
        //投诉反馈
        binding.toolbar.tvRight.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })
        binding.tvPaintCopy.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                val clipboardManager = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                // Copies tvTip2's text, which initView set from bean.msg, instead of reading bean
                // again.
                PrivacyProxyCall.Proxy.setPrimaryClip(
                    clipboardManager,
                    ClipData.newPlainText("Label", binding.tvTip2.text.toString())
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvDrawSame.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Carries the style, size and message over into a fresh item; finish then removes
                // this detail screen from the back stack.
                val item=MjContentBean.Item()
                item.styleId=bean?.styleId!!
                item.size=bean?.size!!
                item.msg=bean?.msg!!
                PaintNewActivity.start(this@PaintPlazaDetailActivity,3,item)
                finish()
            }
        })
    }

    override fun initResume() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_plaza_detail
    }
    /**
     * start stores the item under AI_PAINT_BEAN, the same key initIntentData reads it back with.
     */
    companion object{
        /**
         * 传参key.
         */
        private const val AI_PAINT_BEAN = "AI_PAINT_BEAN"
        /**
         * 启动页.
         */
        @JvmStatic
        fun start(context:Activity,bean: PaintPlazaBean.Item) = context.startActivity(Intent(context, PaintPlazaDetailActivity::class.java).putExtra(AI_PAINT_BEAN,bean))
    }
}
