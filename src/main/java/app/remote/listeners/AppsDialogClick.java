/*
 * Opens an app-launcher dialog and wires four buttons. Each button checks a capability on
 * tvFragment.connectedDevice before asking the fragment's launcher to start an app, a store or a
 * browser. The fragment given to the constructor holds all shared state: its context hosts the
 * dialog, its connectedDevice answers capability and service queries, and its launcher carries out
 * each launch. Launch results are ignored, because every listener here has empty success and error
 * callbacks.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.Button;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class AppsDialogClick implements android.view.View.OnClickListener{

    /**
     * The field is read on every tap, so the device and launcher used are whatever the fragment
     * holds at that moment.
     */
    public final remfragtv tvFragment;

    public AppsDialogClick(remfragtv remfragtv) {
        this.tvFragment = remfragtv;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every click of the host view. Button state, such as a button
        // disabled in an earlier dialog, does not carry over to the next opening.
        android.app.Dialog appsDialog = new android.app.Dialog(tvFragment.context);
        appsDialog.setContentView(R.layout.dialog_apps);
        final Button button_netflix = appsDialog.findViewById(R.id.app_netflix);
        button_netflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // When the capability is missing, the tap disables this button instead of
                // launching, so later taps in this dialog do nothing.
                if (tvFragment.connectedDevice.hasCapability(StringTable.decode(698))) {
                    tvFragment.launcher.getLauncher().launchNetflix(StringTable.decode(699), new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }

                        @Override
                        public void onError(ServiceCommandError error) {
                        }
                    });
            }
                else {
                    button_netflix.setEnabled(false);
                }
                }
        });
        final Button button_youtube = appsDialog.findViewById(R.id.app_youtube);
        button_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (tvFragment.connectedDevice.hasCapability(StringTable.decode(700))) {
                    // This if has no braces, so it guards only the launchApp call. When the named
                    // service is present, launchApp runs and then the launch call below it also
                    // runs; otherwise only that second call runs.
                    if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(701)) != null)
                        tvFragment.launcher.getLauncher().launchApp(StringTable.decode(702), new Launcher.AppLaunchListener() {
                            @Override
                            public void onSuccess(LaunchSession launchSession) {
                            }

                            @Override
                            public void onError(ServiceCommandError error) {

                            }
                        });
                    tvFragment.launcher.getLauncher().launchYouTube(StringTable.decode(703), new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }

                        @Override
                        public void onError(ServiceCommandError error) {

                        }
                    });
                } else {
                    button_youtube.setEnabled(false);
                }
            }
        });
        final Button button_appstore = appsDialog.findViewById(R.id.app_appstore);
        button_appstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (tvFragment.connectedDevice.hasCapability(StringTable.decode(704))) {
                    // The first of the three services found, checked in this order, picks the id.
                    // If none is found, storeId stays null and null is passed to launchAppStore.
                    String storeId = null;
                    if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(705)) != null) {
                        storeId = StringTable.decode(706);
                    } else if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(707)) != null) {
                        storeId = StringTable.decode(708);
                    } else if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(709)) != null) {
                        storeId = StringTable.decode(710);
                    }
                    tvFragment.launcher.getLauncher().launchAppStore(storeId, new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }

                        @Override
                        public void onError(ServiceCommandError error) {

                        }
                    });
                } else {
                    button_appstore.setEnabled(false);
                }
                    }
        });
        final Button button_browser = appsDialog.findViewById(R.id.app_browser);
        // The button label is chosen once, when the dialog is built, from whether this service
        // exists. It is not rechecked on tap.
        if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(715)) != null) {
            button_browser.setText(StringTable.decode(716));
        }
        button_browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (tvFragment.connectedDevice.hasCapability(StringTable.decode(711))) {
                    // launchApp runs only when this service exists, while launchBrowser runs on
                    // every tap that passes the capability check. A device with the service
                    // therefore receives both requests.
                    if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(712)) != null) {
                        tvFragment.launcher.getLauncher().launchApp(StringTable.decode(713), new Launcher.AppLaunchListener() {
                            @Override
                            public void onSuccess(LaunchSession launchSession) {
                            }

                            @Override
                            public void onError(ServiceCommandError error) {

                            }
                        });
                    }
                    tvFragment.launcher.getLauncher().launchBrowser(StringTable.decode(714), new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }

                        @Override
                        public void onError(ServiceCommandError error) {

                        }
                    });
                }else{
                    button_browser.setEnabled(false);
                }
            }
        });
        appsDialog.show();
    }
}
