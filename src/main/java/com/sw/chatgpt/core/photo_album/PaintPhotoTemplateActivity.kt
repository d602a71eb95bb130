/*
 * Lets the user pick a template and one of their photos, then starts a photo being made.
 * getTemplateTypes loads the categories and the cost, and each category becomes a pager page. Each
 * page's fragment loads its own templates and calls choose on a tap, so the single chosen item is
 * held here across all pages. Confirm opens the system content picker. The picked image is
 * decoded, encoded as a base64 PNG and sent with the template id, and the returned id opens the
 * result screen.
 */
package com.sw.chatgpt.core.photo_album

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateBean
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateBinding
import com.sw.chatgpt.util.BitmapUtils

/**
 * Template choice: a list page per template category and the points a photo costs. Confirm with a
 * chosen template asks for a photo (the system picker) and sends both to the server.
 */
class PaintPhotoTemplateActivity : BaseMvvmActivity<ActivityPaintPhotoTemplateBinding, PaintPhotoViewModel>() {
    private var chosen: PhotoTemplateBean.Item? = null

    override fun getLayout() = R.layout.activity_paint_photo_template

    override fun initView() {
        viewModel.getTemplateTypes()
    }

    /** Called by the list pages: the template is framed, the one chosen before no longer. */
    fun choose(item: PhotoTemplateBean.Item) {
        // Clearing the old flag first keeps at most one template framed. Tapping the same item
        // again leaves it chosen.
        chosen?.isSelect = false
        item.isSelect = true
        chosen = item
        // A template on another category page may still carry the old flag, so every list page
        // attached to this activity is redrawn, not only the tapped one.
        supportFragmentManager.fragments.filterIsInstance<PaintPhotoTemplateListFragment>()
            .forEach { it.adapter.notifyDataSetChanged() }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoRecordActivity::class.java)
            }
        })
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Without a chosen template the picker is never opened, so the picker result is
                // only handled once chosen has been set.
                if (chosen == null) {
                    ToastUtil.showAtCenter("请选择模板")
                } else {
                    // REQUEST_PHOTO tells this result apart from others in onActivityResult.
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getTemplateTypesResult.observe(this) { types ->
            if (types != null && types.list.isNotEmpty()) {
                binding.tvScore.text = "消耗${types.score}积分"
                binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = types.list.size
                    // Each page gets its category through the arguments set by start, which lets
                    // the pager recreate the page.
                    override fun createFragment(position: Int): Fragment = PaintPhotoTemplateListFragment.start(types.list[position])
                }
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = types.list[position].name }.attach()
            }
        }
        viewModel.createResult.observe(this) {
            // The server's Long id is passed as a string, the form PaintPhotoResultActivity takes.
            PaintPhotoResultActivity.start(this, it.toString())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request code or a result without a Uri ends here with no
        // message.
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || uri == null) return
        // A null bitmap is treated as a read failure and nothing is sent.
        val bitmap = BitmapUtils.decodeUri(this, uri)
        if (bitmap == null) {
            ToastUtil.show("图片读取失败")
            return
        }
        // The photo is sent as a base64 PNG string in the img field. The answer arrives on
        // createResult, and a failure only shows a toast.
        viewModel.create(chosen!!.id, BitmapUtils.toPngBase64(bitmap))
    }

    companion object {
        const val REQUEST_PHOTO = 1301
    }
}
