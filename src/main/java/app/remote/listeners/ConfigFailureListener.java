/*
 * Failure callback that ignores the error: the constructor keeps no reference to the activity, and
 * onFailure does nothing.
 */
package app.remote.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import in.dorriza.www.asianetremotecontrol.dispatcher_activity;

public class ConfigFailureListener implements OnFailureListener {

    public ConfigFailureListener(dispatcher_activity activity) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
