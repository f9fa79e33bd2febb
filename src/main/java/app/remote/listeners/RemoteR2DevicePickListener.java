/*
 * Reacts when the user picks a device from a list. It stores the chosen ConnectableDevice in the
 * fragment, attaches the fragment's device listener, sets the pairing type, starts the connection,
 * and finally reports the device to the fragment's device picker.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2DevicePickListener implements AdapterView.OnItemClickListener {

    public final remfragr2 fragment;

    public RemoteR2DevicePickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // device is selected: set it as active device, connect it and hand it to the picker
        fragment.connectedDevice = (ConnectableDevice) parent.getItemAtPosition(position);
        // The listener is attached before connect() so that events raised while connecting reach
        // the fragment's deviceListener.
        fragment.connectedDevice.addListener(fragment.deviceListener);
        fragment.connectedDevice.setPairingType(DeviceService.PairingType.MIXED);
        fragment.connectedDevice.connect();
        // The picker is told about the device only after connect() has been called on it.
        fragment.devicePicker.pickDevice(fragment.connectedDevice);
    }
}
