// Stand-in for the app-store update manager factory
// (com.google.android.play.core.appupdate.AppUpdateManagerFactory): plain stand-in, not rebuilt.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Hands out the update manager. No store is asked: the answer is the availability below,
 * which is no update unless a test sets it, for example to update available.
 */
public class AppUpdateManagerFactory {

    /** The availability every update check answers; only a test's own code changes it. */
    public static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
