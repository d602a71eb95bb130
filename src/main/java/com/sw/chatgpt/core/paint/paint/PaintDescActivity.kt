/*
 * Lets the user build a prompt from tags. A view-model request fills a tab list (rvTab1) with
 * categories and a grouped list (rvTab3) with every category's groups, flattened into one list.
 * Tags are added either by the random button or through PaintDescEvent posts. Both paths share
 * tabNum, msg and each tab's isRed counter, so the count, the comma-joined text and the tab badges
 * stay in step. Tapping a tab scrolls the grouped list to that category and moves the highlight,
 * which lastTabOnePosition tracks. The send button posts msg on the event bus, choosing the event
 * by the type passed to start, then finishes.
 */
package com.sw.chatgpt.core.paint.paint

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.draw.mj.event.PaintDescSendMjEvent
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescFirstAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescTabOneAdapter
import com.sw.chatgpt.databinding.ActivityPaintDescBinding
import com.sw.chatgpt.event.PaintDescEvent
import com.sw.chatgpt.event.PaintDescSendEvent
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintDescActivity : BaseMvvmActivity<ActivityPaintDescBinding, PaintViewModel>() {
    companion object {
        private const val INT_PUT_TYPE = "INT_PUT_TYPE"
        /**
         * Opens the screen with a drawing type that initIntentData reads back; a type of 3 makes
         * send post the MJ event.
         */
        @JvmStatic
        fun start(context: Activity, type: Int) {
            val intent = Intent(context, PaintDescActivity::class.java)
            intent.putExtra(INT_PUT_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_paint_desc
    private var lastTabOnePosition: Int = 0  //记录tab第一层选择的位置
    private var tabNum: Int = 0 //已选择的Tag数量
    private var descBeanList = ArrayList<PaintDescBean.Item2>();//下面随机框2level数据
    private var descTabOneBeanList = ArrayList<PaintDescBean.Item1>();//下面随机框1level数据
    private val mAdapter: PaintDescFirstAdapter by lazy { PaintDescFirstAdapter() }
    private val mAdapterOne: PaintDescTabOneAdapter by lazy { PaintDescTabOneAdapter() }
    /**
     * Indexes into descBeanList already picked by the random button; the list is never cleared,
     * but the button hides itself after one use.
     */
    private var randomNumList = ArrayList<Int>()
    private var msg: String = ""; //已选择的咒语文字，发送时通过事件传出
    private var type: Int = 0 //打开本页的绘画类型，3为MJ
    override fun initIntentData() {
        type = intent.getIntExtra(INT_PUT_TYPE, 0)
    }

    override fun initData() {
        initToolBar()
        initTitle("咒语生成器")
        // The result arrives through paintDescResult, observed in initResponseListener; until then
        // descBeanList is empty and the random button only shows a toast.
        viewModel.getPaintDesc()
    }

    override fun initResume() {

    }

    override fun initView() {
        binding.rvTab3.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTab3.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position -> }
        binding.rvTab1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTab1.adapter = mAdapterOne
        mAdapterOne.setOnItemClickListener { adapter, view, position ->
            for (i in 0..(descBeanList.size - 1)) {   //滚到固定index上
                if (((adapter.data[position] as PaintDescBean.Item1).typeId) == (descBeanList[i].list?.get(0)?.typeId)) {
                    binding.rvTab3.scrollToPosition(i)
                    break
                }
            }
            // Tapping the already selected tab only scrolls; otherwise the old highlight is
            // cleared before the new one is set.
            if (position != lastTabOnePosition) {
                (adapter.data[lastTabOnePosition] as PaintDescBean.Item1).isSelect = false
                (adapter.data[position] as PaintDescBean.Item1).isSelect = true
                mAdapterOne.notifyDataSetChanged()
                lastTabOnePosition = position
            }
        }
    }

    override fun initListener() {
        binding.tvSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Sends the joined tag text, possibly empty, to the form that opened this screen
                // and closes; no tag count is checked.
                EventBusHelper.post(if (type == 3) PaintDescSendMjEvent(msg) else PaintDescSendEvent(msg, type))
                finish()
            }
        })
        //随机按钮
        binding.tvRandom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (descBeanList.isEmpty()) {
                    ToastUtil.showAtCenter("等待咒语加载完成")
                    return
                }
                val random = Random();
                // Nine draws with repeats skipped give up to nine distinct groups. With 5 groups
                // at most 5 are picked, and draws that land on an index already taken leave fewer.
                for (index in 0..8) {
                    val nextInt = random.nextInt(descBeanList.size)
                    if (!randomNumList.contains(nextInt)) {
                        randomNumList.add(nextInt)
                    }
                }

                for (num in randomNumList) {  //需要选出的数据全部是isSelect为true
                    // One tag is drawn from each picked group; a group with a null list yields
                    // null and is skipped.
                    val anInt = descBeanList[num].list?.let { random.nextInt(it.size) } //每个里面随机挑一个
                    if (anInt != null) {
                        descBeanList[num].list?.get(anInt)?.isSelect = true
                        // Each tab whose typeId matches the drawn tag gets its badge raised and
                        // the tag counted. The tag's content is appended to msg, after a comma
                        // unless msg is empty.
                        for (i in 0..(mAdapterOne.data.size - 1)) {
                            if ((mAdapterOne.data[i].typeId) == (descBeanList[num].list?.get(
                                    anInt
                                )?.typeId)
                            ) {   //添加到tab顶部的方法
                                mAdapterOne.data[i].isRed++
                                tabNum++
                                msg = if (msg.isNotEmpty()) {
                                    (msg + "," + descBeanList[num].list?.get(anInt)?.content)
                                } else {
                                    ("" + descBeanList[num].list?.get(anInt)?.content)
                                }
                            }
                        }
                    }
                }
                // Re-binding shows the new isSelect marks. The footer then switches from random to
                // send and shows the count and text, so the random pick can run only once per
                // screen.
                mAdapter.setList(descBeanList)
                mAdapterOne.notifyDataSetChanged()
                binding.tvRandom.visibility = View.GONE
                binding.tvSend.visibility = View.VISIBLE
                binding.tvFlag.visibility = View.VISIBLE
                binding.tvFlag.text = Html.fromHtml("已经选择了<font color='#60E4C2'>$tabNum</font>个Tag")
                binding.tvMsg.text = msg
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.paintDescResult.observe(this, Observer { bean ->
            bean?.list?.apply {
                if (isNotEmpty()) {
                    // Index 0 is selected first so it matches lastTabOnePosition starting at 0.
                    descTabOneBeanList = this
                    descTabOneBeanList[0].isSelect = true
                    mAdapterOne.setNewInstance(descTabOneBeanList)

                    //下面的
                    for (item1 in this) {
                        for (numItem in item1.list!!) {
                            descBeanList.add(numItem)
                        }
                    }
                    mAdapter.setNewInstance(descBeanList)
                }
            }
        })
    }

    /**
     * @description tab中选择的Item增删事件
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescEvent) {
        // The first tag added or removed by hand switches the footer the same way the random
        // button does.
        if (binding.tvRandom.visibility == View.VISIBLE) {
            binding.tvRandom.visibility = View.GONE
            binding.tvSend.visibility = View.VISIBLE
            binding.tvFlag.visibility = View.VISIBLE
        }
        for (i in 0..mAdapterOne.data.size - 1) {
            if (mAdapterOne.data[i].typeId == event.typeId) {
                if (event.isAdd) {
                    mAdapterOne.data[i].isRed++
                    tabNum++
                    msg = if (msg.isNotEmpty()) {
                        msg + "," + "${event.typeName}"
                    } else {
                        "${event.typeName}"
                    }

                } else {
                    mAdapterOne.data[i].isRed--
                    msg = if (tabNum > 1) {
                        // Removes the one name equal to the tag's, so a name that is part of
                        // another stays whole. With msg "a,b" removing "a" gives "b".
                        msg.split(",").toMutableList().apply { remove(event.typeName) }.joinToString(",")
                    } else {
                        ""
                    }
                    // tabNum falls only after the text is rebuilt, because the tabNum > 1 test
                    // needs the count from before the removal. With one tag left, msg becomes
                    // empty.
                    tabNum--
                }
                // The highlight follows the tab of the tag that just changed.
                if (lastTabOnePosition != i) {
                    mAdapterOne.data[lastTabOnePosition].isSelect = false
                    mAdapterOne.data[i].isSelect = true
                    lastTabOnePosition = i
                }
                mAdapterOne.notifyDataSetChanged()
                break
            }
        }
        // This runs even when no tab matches typeId; in that case the count and text stay as they
        // were.
        binding.tvFlag.text = Html.fromHtml("已经选择了<font color='#60E4C2'>$tabNum</font>个Tag")
        binding.tvMsg.text = msg
    }

    override fun useEventBus(): Boolean = true

}
