// Stand-in for the app-store update availability values
// (com.google.android.play.core.install.model.UpdateAvailability): plain stand-in, not rebuilt.
package com.google.android.play.core.install.model;

/** What an update check can answer. */
public final class UpdateAvailability {

    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
