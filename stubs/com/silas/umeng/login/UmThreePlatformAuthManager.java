// Stand-in for the maker's third-party sign-in manager (not served by a registry): plain stand-in for a
// sign-in service. It signs nobody in on its own: a WeChat sign-in reports failure, unless a test's own
// call to setSignedInUser() has given it the platform user to hand back (once). There is never an
// authorisation to remove.
package com.silas.umeng.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmThreePlatformAuthManager {
    private static ThreePlatformUserInfoEntity signedInUser;

    public UmThreePlatformAuthManager(Context context) {
    }

    /** Signs in with WeChat; the listener hears the platform user (platform 1) or the failure on the main thread. */
    public void wechatLogin(Activity activity, SignInListener listener) {
        final ThreePlatformUserInfoEntity user;
        synchronized (UmThreePlatformAuthManager.class) {
            user = signedInUser;
            signedInUser = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user != null) {
                listener.onSignedIn(user);
            } else {
                listener.onFailed();
            }
        });
    }

    /** Removes the WeChat authorisation; there never is one here. */
    public void deleteWechatOauth(Activity activity) {
    }

    /** For tests: the platform user that the next sign-in hands back. */
    public static synchronized void setSignedInUser(ThreePlatformUserInfoEntity user) {
        signedInUser = user;
    }

    public interface SignInListener {
        void onSignedIn(ThreePlatformUserInfoEntity user);

        void onFailed();
    }
}
