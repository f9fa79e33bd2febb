// Stand-in for Connect SDK's com.connectsdk.service.DeviceService: small working replacement, own
// code written from the app's callers. A service is one way of talking to one device found at a
// location (its base URL); it keeps the device's name and id, and sends its requests one at a
// time, in order, on its own background thread.
package com.connectsdk.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class DeviceService {

    /** How a device wants to be paired. Two screens branch on the ordinal: keep this order. */
    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }

    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final int READ_TIMEOUT_MS = 5000;

    private volatile String location;
    protected volatile String friendlyName;
    protected volatile String deviceId;
    private ThreadPoolExecutor queue;

    protected DeviceService(String location) {
        this.location = location;
    }

    public abstract String getServiceName();

    /** The names of the commands this service carries out. */
    public abstract List<String> getCapabilities();

    /** Reads the device's friendly name and id from the device. */
    public abstract void readDescription() throws IOException;

    /**
     * Asks the device whether it takes commands, offering a PIN when one is given. True: ready;
     * false: the device wants (another) PIN. An IOException: the device could not be reached.
     */
    public abstract boolean pair(String pin) throws IOException;

    public boolean hasCapability(String name) {
        return getCapabilities().contains(name);
    }

    public String getLocation() {
        return location;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** Takes over where a newer search found the same device, and the name it gave there. */
    public void updateFrom(DeviceService found) {
        location = found.location;
        friendlyName = found.friendlyName;
    }

    /** Runs the task on this service's thread, after every task submitted before it. */
    public void submit(Runnable task) {
        synchronized (this) {
            if (queue == null) {
                // One thread, a FIFO queue: requests reach the device in the order they were made.
                // The thread ends when idle, so no thread outlives its use.
                queue = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "device-" + getServiceName());
                        t.setDaemon(true);
                        return t;
                    }
                });
                queue.allowCoreThreadTimeOut(true);
            }
        }
        queue.execute(task);
    }

    /** Sends an empty POST to location + path; returns the HTTP status. */
    protected int post(String path) throws IOException {
        HttpURLConnection c = open(path);
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(0);
            OutputStream out = c.getOutputStream();
            out.close();
            int status = c.getResponseCode();
            drain(c, status);
            return status;
        } finally {
            c.disconnect();
        }
    }

    /** GETs location + path; returns the body of a 2xx answer, else throws. */
    protected String get(String path) throws IOException {
        HttpURLConnection c = open(path);
        try {
            int status = c.getResponseCode();
            String body = drain(c, status);
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for GET " + path);
            }
            return body;
        } finally {
            c.disconnect();
        }
    }

    /** Encodes a text for one path segment or query value (space as %20). */
    protected static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private HttpURLConnection open(String path) throws IOException {
        String base = location;
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setConnectTimeout(CONNECT_TIMEOUT_MS);
        c.setReadTimeout(READ_TIMEOUT_MS);
        c.setUseCaches(false);
        return c;
    }

    private static String drain(HttpURLConnection c, int status) throws IOException {
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
