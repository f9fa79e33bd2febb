// Stand-in for Connect SDK's com.connectsdk.service.capability.Launcher: small working
// replacement, own code written from the app's callers.
package com.connectsdk.service.capability;

import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public interface Launcher extends CapabilityMethods {

    /**
     * Hears how a launch went. The app overrides either onSuccess(LaunchSession) or
     * onSuccess(Object); a success is delivered through onSuccess(LaunchSession), which by
     * default hands on to onSuccess(Object), so both forms hear it.
     */
    interface AppLaunchListener {

        default void onSuccess(LaunchSession session) {
            onSuccess((Object) session);
        }

        default void onSuccess(Object object) {
        }

        void onError(ServiceCommandError error);
    }

    Launcher getLauncher();

    void launchApp(String appId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchYouTube(String contentId, AppLaunchListener listener);

    void launchAppStore(String appId, AppLaunchListener listener);

    void launchBrowser(String url, AppLaunchListener listener);
}
