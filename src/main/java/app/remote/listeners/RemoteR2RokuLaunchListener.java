/*
 * Click handler on remfragr2 that vibrates when vibration is enabled and then asks the fragment's
 * launcher to start the app whose id comes from StringTable entry 550.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2RokuLaunchListener implements View.OnClickListener{

    public final remfragr2 fragment;

    public RemoteR2RokuLaunchListener(remfragr2 remfragr2) {
        this.fragment = remfragr2;
                }

    @Override
    public void onClick(android.view.View view) {
        remfragr2.vibrateIfEnabled(fragment);
        // The request's outcome is delivered to this AppLaunchListener, but both of its callbacks
        // are empty, so neither a LaunchSession nor a ServiceCommandError is kept or shown.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(550), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {

            }
        });
    }
}
