// Stand-in for Connect SDK's com.connectsdk.service.capability.TextInputControl: small working
// replacement, own code written from the app's callers (the remote keyboard).
package com.connectsdk.service.capability;

public interface TextInputControl extends CapabilityMethods {

    TextInputControl getTextInputControl();

    void sendText(String text);

    void sendEnter();

    void sendDelete();
}
