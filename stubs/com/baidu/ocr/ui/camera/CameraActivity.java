// Stand-in for the Baidu OCR camera screen (camera + OCR service, not served by a registry): plain stand-in; no camera is used, the screen closes at once with RESULT_CANCELED and writes no picture.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    /** Intent extra: absolute path the picture would be written to. */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    /** Intent extra: kind of picture, e.g. {@link #CONTENT_TYPE_GENERAL}. */
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
