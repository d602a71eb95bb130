package com.sw.basiclib.utils;

import android.text.TextUtils;

import java.util.Set;

public class StringUtil {

    // "a,b,c"; "" for a null or empty set.
    public static String set2String(Set<String> set) {
        // The order follows the set's iteration order, which a HashSet does not fix.
        return set == null ? "" : TextUtils.join(",", set);
    }
}
