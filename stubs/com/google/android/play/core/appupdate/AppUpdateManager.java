// Stand-in for the app-store update manager (com.google.android.play.core.appupdate.AppUpdateManager):
// plain stand-in, not rebuilt.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Answers the update check with the availability held by {@link AppUpdateManagerFactory}. */
public class AppUpdateManager {

    /** Fetches the update info. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<AppUpdateInfo>(new Callable<AppUpdateInfo>() {
            @Override
            public AppUpdateInfo call() {
                return new AppUpdateInfo(AppUpdateManagerFactory.updateAvailability);
            }
        });
    }
}
