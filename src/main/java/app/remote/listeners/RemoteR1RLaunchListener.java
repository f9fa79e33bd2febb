/*
 * On click, calls remfragr1.vibrateIfEnabled and then has the fragment's launcher start the app
 * whose id is string table entry 362.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Launch app six click listener for remfragr1
 */
public class RemoteR1RLaunchListener implements View.OnClickListener {

    public final remfragr1 fragment;

    public RemoteR1RLaunchListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr1.vibrateIfEnabled(fragment);
        // The launch outcome is ignored: both callbacks are empty, so success and
        // ServiceCommandError leave everything unchanged and the vibrate call has already run
        // regardless.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(362), new Launcher.AppLaunchListener() {
            @Override
            public void onError(ServiceCommandError error) {
            }

            @Override
            public void onSuccess(LaunchSession launchSession) {
            }
        });
    }
}
