// Stand-in for Connect SDK's com.connectsdk.device.ConnectableDevice: small working replacement,
// own code written from the app's callers. A device found by discovery, driven through its one
// service. connect() and sendPairingKey() ask the device (on the service's thread, in order with
// its commands); the listeners hear the outcome on the main thread, where disconnect() is called.
package com.connectsdk.device;

import com.connectsdk.core.MainThread;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {

    private final DeviceService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<ConnectableDeviceListener>();
    private volatile DeviceService.PairingType pairingType = DeviceService.PairingType.PIN_CODE;

    public ConnectableDevice(DeviceService service) {
        this.service = service;
    }

    /** Takes over the location and name a newer search found this device with. */
    public void refresh(DeviceService found) {
        service.updateFrom(found);
    }

    public String getFriendlyName() {
        return service.getFriendlyName();
    }

    public String getId() {
        return service.getDeviceId();
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The pairing type reported to onPairingRequired when the device wants pairing. */
    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    /**
     * Asks the device whether it takes commands: ready → onDeviceReady; it wants a PIN →
     * onPairingRequired (with the pairing type set on this device); unreachable →
     * onConnectionFailed.
     */
    public void connect() {
        service.submit(new Runnable() {
            @Override
            public void run() {
                boolean ready;
                try {
                    ready = service.pair(null);
                } catch (IOException e) {
                    failed("cannot reach " + service.getLocation() + ": " + e);
                    return;
                }
                if (ready) {
                    ready();
                } else if (DiscoveryManager.getInstance().getPairingLevel() == DiscoveryManager.PairingLevel.ON) {
                    final DeviceService.PairingType type = pairingType;
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            for (ConnectableDeviceListener l : listeners) {
                                l.onPairingRequired(ConnectableDevice.this, service, type);
                            }
                        }
                    });
                } else {
                    failed("the device wants pairing and the pairing level is OFF");
                }
            }
        });
    }

    /** Sends the PIN: the device takes it → onDeviceReady; refuses it or is gone → onConnectionFailed. */
    public void sendPairingKey(final String pin) {
        service.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (service.pair(pin == null ? "" : pin)) {
                        ready();
                    } else {
                        failed("the device refused the PIN");
                    }
                } catch (IOException e) {
                    failed("cannot reach " + service.getLocation() + ": " + e);
                }
            }
        });
    }

    /** Forgets the listeners, then tells them at once that the device is disconnected. */
    public void disconnect() {
        List<ConnectableDeviceListener> told = new ArrayList<ConnectableDeviceListener>(listeners);
        listeners.clear();
        for (ConnectableDeviceListener l : told) {
            l.onDeviceDisconnected(this);
        }
    }

    /** The service of that name, else null. */
    public DeviceService getServiceByName(String name) {
        return service.getServiceName().equals(name) ? service : null;
    }

    public boolean hasCapability(String capability) {
        return service.hasCapability(capability);
    }

    /** The service as that capability, when it has it; else null. */
    public <T extends CapabilityMethods> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    @Override
    public String toString() {
        return getFriendlyName();
    }

    private void ready() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectableDeviceListener l : listeners) {
                    l.onDeviceReady(ConnectableDevice.this);
                }
            }
        });
    }

    private void failed(String message) {
        final ServiceCommandError error = new ServiceCommandError(message);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectableDeviceListener l : listeners) {
                    l.onConnectionFailed(ConnectableDevice.this, error);
                }
            }
        });
    }
}
