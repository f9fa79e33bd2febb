/*
 * On click, calls remfragr1.vibrateIfEnabled and asks the fragment's launcher to start the app
 * whose id is string table entry 363.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1DLaunchListener implements View.OnClickListener {

    public final remfragr1 fragment;

    public RemoteR1DLaunchListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr1.vibrateIfEnabled(fragment);
        // Both callbacks are empty, so the launch outcome, success or ServiceCommandError, is
        // ignored and nothing in the fragment is updated.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(363), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
    }
}
