/*
 * Opens an input-source dialog with six buttons, one each for AV, component and four HDMI inputs.
 * Each button's handler makes two independent checks against fragment.connectedDevice. When a
 * named service is present and key control exists, it sends the matching key command. When a
 * capability is present, it asks the external input control to switch to a StringTable-decoded
 * input id; otherwise it disables that button. A device must already be stored in connectedDevice,
 * as RemoteR2DevicePickListener does, because every check calls it directly.
 */
package app.remote.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2InputSourceDialogListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2InputSourceDialogListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr2.vibrateIfEnabled(fragment);
        // A new Dialog is built on every tap, so buttons disabled in a previous dialog start out
        // enabled again.
        final Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_inputs);
        // The buttons are final so the anonymous click handlers below can reference them, for
        // example to disable themselves.
        final Button inputav = dialog.findViewById(R.id.inputav);
        final Button inputcomp = dialog.findViewById(R.id.inputcomp);
        final Button inputhdmi1 = dialog.findViewById(R.id.inputhdmi1);
        final Button inputhdmi2 = dialog.findViewById(R.id.inputhdmi2);
        final Button inputhdmi3 = dialog.findViewById(R.id.inputhdmi3);
        final Button inputhdmi4 = dialog.findViewById(R.id.inputhdmi4);
        inputav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key-command path and the external-input path are separate if statements. On
                // a device with both the named service and the capability, one tap sends the key
                // and then also sets the external input.
                if (fragment.connectedDevice.getServiceByName(StringTable.decode(517)) != null) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        fragment.keyControl.getKeyControl().av1(null);
                    }
                }
                // An ExternalInputInfo is built with only its id set. It is passed with a null
                // listener, so no result comes back here.
                if (fragment.connectedDevice.hasCapability(StringTable.decode(518))) {
                    ExternalInputInfo tempExternal = new ExternalInputInfo();
                    tempExternal.setId(StringTable.decode(519));
                    fragment.externalInputControl.setExternalInput(tempExternal, null);
                } else {
                    // A button is disabled only after it has been tapped on a device lacking the
                    // capability. It stays disabled until this dialog is discarded.
                    inputav.setEnabled(false);
                }
            }
        });
        inputcomp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button sends inputtuner through key control, not a component-specific key,
                // whenever the named service is present.
                if (fragment.connectedDevice.getServiceByName(StringTable.decode(520)) != null) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        fragment.keyControl.getKeyControl().inputtuner(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability(StringTable.decode(521))) {
                    ExternalInputInfo tempExternal = new ExternalInputInfo();
                    tempExternal.setId(StringTable.decode(522));
                    fragment.externalInputControl.setExternalInput(tempExternal, null);
                } else {
                    inputcomp.setEnabled(false);
                }
            }
        });
        // Runs once while the dialog is built, before any tap. When the device has this named
        // service, the component button's label is replaced by the text decoded from entry 536.
        if (fragment.connectedDevice.getServiceByName(StringTable.decode(535)) != null) {
            inputcomp.setText(StringTable.decode(536));
        }
        // The four HDMI handlers follow the same pattern, each with its own StringTable entries
        // and key method (hdmi1 through hdmi4).
        inputhdmi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.getServiceByName(StringTable.decode(523)) != null) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        fragment.keyControl.getKeyControl().hdmi1(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability(StringTable.decode(524))) {
                    ExternalInputInfo tempExternal = new ExternalInputInfo();
                    tempExternal.setId(StringTable.decode(525));
                    fragment.externalInputControl.setExternalInput(tempExternal, null);
                } else {
                    inputhdmi1.setEnabled(false);
                }
            }
        });
        inputhdmi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.getServiceByName(StringTable.decode(526)) != null) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        fragment.keyControl.getKeyControl().hdmi2(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability(StringTable.decode(527))) {
                    ExternalInputInfo tempExternal = new ExternalInputInfo();
                    tempExternal.setId(StringTable.decode(528));
                    fragment.externalInputControl.setExternalInput(tempExternal, null);
                } else {
                    inputhdmi2.setEnabled(false);
                }
            }
        });
        inputhdmi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.getServiceByName(StringTable.decode(529)) != null) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        fragment.keyControl.getKeyControl().hdmi3(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability(StringTable.decode(530))) {
                    ExternalInputInfo tempExternal = new ExternalInputInfo();
                    tempExternal.setId(StringTable.decode(531));
                    fragment.externalInputControl.setExternalInput(tempExternal, null);
                } else {
                    inputhdmi3.setEnabled(false);
                }
            }
        });
        inputhdmi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.getServiceByName(StringTable.decode(532)) != null) {
                    if (fragment.keyControl.getKeyControl() != null) {
                        fragment.keyControl.getKeyControl().hdmi4(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability(StringTable.decode(533))) {
                    ExternalInputInfo tempExternal = new ExternalInputInfo();
                    tempExternal.setId(StringTable.decode(534));
                    fragment.externalInputControl.setExternalInput(tempExternal, null);
                } else {
                    inputhdmi4.setEnabled(false);
                }
            }
        });
        // show() is called only after all six handlers and the label change are set, so the dialog
        // appears fully wired.
        dialog.show();
    }
}
