/*
 * Sends the ENTER key code through remfragtv's key control on each click, after giving vibration
 * feedback.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.asianetremotecontrol.remfragtv;

/**
 * Key enter click listener for remfragtv
 */
public class EnterKeyClickListener implements View.OnClickListener {

    public final remfragtv fragment;

    public EnterKeyClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragtv.vibrateFeedback(fragment);
        // Passes null for the Connect SDK callback, so nothing is notified whether the key send
        // succeeds or fails.
        fragment.keyControl.getKeyControl().sendKeyCode(KeyControl.KeyCode.ENTER, null);
    }
}
