// Stand-in for Connect SDK's com.connectsdk.service.sessions.LaunchSession: small working
// replacement, own code written from the app's callers (what a successful launch hands back).
package com.connectsdk.service.sessions;

public class LaunchSession {

    private final String appId;

    public LaunchSession(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
