/*
 * Opens an input-source picker for remfragtv. Each click vibrates, builds a Dialog from
 * R.layout.dialog_inputs, wires six buttons (AV, composite and HDMI 1 to 4) and shows the dialog.
 * Every button tries two paths in order. If the connected device has the service named by one
 * StringTable entry and key control exists, it sends the matching key command. Then, if the device
 * reports the capability named by a second entry, it sets an ExternalInputInfo whose id comes from
 * a third entry. Otherwise the button disables itself.
 */
package app.remote.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvInputSourceDialogListener implements View.OnClickListener {

	public final remfragtv tvFragment;

	public TvInputSourceDialogListener(remfragtv tvFragment) {
		this.tvFragment = tvFragment;
	}

	@Override
	public void onClick(View v) {
		remfragtv.vibrateFeedback(tvFragment);

		// A new Dialog and new buttons are created on every click, so buttons disabled in one
		// opening of the picker are enabled again the next time it opens.
		final Dialog dialog = new Dialog(tvFragment.context);
		dialog.setContentView(R.layout.dialog_inputs);

		final Button av = dialog.findViewById(R.id.inputav);
		av.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The key path and the external-input path do not exclude each other, so on a
				// device that matches both, one tap sends the key and also sets the input.
				if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(717)) != null) {
					if (tvFragment.keyControl.getKeyControl() != null) {

						tvFragment.keyControl.getKeyControl().av1(null);
					}
				}

				// The capability is checked at tap time, not when the dialog is built, so a button
				// stays enabled until its first tap finds the capability missing, and any key
				// command above has already gone out by then.
				if (tvFragment.connectedDevice.hasCapability(StringTable.decode(718))) {
					ExternalInputInfo avSource = new ExternalInputInfo();
					avSource.setId(StringTable.decode(719));
					// Passing null as the listener means the result of setExternalInput is not
					// reported back here.
					tvFragment.externalInputControl.setExternalInput(avSource, null);
				} else {
					av.setEnabled(false);
				}
			}
		});

		final Button composite = dialog.findViewById(R.id.inputcomp);
		// The composite label is swapped for StringTable entry 736 only when the service named by
		// entry 735 is present, checked once while the dialog is built; otherwise the layout's
		// text stays.
		if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(735)) != null) {
			composite.setText(StringTable.decode(736));
		}
		composite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(720)) != null) {
					if (tvFragment.keyControl.getKeyControl() != null) {

						// On this button the key path sends inputtuner, not a key named after
						// composite.
						tvFragment.keyControl.getKeyControl().inputtuner(null);
					}
				}

				if (tvFragment.connectedDevice.hasCapability(StringTable.decode(721))) {
					ExternalInputInfo compSource = new ExternalInputInfo();
					compSource.setId(StringTable.decode(722));
					tvFragment.externalInputControl.setExternalInput(compSource, null);
				} else {
					composite.setEnabled(false);
				}
			}
		});

		final Button hdmi1 = dialog.findViewById(R.id.inputhdmi1);
		hdmi1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(723)) != null) {
					if (tvFragment.keyControl.getKeyControl() != null) {

						tvFragment.keyControl.getKeyControl().hdmi1(null);
					}
				}

				if (tvFragment.connectedDevice.hasCapability(StringTable.decode(724))) {
					ExternalInputInfo hdmi1Source = new ExternalInputInfo();
					hdmi1Source.setId(StringTable.decode(725));
					tvFragment.externalInputControl.setExternalInput(hdmi1Source, null);
				} else {
					hdmi1.setEnabled(false);
				}
			}
		});

		final Button hdmi2 = dialog.findViewById(R.id.inputhdmi2);
		hdmi2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(726)) != null) {
					if (tvFragment.keyControl.getKeyControl() != null) {

						tvFragment.keyControl.getKeyControl().hdmi2(null);
					}
				}

				if (tvFragment.connectedDevice.hasCapability(StringTable.decode(727))) {
					ExternalInputInfo hdmi2Source = new ExternalInputInfo();
					hdmi2Source.setId(StringTable.decode(728));
					tvFragment.externalInputControl.setExternalInput(hdmi2Source, null);
				} else {
					hdmi2.setEnabled(false);
				}
			}
		});

		final Button hdmi3 = dialog.findViewById(R.id.inputhdmi3);
		hdmi3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(729)) != null) {
					if (tvFragment.keyControl.getKeyControl() != null) {
						tvFragment.keyControl.getKeyControl().hdmi3(null);
					}
				}

				if (tvFragment.connectedDevice.hasCapability(StringTable.decode(730))) {
					ExternalInputInfo hdmi3Source = new ExternalInputInfo();
					hdmi3Source.setId(StringTable.decode(731));
					tvFragment.externalInputControl.setExternalInput(hdmi3Source, null);
				} else {
					hdmi3.setEnabled(false);
				}
			}
		});

		final Button hdmi4 = dialog.findViewById(R.id.inputhdmi4);
		hdmi4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(732)) != null) {
					if (tvFragment.keyControl.getKeyControl() != null) {

						tvFragment.keyControl.getKeyControl().hdmi4(null);
					}
				}

				if (tvFragment.connectedDevice.hasCapability(StringTable.decode(733))) {
					ExternalInputInfo hdmi4Source = new ExternalInputInfo();
					hdmi4Source.setId(StringTable.decode(734));
					tvFragment.externalInputControl.setExternalInput(hdmi4Source, null);
				} else {
					hdmi4.setEnabled(false);
				}
			}
		});

		// show() comes last, so every listener is attached before any button can be tapped.
		dialog.show();
	}
}
