/*
 * Connects to the device the user taps in a list. The tapped item becomes the fragment's
 * connectedDevice, gets the fragment's device listener and mixed pairing, is connected, and is
 * then reported to the device picker.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class DeviceItemClickListener implements AdapterView.OnItemClickListener {


    public final remfragtv tvFragment;

    public DeviceItemClickListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items must be ConnectableDevice objects, or this cast throws
        // ClassCastException.
        tvFragment.connectedDevice = (ConnectableDevice) parent.getItemAtPosition(position);
        // The listener is added before connect() so it is in place for the events that connecting
        // raises.
        tvFragment.connectedDevice.addListener(tvFragment.deviceListener);
        tvFragment.connectedDevice.setPairingType(DeviceService.PairingType.MIXED);
        tvFragment.connectedDevice.connect();
        tvFragment.devicePicker.pickDevice(tvFragment.connectedDevice);
    }
}
