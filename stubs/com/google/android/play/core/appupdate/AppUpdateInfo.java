// Stand-in for the app-store update info (com.google.android.play.core.appupdate.AppUpdateInfo): plain
// stand-in, not rebuilt.
package com.google.android.play.core.appupdate;

/** The result of an update check. */
public class AppUpdateInfo {

    private final int updateAvailability;

    public AppUpdateInfo(int availability) {
        this.updateAvailability = availability;
    }

    /** The update availability, one of {@link com.google.android.play.core.install.model.UpdateAvailability}. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
