/*
 * Binds ChatAIInfoBean items into the single item_chat_ai_info row, which shows one of three
 * states: a thinking animation, an AI reply bubble, or a user bubble. The state comes from the
 * item's isThinking and isAi flags. The full convert sets the visibility of every view the chosen
 * branch owns. The payload convert refreshes only the part named by the first payload, which is an
 * R.id view id. AI reply text is rendered through one shared Markwon instance or as plain text,
 * and may be cut short with a lock overlay depending on SpUser.status and AdConfig. The host must
 * call setOnPopItemClickListener before any non-sensitive AI row is bound, because convert passes
 * the listener with a non-null assertion.
 */
package com.sw.chatgpt.core.chat.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatTextHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import io.noties.markwon.Markwon

/**
 * showMarkDown is fixed at construction and picks Markwon rendering over plain setText in both
 * convert paths. LoadMoreModule lets BaseQuickAdapter attach its load-more behaviour to this
 * adapter.
 */
class ChatAdapter(mContext: Context, showMarkDown: Boolean) : BaseQuickAdapter<ChatAIInfoBean, BaseViewHolder>(R.layout.item_chat_ai_info),
    LoadMoreModule{
    /**
     * Nullable, but convert dereferences it with !! for every non-sensitive AI row, so it must be
     * set before those rows bind.
     */
    var listener : PopItemClickListener? = null
    /**
     * Built once in init from mContext and shared by every row, so each markdown render reuses the
     * same configuration.
     */
    private var markDown : Markwon
    var mContext = mContext
    var showMarkDown = showMarkDown
    init {
        // Taps on these views reach the adapter's child-click listener rather than the row click.
        // svga_speech, iv_check and tv_satisfaction also serve as payload keys in the payload
        // convert.
        addChildClickViewIds(R.id.svga_speech, R.id.iv_check, R.id.iv_copy, R.id.cl_lock, R.id.tv_satisfaction)
        markDown = Markwon.builder(mContext).build()
    }
    fun setOnPopItemClickListener(listener : PopItemClickListener){
        this.listener = listener
    }
    /**
     * Holders are recycled, so each branch below sets visibility on the views it owns. A view left
     * untouched keeps whatever the previous item set.
     */
    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean) {
        val clUserContent = holder.getView<ConstraintLayout>(R.id.cl_user_content)
        val clAIContent = holder.getView<ConstraintLayout>(R.id.cl_ai_content)
        val tvAIContent = holder.getView<TextView>(R.id.tv_ai_content)
        val tvUserContent = holder.getView<TextView>(R.id.tv_user_content)
        val svgaSpeech = holder.getView<SVGAImageView>(R.id.svga_speech)
        val svgaThinking = holder.getView<SVGAImageView>(R.id.svga_chat_thinking)
        val tvTips = holder.getView<TextView>(R.id.tv_sensitive)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val ivCopy = holder.getView<ImageView>(R.id.iv_copy)
        val clLock = holder.getView<ConstraintLayout>(R.id.cl_lock)
        val tvSatisfaction = holder.getView<TextView>(R.id.tv_satisfaction)
        if (item.showCheck){
            ivCheck.visibility = View.VISIBLE
        }else{
            ivCheck.visibility = View.GONE
        }
        // Selection is applied even when the check box is GONE, so it is already correct when
        // showCheck later turns on.
        ivCheck.isSelected = item.isCheck
        if (item.isThinking){
            clUserContent.visibility = View.GONE
            clAIContent.visibility = View.GONE
            svgaSpeech.visibility = View.GONE
            svgaThinking.visibility = View.VISIBLE
            tvTips.visibility = View.GONE
            ivCopy.visibility = View.GONE
            // Decoding finishes asynchronously. The callback checks the captured item's isThinking
            // again, so if the flag cleared during decoding, the animation is not started.
            SVGAParser(context).decodeFromAssets("ai_thinking.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (item.isThinking) {
                        svgaThinking.setVideoItem(videoItem)
                        svgaThinking.startAnimation()
                    }
                }

                // A decode failure is ignored, and the thinking view stays visible with no
                // animation.
                override fun onError() {
                }
            })
        }else{
            svgaThinking.visibility = View.GONE
            if (item.isAi){
                // Values other than 0, 1 and 2 leave the view as the recycled holder had it.
                // Status 1 resets the text and icon that a holder last bound with status 2 shows.
                when(item.satisfactionStatus){
                    0 -> {
                        tvSatisfaction.visibility = View.GONE
                    }
                    1 -> {
                        tvSatisfaction.visibility = View.VISIBLE
                        tvSatisfaction.text = "答案反馈"
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    2 -> {
                        tvSatisfaction.visibility = View.VISIBLE
                        tvSatisfaction.text = "已反馈"
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_success, 0, 0, 0)
                    }
                }
                clUserContent.visibility = View.GONE
                clAIContent.visibility = View.VISIBLE
                if (item.isSensitive){
                    tvAIContent.text = "数据错误"
                    clLock.visibility = View.GONE
                    ivCopy.visibility = View.GONE
                    tvTips.visibility = View.GONE
                    svgaSpeech.visibility = View.INVISIBLE
                } else{
                    // Example: with OPEN_WECHAT_AND_AD true and a 400-character reply, 400 > 350,
                    // so the reply is cut. With the flag false, the limit is 350000, and the same
                    // reply shows in full.
                    val freeCount = if (AdConfig.OPEN_WECHAT_AND_AD) 350 else 350000
                    // Only status 1 can truncate a reply; every other status always shows the full
                    // content without the lock.
                    if (SpUser.status == 1){
                        if (item.content.length > freeCount){
                            if (showMarkDown){
                                // When truncated, the first 349 characters are rendered, indices 0
                                // to 348, whichever limit applied. The lock overlay is then shown
                                // over the cut reply.
                                markDown.setMarkdown(tvAIContent, item.content.subSequence(0, 349) as String)
                            }else{
                                tvAIContent.text = item.content.subSequence(0, 349)
                            }
                            clLock.visibility = View.VISIBLE
                        }else{
                            if (showMarkDown){
                                markDown.setMarkdown(tvAIContent, item.content)
                            }else{
                                tvAIContent.text = item.content
                            }
                            clLock.visibility = View.GONE
                        }
                    }else{
                        if (showMarkDown){
                            markDown.setMarkdown(tvAIContent, item.content)
                        }else{
                            tvAIContent.text = item.content
                        }
                        clLock.visibility = View.GONE
                    }

                    // A new ChatTextHelper is created on every bind, with the row's current
                    // adapter position from getItemPosition and the listener. The adapter does not
                    // keep the returned object.
                    ChatTextHelper(mContext, tvAIContent, getItemPosition(item), listener!!)
                    // The copy icon follows canSpeaking, and so does the satisfaction view in the
                    // payload path.
                    if (item.canSpeaking){
                        ivCopy.visibility = View.VISIBLE
                    }else{
                        ivCopy.visibility = View.GONE
                    }

                    tvTips.visibility = View.GONE
                    if (item.speaking){
                        svgaSpeech.visibility = View.VISIBLE
                        // As with the thinking animation, the callback checks item.speaking again
                        // before starting, so a stop during decoding is respected.
                        SVGAParser(context).decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (item.speaking) {
                                    svgaSpeech.setVideoItem(videoItem)
                                    svgaSpeech.startAnimation()
                                }
                            }

                            override fun onError() {
                            }
                        })
                    }else{
                        // INVISIBLE rather than GONE keeps the speech icon's space, so the reply
                        // layout does not shift when speaking starts or stops.
                        svgaSpeech.visibility = View.INVISIBLE
                    }
                }
            }else{
                // For user rows, isSensitive shows the tip view instead of replacing the text as
                // AI rows do.
                if (item.isSensitive){
                    tvTips.visibility = View.VISIBLE
                }else{
                    tvTips.visibility = View.GONE
                }
                clUserContent.visibility = View.VISIBLE
                clAIContent.visibility = View.GONE
                tvUserContent.text = item.content
                // The user branch does not touch tvSatisfaction or clLock. A recycled holder keeps
                // their previous state, but they sit inside cl_ai_content, which is GONE here.
                svgaSpeech.visibility = View.INVISIBLE
                ivCopy.visibility = View.GONE
            }
        }
    }

    /**
     * Handles partial rebinds requested with a payload. Only payloads[0] is read and cast to Int,
     * so the caller must pass a view id; later payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()){
            val clUserContent = holder.getView<ConstraintLayout>(R.id.cl_user_content)
            val clAIContent = holder.getView<ConstraintLayout>(R.id.cl_ai_content)
            val tvAIContent = holder.getView<TextView>(R.id.tv_ai_content)
            val tvSatisfaction = holder.getView<TextView>(R.id.tv_satisfaction)
            val svgaSpeech = holder.getView<SVGAImageView>(R.id.svga_speech)
            val svgaThinking = holder.getView<SVGAImageView>(R.id.svga_chat_thinking)
            val tvTips = holder.getView<TextView>(R.id.tv_sensitive)
            val ivCheck = holder.getView<ImageView>(R.id.iv_check)
            val ivCopy = holder.getView<ImageView>(R.id.iv_copy)
            val clLock = holder.getView<ConstraintLayout>(R.id.cl_lock)
            // Ids other than the five matched below cause no change. For example,
            // notifyItemChanged(position, R.id.iv_check) updates only the check box selection.
            when(payloads[0] as Int){
                R.id.svga_speech -> {
                    if (item.speaking){
                        svgaSpeech.visibility = View.VISIBLE
                        // This callback starts the animation without checking item.speaking again,
                        // unlike the one in the full convert.
                        SVGAParser(context).decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaSpeech.setVideoItem(videoItem)
                                svgaSpeech.startAnimation()
                            }

                            override fun onError() {
                            }
                        })
                    }else{
                        svgaSpeech.visibility = View.INVISIBLE
                    }
                }
                R.id.iv_check -> {
                    // Only the selection changes. Showing or hiding the check box itself still
                    // needs a full rebind driven by showCheck.
                    ivCheck.isSelected = item.isCheck
                }
                R.id.tv_satisfaction -> {
                    // Here statuses 1 and 2 are also gated by canSpeaking. Status 1 changes only
                    // visibility, so a view last set to status 2 keeps that text and icon until a
                    // full rebind.
                    when(item.satisfactionStatus){
                        0 -> {
                            tvSatisfaction.visibility = View.GONE
                        }
                        1 -> {
                            if (item.canSpeaking){
                                tvSatisfaction.visibility = View.VISIBLE
                            }else{
                                tvSatisfaction.visibility = View.GONE
                            }
                        }
                        2 -> {
                            if (item.canSpeaking){
                                tvSatisfaction.visibility = View.VISIBLE
                            }else{
                                tvSatisfaction.visibility = View.GONE
                            }
                            tvSatisfaction.text = "已反馈"
                            tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_success, 0, 0, 0)
                        }
                    }

                }
                R.id.tv_ai_content -> {
                    // Rebinds the reply area from current item state, but leaves the check box and
                    // the user bubble's text unchanged.
                    if (item.isThinking){
                        clUserContent.visibility = View.GONE
                        clAIContent.visibility = View.GONE
                        svgaSpeech.visibility = View.GONE
                        svgaThinking.visibility = View.VISIBLE
                        tvTips.visibility = View.GONE
                        ivCopy.visibility = View.GONE
                        SVGAParser(context).decodeFromAssets("ai_thinking.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (item.isThinking) {
                                    svgaThinking.setVideoItem(videoItem)
                                    svgaThinking.startAnimation()
                                }
                            }

                            override fun onError() {
                            }
                        })
                    }else{
                        // This path does not hide the user bubble. The satisfaction view shows
                        // once canSpeaking holds, unless its status hides it.
                        clAIContent.visibility = View.VISIBLE
                        svgaThinking.visibility = View.GONE
                        if (item.isSensitive){
                            tvAIContent.text = "数据错误"
                            clLock.visibility = View.GONE
                            svgaSpeech.visibility = View.INVISIBLE
                            ivCopy.visibility = View.GONE
                            tvTips.visibility = View.GONE
                        }else{
                            tvAIContent.text = item.content
                            if (SpUser.status == 1){
                                // This path uses a fixed 350 and does not consult AdConfig. With
                                // status 1, a 400-character reply is cut to 349 characters even
                                // when the full convert would show it whole.
                                if (item.content.length > 350){
                                    if (showMarkDown){
                                        markDown.setMarkdown(tvAIContent, item.content.subSequence(0, 349) as String)
                                    }else{
                                        tvAIContent.text = item.content.subSequence(0, 349)
                                    }
                                    clLock.visibility = View.VISIBLE
                                }else{
                                    if (showMarkDown){
                                        markDown.setMarkdown(tvAIContent, item.content)
                                    }else{
                                        tvAIContent.text = item.content
                                    }
                                    clLock.visibility = View.GONE
                                }
                            }else{
                                if (showMarkDown){
                                    markDown.setMarkdown(tvAIContent, item.content)
                                }else{
                                    tvAIContent.text = item.content
                                }
                                clLock.visibility = View.GONE
                            }
                            // Every non-sensitive content refresh hides the speech icon. Only the
                            // svga_speech payload or a full rebind shows it again.
                            svgaSpeech.visibility = View.INVISIBLE
                            if (item.canSpeaking){
                                ivCopy.visibility = View.VISIBLE
                                // Status 0 hides the view and 1 or 2 shows it, but this line never
                                // sets the text or icon.
                                tvSatisfaction.visibility = if (item.satisfactionStatus == 0) View.GONE else View.VISIBLE
                            }else{
                                ivCopy.visibility = View.GONE
                                tvSatisfaction.visibility = View.GONE
                            }
                            tvTips.visibility = View.GONE
                        }
                    }
                }
                R.id.iv_copy -> {
                    // User rows are left unchanged by this payload; only AI rows update the copy
                    // icon from canSpeaking.
                    if (item.isAi){
                        if (item.canSpeaking){
                            ivCopy.visibility = View.VISIBLE
                        }else{
                            ivCopy.visibility = View.GONE
                        }
                    }
                }
            }

        }
    }
    /**
     * Callbacks the host implements for row actions. The adapter stores the listener and hands it
     * to ChatTextHelper for each AI reply, but calls none of these methods itself.
     */
    interface PopItemClickListener {
        fun askAgain(position: Int)
        fun copy(data : String)
        fun speak(position: Int, text : String)
        fun delete(position: Int)
        fun share(position: Int)
        fun multipleChoice()
    }
}
