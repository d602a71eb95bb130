// Stand-in for the PrivacySentry privacy-proxy library (not served by a registry): hands on directly to the real ContentResolver.
package com.yl.lib.privacy_proxy;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public class PrivacyProxyResolver {
    public static class Proxy {
        public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                                   String[] selectionArgs, String sortOrder) {
            if (resolver == null) {
                return null;
            }
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }
}
