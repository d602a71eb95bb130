package com.sw.chatgpt.core.chat

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.sw.chatgpt.chache.SpOcr
import java.io.File

/** Text recognition (OCR service) of a photographed page. */
object OCRHelper {
    interface SingleListener {
        fun onResult(result: String?)
    }

    /** Gets the service token once; SpOcr then marks OCR as ready. */
    @JvmStatic
    fun initAccessToken(context: Context) {
        // The application context is passed so that the SDK holds no activity.
        OCR.getInstance(context).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) = SpOcr.saveInit(true)

            // A failure stores false and overwrites any earlier success.
            override fun onError(error: OCRError) = SpOcr.saveInit(false)
        }, context.applicationContext)
    }

    /** Recognises the lines of the picture at filePath; the listener gets the service's JSON ("{}" on failure: no lines). */
    @JvmStatic
    fun recGeneralBasic(context: Context, filePath: String, listener: SingleListener) {
        val param = GeneralBasicParams()
        // Detecting direction lets rotated photos still be read.
        param.setDetectDirection(true)
        param.imageFile = File(filePath)
        OCR.getInstance(context).recognizeGeneralBasic(param, object : OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) = listener.onResult(result.jsonRes)

            // Errors arrive as "{}", which has no words_result, so callers see zero lines instead
            // of an error.
            override fun onError(error: OCRError) = listener.onResult("{}")
        })
    }
}
