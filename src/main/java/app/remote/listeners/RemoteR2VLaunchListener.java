/*
 * Click handler on remfragr2 that vibrates when vibration is enabled and then asks the fragment's
 * launcher to start the app whose id comes from StringTable entry 563.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Launch app five click listener for remfragr2
 */
public class RemoteR2VLaunchListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2VLaunchListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Vibration comes first, so the user gets feedback even when the launch request later
        // fails.
        remfragr2.vibrateIfEnabled(fragment);
        // Both AppLaunchListener callbacks are empty, so neither a LaunchSession nor a
        // ServiceCommandError is kept.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(563), new Launcher.AppLaunchListener() {
            @Override
            public void onError(ServiceCommandError error) {
            }

            @Override
            public void onSuccess(LaunchSession launchSession) {
            }
        });
    }
}
