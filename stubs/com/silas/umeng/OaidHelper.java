// Stand-in for the maker's OAID (advertising id) helper (not served by a registry): no device id provider, so the id is always empty.
package com.silas.umeng;

import android.content.Context;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static String getOaid(Context context) {
        return "";
    }
}
