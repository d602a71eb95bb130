/*
 * A guide screen with no data of its own, so the plain BaseViewModel is enough. The banner shows
 * the three drawables in BANNERS, each bound straight into the holder's ImageView, and "开始创作"
 * opens PaintPhotoTemplateActivity. Nothing is loaded from the network here.
 */
package com.sw.chatgpt.core.photo_album

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityPaintPhotoGuideBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** AI photo album: the guide screen, its banner and three steps; "开始创作" opens the templates. */
class PaintPhotoGuideActivity : BaseMvvmActivity<ActivityPaintPhotoGuideBinding, BaseViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_guide
    }

    override fun initView() {
        initToolBar()
        initTitle("AI写真")
        // The adapter's type is Int because its data are drawable resource ids, not URLs.
        binding.bannerBgGuide.setAdapter(object : BannerImageAdapter<Int>(BANNERS) {
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                holder.imageView.setImageResource(data)
            }
        }).addBannerLifecycleObserver(this)
    }

    override fun initListener() {
        binding.tvStartCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoTemplateActivity::class.java)
            }
        })
    }

    companion object {
        /**
         * The order of this list is the order the banner shows the pictures.
         */
        private val BANNERS = listOf(R.mipmap.ic_photo_album_banner_1, R.mipmap.ic_photo_album_banner_2, R.mipmap.ic_photo_album_banner_3)
    }
}
