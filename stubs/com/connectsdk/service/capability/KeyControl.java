// Stand-in for Connect SDK's com.connectsdk.service.capability.KeyControl: small working
// replacement, own code written from the app's callers. Besides the arrows, OK, back and home it
// carries the streaming box's extra keys the app presses. It declares no field named KeyCode, so
// KeyControl.KeyCode names the enum.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl extends CapabilityMethods {

    enum KeyCode {
        ENTER
    }

    KeyControl getKeyControl();

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);

    void poweroff(ResponseListener<Object> listener);

    void info(ResponseListener<Object> listener);

    void instantreplay(ResponseListener<Object> listener);

    void volup(ResponseListener<Object> listener);

    void voldown(ResponseListener<Object> listener);

    void volmute(ResponseListener<Object> listener);

    void findremote(ResponseListener<Object> listener);

    void voice(ResponseListener<Object> listener);

    void av1(ResponseListener<Object> listener);

    void inputtuner(ResponseListener<Object> listener);

    void hdmi1(ResponseListener<Object> listener);

    void hdmi2(ResponseListener<Object> listener);

    void hdmi3(ResponseListener<Object> listener);

    void hdmi4(ResponseListener<Object> listener);
}
