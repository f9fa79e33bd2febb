// Stand-in for Connect SDK's com.connectsdk.service.capability.ExternalInputControl: small
// working replacement, own code written from the app's callers.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ExternalInputControl extends CapabilityMethods {

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);
}
