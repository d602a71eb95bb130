// Stand-in for the Baidu OCR SDK (OCR service, not served by a registry): plain stand-in without a recogniser; the "picture" is read as UTF-8 text and each non-blank line is one recognised line (the stand-in camera writes no picture, so a test writes the file).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Answers a token on the main thread. */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new AccessToken("stand-in-token"));
            }
        });
    }

    /** Answers on the main thread: the lines of the file, or onError when it cannot be read. */
    public void recognizeGeneralBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        final JsonObject json = new JsonObject();
        final JsonArray lines = new JsonArray();
        OCRError failure = null;
        try {
            File file = params.getImageFile();
            for (String line : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n")) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("words", line.trim());
                lines.add(item);
            }
        } catch (Exception e) {
            failure = new OCRError(216200, "empty image");
        }
        json.add("words_result", lines);
        json.addProperty("words_result_num", lines.size());
        final OCRError error = failure;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResult(new GeneralResult(json.toString()));
                }
            }
        });
    }
}
