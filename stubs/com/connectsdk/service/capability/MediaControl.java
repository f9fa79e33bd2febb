// Stand-in for Connect SDK's com.connectsdk.service.capability.MediaControl: small working
// replacement, own code written from the app's callers.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl extends CapabilityMethods {

    MediaControl getMediaControl();

    void play(ResponseListener<Object> listener);

    void rewind(ResponseListener<Object> listener);

    void fastForward(ResponseListener<Object> listener);
}
