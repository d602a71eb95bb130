// Stand-in for the PrivacySentry privacy-proxy library (not served by a registry): hands on directly to the real ClipboardManager.
package com.yl.lib.privacy_proxy;

import android.content.ClipData;
import android.content.ClipboardManager;

public class PrivacyProxyCall {
    public static class Proxy {
        public static void setPrimaryClip(ClipboardManager manager, ClipData clip) {
            manager.setPrimaryClip(clip);
        }
    }
}
