/*
 * On click, calls remfragr1.vibrateIfEnabled and then asks the fragment's launcher to start the
 * app whose id is string table entry 371, decoded again on every click.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1ALaunchListener implements View.OnClickListener {
    public final remfragr1 fragment;

    public RemoteR1ALaunchListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr1.vibrateIfEnabled(fragment);
        // Both AppLaunchListener callbacks are empty, so neither a successful launch nor a
        // ServiceCommandError changes anything here, and the vibrate call has already run either
        // way.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(371), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
    }
}
