package app.remote.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Opens a dialog of extra keys; each key checks device capability on each tap.
 */
public class RokuDialogListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RokuDialogListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every tap, so no state carries over between openings.
        final Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_roku);
        final Button button1 = dialog.findViewById(R.id.volup);
        final Button button2 = dialog.findViewById(R.id.voldown);
        final Button button3 = dialog.findViewById(R.id.mute);
        final Button button4 = dialog.findViewById(R.id.findremote);
        final Button button5 = dialog.findViewById(R.id.Voice);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capability is checked at tap time, so the first tap on an unsupported key
                // disables it and sends nothing.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(512))) {
                    // With the capability present but no key control, the tap does nothing and the
                    // key stays enabled.
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().volup(null);
                    }
                } else {
                    button1.setEnabled(false);
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as volume up: no capability disables the key; no key control skips the
                // tap.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(513))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().voldown(null);
                    }
                } else {
                    button2.setEnabled(false);
                }
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule: no capability disables mute; no key control skips the tap.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(514))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().volmute(null);
                    }
                } else {
                    button3.setEnabled(false);
                }
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule: no capability disables this key; no key control skips the tap.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(515))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().findremote(null);
                    }
                } else {
                    button4.setEnabled(false);
                }
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule: no capability disables voice; no key control skips the tap.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(516))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().voice(null);
                    }
                } else {
                    button5.setEnabled(false);
                }
            }
        });
        // The dialog is shown only after all five keys have their listeners.
        dialog.show();
    }
}
