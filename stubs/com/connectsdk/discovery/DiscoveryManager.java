// Stand-in for Connect SDK's com.connectsdk.discovery.DiscoveryManager: small working
// replacement, own code written from the app's callers. One manager per application: start()
// runs a new search with each registered provider (SSDP for RokuService when nothing was
// registered), asks each device found for its name and id, and reports it through onDeviceAdded
// on the main thread to the listeners, once per search. A device keeps one ConnectableDevice
// object, by id, for the life of the manager.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.MainThread;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {

    public enum PairingLevel {
        OFF,
        ON
    }

    private static DiscoveryManager instance;

    private final Context context;
    private final Map<Class<? extends DeviceService>, Class<? extends DiscoveryProvider>> services =
            new LinkedHashMap<Class<? extends DeviceService>, Class<? extends DiscoveryProvider>>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<DiscoveryManagerListener>();
    private final Map<String, ConnectableDevice> devices = new HashMap<String, ConnectableDevice>();
    private volatile PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    /**
     * Makes the manager of this application. Called again for the same application it keeps the
     * manager it has; a different application (a new test) gets a new one.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new DiscoveryManager(app);
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager(null);
        }
        return instance;
    }

    public void registerDeviceService(Class<? extends DeviceService> serviceClass,
                                      Class<? extends DiscoveryProvider> providerClass) {
        synchronized (services) {
            services.put(serviceClass, providerClass);
        }
    }

    public void setPairingLevel(PairingLevel level) {
        pairingLevel = level;
    }

    /** ON: a device that wants pairing asks for it; OFF: connecting to it fails. */
    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** Starts a new search with each registered provider, each on its own thread. */
    public void start() {
        Map<Class<? extends DeviceService>, Class<? extends DiscoveryProvider>> todo;
        synchronized (services) {
            todo = new LinkedHashMap<Class<? extends DeviceService>, Class<? extends DiscoveryProvider>>(services);
        }
        if (todo.isEmpty()) {
            todo.put(RokuService.class, SSDPDiscoveryProvider.class);
        }
        for (final Map.Entry<Class<? extends DeviceService>, Class<? extends DiscoveryProvider>> e : todo.entrySet()) {
            Thread search = new Thread(new Runnable() {
                @Override
                public void run() {
                    search(e.getKey(), e.getValue());
                }
            }, "discovery-" + e.getValue().getSimpleName());
            search.setDaemon(true);
            search.start();
        }
    }

    private void search(final Class<? extends DeviceService> serviceClass,
                        Class<? extends DiscoveryProvider> providerClass) {
        final Set<String> reported = new HashSet<String>();
        try {
            DiscoveryProvider provider = providerClass.getDeclaredConstructor().newInstance();
            provider.search(new DiscoveryProvider.Found() {
                @Override
                public void location(String location) {
                    found(serviceClass, location, reported);
                }
            });
        } catch (IOException e) {
            failed(new ServiceCommandError("discovery failed: " + e));
        } catch (ReflectiveOperationException e) {
            failed(new ServiceCommandError("cannot make " + providerClass.getName() + ": " + e));
        }
    }

    /** Asks the device at location for its name and id and reports it (once per search). */
    private void found(Class<? extends DeviceService> serviceClass, String location, Set<String> reported) {
        DeviceService service;
        try {
            service = serviceClass.getConstructor(String.class).newInstance(location);
            service.readDescription();
        } catch (IOException e) {
            // An answer from something that does not describe itself is not a device we can use.
            return;
        } catch (ReflectiveOperationException e) {
            failed(new ServiceCommandError("cannot make " + serviceClass.getName() + ": " + e));
            return;
        }
        final ConnectableDevice device;
        synchronized (devices) {
            String id = service.getDeviceId();
            if (!reported.add(id)) {
                return;
            }
            ConnectableDevice known = devices.get(id);
            if (known == null) {
                device = new ConnectableDevice(service);
                devices.put(id, device);
            } else {
                known.refresh(service);
                device = known;
            }
        }
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                for (DiscoveryManagerListener l : listeners) {
                    l.onDeviceAdded(DiscoveryManager.this, device);
                }
            }
        });
    }

    private void failed(final ServiceCommandError error) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                for (DiscoveryManagerListener l : listeners) {
                    l.onDiscoveryFailed(DiscoveryManager.this, error);
                }
            }
        });
    }
}
