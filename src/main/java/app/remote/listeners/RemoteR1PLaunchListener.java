/*
 * On click, calls remfragr1.vibrateIfEnabled and asks the fragment's launcher to start the app
 * whose id is string table entry 359.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1PLaunchListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1PLaunchListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        remfragr1.vibrateIfEnabled(remoteFragment);
        // Both AppLaunchListener callbacks are empty, so the result of the launch, success or
        // ServiceCommandError, is not used and leaves the fragment unchanged.
        remoteFragment.launcher.getLauncher().launchApp(StringTable.decode(359), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {

            }
        });
    }
}
