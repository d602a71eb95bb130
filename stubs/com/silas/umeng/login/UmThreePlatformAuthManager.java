// Stand-in for the maker's third-party sign-in manager (not served by a registry): plain stand-in, nobody is ever signed in, so removing an authorisation does nothing.
package com.silas.umeng.login;

import android.app.Activity;
import android.content.Context;

public class UmThreePlatformAuthManager {
    public UmThreePlatformAuthManager(Context context) {
    }

    /** Removes the WeChat authorisation; there never is one here. */
    public void deleteWechatOauth(Activity activity) {
    }
}
