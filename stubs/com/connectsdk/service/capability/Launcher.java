// Stand-in for Connect SDK's com.connectsdk.service.capability.Launcher: small working
// replacement, own code written from the app's callers.
package com.connectsdk.service.capability;

import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public interface Launcher extends CapabilityMethods {

    /** Hears how a launch went: the launched app's session, or the error. */
    interface AppLaunchListener {

        void onSuccess(LaunchSession session);

        void onError(ServiceCommandError error);
    }

    Launcher getLauncher();

    void launchApp(String appId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchYouTube(String contentId, AppLaunchListener listener);

    void launchAppStore(String appId, AppLaunchListener listener);

    void launchBrowser(String url, AppLaunchListener listener);
}
