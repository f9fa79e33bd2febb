// Stand-in for Connect SDK's com.connectsdk.device.DevicePicker: small working replacement, own
// code written from the app's callers. A dialog listing the devices discovery finds, by friendly
// name; the list grows as devices are found. Its items are the ConnectableDevice objects.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

public class DevicePicker {

    private final Activity activity;
    private AlertDialog dialog;
    private ConnectableDevice picked;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog getPickerDialog(String title, AdapterView.OnItemClickListener listener) {
        final ArrayAdapter<ConnectableDevice> adapter = new ArrayAdapter<ConnectableDevice>(activity,
                android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getFriendlyName());
                return view;
            }
        };

        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);

        DiscoveryManager.getInstance().addListener(new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
                if (adapter.getPosition(device) < 0) {
                    adapter.add(device);
                }
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
                adapter.remove(device);
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
            }
        });

        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(list)
                .create();
        return dialog;
    }

    /** The user picked a device: the picker closes. */
    public void pickDevice(ConnectableDevice device) {
        picked = device;
        close();
    }

    /** The pick is cancelled: the picked device's connection attempt ends (it disconnects). */
    public void cancelPicker() {
        if (picked != null) {
            picked.disconnect();
            picked = null;
        }
        close();
    }

    private void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
