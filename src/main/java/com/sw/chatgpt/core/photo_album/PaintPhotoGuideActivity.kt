package com.sw.chatgpt.core.photo_album

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityPaintPhotoGuideBinding

/** AI photo album: the guide screen (its steps and start button come with the photo-album work). */
class PaintPhotoGuideActivity : BaseMvvmActivity<ActivityPaintPhotoGuideBinding, BaseViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_guide
    }

    override fun initView() {
        initToolBar()
        initTitle("AI写真")
    }

    override fun initListener() {
    }
}
