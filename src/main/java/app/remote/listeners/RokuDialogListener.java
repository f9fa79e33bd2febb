/*
 * Each click builds and shows a new dialog whose five buttons send volume up, volume down, mute,
 * find-remote and voice commands. Every button first checks the connected device for a capability
 * whose name comes from StringTable, then needs a key control before it vibrates and sends its
 * command. A button whose capability is missing disables itself on that click, so it stays off for
 * the rest of that dialog's life.
 */
package app.remote.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RokuDialogListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RokuDialogListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created anew on every click from the fragment's context, so a button
        // disabled in one dialog is enabled again in the next.
        final Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_roku);
        // The buttons are looked up in the dialog's own content, so these lookups must follow
        // setContentView; the final locals let each inner listener disable its own button.
        final Button volup = dialog.findViewById(R.id.volup);
        final Button voldown = dialog.findViewById(R.id.voldown);
        final Button mute = dialog.findViewById(R.id.mute);
        final Button findremote = dialog.findViewById(R.id.findremote);
        final Button voice = dialog.findViewById(R.id.Voice);
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capability check comes before the key-control check: a missing capability
                // disables the button even when no key control exists, while a missing key control
                // only ignores the click.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(512))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().volup(null);
                    }
                } else {
                    volup.setEnabled(false);
                }
            }
        });
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.hasCapability(StringTable.decode(513))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().voldown(null);
                    }
                } else {
                    voldown.setEnabled(false);
                }
            }
        });
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.hasCapability(StringTable.decode(514))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().volmute(null);
                    }
                } else {
                    mute.setEnabled(false);
                }
            }
        });
        findremote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.hasCapability(StringTable.decode(515))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().findremote(null);
                    }
                } else {
                    findremote.setEnabled(false);
                }
            }
        });
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same pattern as the other buttons, taking its capability name
                // from StringTable.decode(516); like every command sent here, it passes null as
                // its only argument.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(516))) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        remfragr2.vibrateIfEnabled(fragment);
                        fragment.keyControl.getKeyControl().voice(null);
                    }
                } else {
                    voice.setEnabled(false);
                }
            }
        });
        dialog.show();
    }
}
