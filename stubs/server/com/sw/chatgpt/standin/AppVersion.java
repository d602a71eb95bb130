// Stand-in for the app's server: reads the app's own version for the default "newest version".
package com.sw.chatgpt.standin;

import android.app.Application;
import android.content.pm.PackageInfo;
import org.robolectric.RuntimeEnvironment;

/** Sets the state's newest version to the running app's own (so by default no update is offered). */
final class AppVersion {
    private AppVersion() {
    }

    @SuppressWarnings("deprecation")
    static void applyTo(StandInState state) {
        try {
            Application app = RuntimeEnvironment.getApplication();
            if (app == null) return;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            state.versionCode = info.versionCode;
            if (info.versionName != null) state.versionName = info.versionName;
        } catch (Throwable notInRobolectric) {
            // keep the defaults (1, "1.0.0": the manifest's values)
        }
    }
}
