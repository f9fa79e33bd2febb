/*
 * Opens a dialog of volume-up, volume-down, mute, find-remote and voice buttons for a remfragr1
 * screen; each button sends one key command to the connected device. Every handler checks a
 * capability from StringTable indexes 322 to 326 at tap time. If the capability is present and the
 * key control is not null, it vibrates and sends the command. A missing capability disables that
 * button instead. Nothing vibrates when the dialog itself opens.
 */
package app.remote.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class VolumeDialogListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public VolumeDialogListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        // Built anew from the fragment's appContext on each click, so buttons disabled in an
        // earlier opening come back enabled.
        final Dialog volumedialog = new Dialog(remoteFragment.appContext);

        volumedialog.setContentView(R.layout.dialog_roku);

        final Button volup = volumedialog.findViewById(R.id.volup);
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibration sits inside both checks, so a tap that sends nothing gives no
                // feedback.
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(322))) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remfragr1.vibrateIfEnabled(remoteFragment);
                        remoteFragment.keyControl.getKeyControl().volup(null);
                    }
                } else {
                    // Disabling happens on the first tap that finds the capability missing; a
                    // present capability with a null key control leaves the button enabled and
                    // silent.
                    volup.setEnabled(false);
                }
            }
        });

        final Button voldown = volumedialog.findViewById(R.id.voldown);
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(323))) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remfragr1.vibrateIfEnabled(remoteFragment);
                        remoteFragment.keyControl.getKeyControl().voldown(null);
                    }
                } else {
                    voldown.setEnabled(false);
                }
            }
        });

        final Button mute = volumedialog.findViewById(R.id.mute);
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(324))) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remfragr1.vibrateIfEnabled(remoteFragment);
                        remoteFragment.keyControl.getKeyControl().volmute(null);
                    }
                } else {
                    mute.setEnabled(false);
                }
            }
        });


        // Same pattern as the volume buttons, using index 325 and the findremote command.
        final Button findremote = volumedialog.findViewById(R.id.findremote);
        findremote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(325))) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remfragr1.vibrateIfEnabled(remoteFragment);
                        remoteFragment.keyControl.getKeyControl().findremote(null);
                    }
                } else {
                    findremote.setEnabled(false);
                }
            }
        });

        // Last of the five buttons, using index 326 and the voice command; like the others it
        // passes a null listener, so the outcome of the command is not reported back.
        final Button voice = volumedialog.findViewById(R.id.Voice);
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(326))) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remfragr1.vibrateIfEnabled(remoteFragment);
                        remoteFragment.keyControl.getKeyControl().voice(null);
                    }
                } else {
                    voice.setEnabled(false);
                }
            }
        });

        // Shown only after all five button handlers are attached.
        volumedialog.show();
    }
}
