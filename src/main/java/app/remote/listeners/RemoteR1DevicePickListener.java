/*
 * When an entry in a device list is tapped, stores it as remfragr1's connectedDevice, registers
 * the fragment's deviceListener on it, sets mixed pairing, starts connecting and reports the
 * choice to the fragment's devicePicker.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1DevicePickListener implements AdapterView.OnItemClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1DevicePickListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int id, long position) {

        // The int parameter named id is the list position used for the lookup; the item there must
        // be a ConnectableDevice or the cast throws.
        remoteFragment.connectedDevice = (ConnectableDevice) arg0.getItemAtPosition(id);
        // The listener and pairing type are set before connect() so connection and pairing events
        // already reach deviceListener.
        remoteFragment.connectedDevice.addListener( remoteFragment.deviceListener);
        remoteFragment.connectedDevice.setPairingType(DeviceService.PairingType.MIXED);
        remoteFragment.connectedDevice.connect();

        remoteFragment.devicePicker.pickDevice(remoteFragment.connectedDevice);
    }
}
