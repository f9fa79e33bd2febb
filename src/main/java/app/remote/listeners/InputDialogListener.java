/*
 * Opens a dialog of input-source buttons for a remfragr1 screen and wires each button to switch
 * the connected device's input. Every button handler follows the same two-step pattern. First, if
 * the device has a named service and the key control is not null, it sends a key command for that
 * input. Then, if the device reports a capability, it sets an external input by id; otherwise it
 * disables the button. Both steps can run on the same tap. All lookups use StringTable indexes 327
 * to 346, and every handler shares the fragment's connectedDevice, keyControl and
 * externalInputControl.
 */
package app.remote.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class InputDialogListener implements View.OnClickListener {

    /**
     * Every handler reads this fragment's device and controls at tap time, not when the dialog is
     * built, so each tap acts on whatever device is connected then.
     */
    public final remfragr1 remoteFragment;

    public InputDialogListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        // Vibration happens once per dialog opening, before any input button is tapped; the
        // per-button handlers below never vibrate.
        remfragr1.vibrateIfEnabled(remoteFragment);
        // A new Dialog is built on every click, so its buttons and handlers are recreated each
        // time and a button disabled in an earlier opening comes back enabled.
        final Dialog inputdialog = new Dialog(remoteFragment.appContext);

        inputdialog.setContentView(R.layout.dialog_inputs);

        final Button inputav = inputdialog.findViewById(R.id.inputav);
        inputav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Key-command route: taken only when the service at index 327 is present and the
                // key control is not null at tap time; it does not stop the capability route below
                // from also running.
                if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(327)) != null) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remoteFragment.keyControl.getKeyControl().av1(null);
                    }
                }
                // Capability route: a fresh ExternalInputInfo carrying only an id is passed with a
                // null listener, so the outcome of the switch is not reported back.
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(328))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringTable.decode(329));
                    remoteFragment.externalInputControl.setExternalInput(externalInputInfo, null);
                } else {
                    // The button is disabled only after a tap finds the capability missing, so
                    // that first tap still goes through the key-command check above.
                    inputav.setEnabled(false);
                }
            }
        });
        final Button inputcomp = inputdialog.findViewById(R.id.inputcomp);
        // Checked once when the dialog is built: if the service at index 345 is present, the
        // button gets the label from index 346, but its handler still uses indexes 330 to 332.
        if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(345)) != null) {
            inputcomp.setText(StringTable.decode(346));
        }
        inputcomp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(330)) != null) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        // This button sends the inputtuner key command; its capability check and
                        // input id come from indexes 331 and 332.
                        remoteFragment.keyControl.getKeyControl().inputtuner(null);
                    }
                }
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(331))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringTable.decode(332));
                    remoteFragment.externalInputControl.setExternalInput(externalInputInfo, null);
                } else {
                    inputcomp.setEnabled(false);
                }
            }
        });
        // The four HDMI buttons repeat the AV pattern with their own index triples (333–335,
        // 336–338, 339–341, 342–344) and the matching hdmi1 to hdmi4 key commands.
        final Button inputhdmi1 = inputdialog.findViewById(R.id.inputhdmi1);
        inputhdmi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(333)) != null) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remoteFragment.keyControl.getKeyControl().hdmi1(null);
                    }
                }
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(334))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringTable.decode(335));
                    remoteFragment.externalInputControl.setExternalInput(externalInputInfo, null);
                } else {
                    inputhdmi1.setEnabled(false);
                }
            }
        });

        final Button inputhdmi2 = inputdialog.findViewById(R.id.inputhdmi2);
        inputhdmi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(336)) != null) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remoteFragment.keyControl.getKeyControl().hdmi2(null);
                    }
                }
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(337))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringTable.decode(338));
                    remoteFragment.externalInputControl.setExternalInput(externalInputInfo, null);
                } else {
                    inputhdmi2.setEnabled(false);
                }
            }
        });
        final Button inputhdmi3 = inputdialog.findViewById(R.id.inputhdmi3);
        inputhdmi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(339)) != null) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remoteFragment.keyControl.getKeyControl().hdmi3(null);
                    }
                }
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(340))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringTable.decode(341));
                    remoteFragment.externalInputControl.setExternalInput(externalInputInfo, null);
                } else {
                    inputhdmi3.setEnabled(false);
                }
            }
        });
        final Button inputhdmi4 = inputdialog.findViewById(R.id.inputhdmi4);
        inputhdmi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (remoteFragment.connectedDevice.getServiceByName(StringTable.decode(342)) != null) {
                    if (remoteFragment.keyControl.getKeyControl() != null) {
                        remoteFragment.keyControl.getKeyControl().hdmi4(null);
                    }
                }
                if (remoteFragment.connectedDevice.hasCapability(StringTable.decode(343))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringTable.decode(344));
                    remoteFragment.externalInputControl.setExternalInput(externalInputInfo, null);
                } else {
                    inputhdmi4.setEnabled(false);
                }
            }
        });
        // Shown only after all six button handlers are attached.
        inputdialog.show();
    }
}
