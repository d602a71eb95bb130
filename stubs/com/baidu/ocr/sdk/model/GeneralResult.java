// Stand-in for the Baidu OCR SDK (OCR service, not served by a registry): a recognition answer.
package com.baidu.ocr.sdk.model;

public class GeneralResult {
    private final String jsonRes;

    public GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    /** The service's JSON: {"words_result": [{"words": "..."}], "words_result_num": n}. */
    public String getJsonRes() {
        return jsonRes;
    }
}
