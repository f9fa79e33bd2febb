// Stand-in for Connect SDK's com.connectsdk.discovery.provider.SSDPDiscoveryProvider: small
// working replacement, own code written from the app's callers. Sends one SSDP M-SEARCH for the
// streaming box's service type to the address in the system property ssdp.address (host:port,
// default the SSDP multicast group) and hands on the LOCATION of each answer, for a short window.
package com.connectsdk.discovery.provider;

import com.connectsdk.discovery.DiscoveryProvider;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Connect SDK's SSDP provider, which keeps searching again at intervals until stopped and
 * asks for the search targets of the registered services, this stub sends one M-SEARCH for one
 * fixed target, reads answers for 2.5 seconds, and takes its target address from the ssdp.address
 * system property.
 */
public class SSDPDiscoveryProvider implements DiscoveryProvider {

    public static final String ADDRESS_PROPERTY = "ssdp.address";
    public static final String DEFAULT_ADDRESS = "239.255.255.250:1900";
    public static final String SEARCH_TARGET = "roku:ecp";

    /** How long answers are read after the search was sent. */
    private static final int WINDOW_MS = 2500;

    @Override
    public void search(Found found) throws IOException {
        String address = System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS).trim();
        int colon = address.lastIndexOf(':');
        if (colon <= 0) {
            throw new IOException("bad " + ADDRESS_PROPERTY + ": " + address);
        }
        String host = address.substring(0, colon);
        int port;
        try {
            port = Integer.parseInt(address.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new IOException("bad " + ADDRESS_PROPERTY + ": " + address);
        }

        String request = "M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + address + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: 2\r\n"
                + "ST: " + SEARCH_TARGET + "\r\n"
                + "\r\n";
        byte[] out = request.getBytes(StandardCharsets.US_ASCII);

        List<String> locations = new ArrayList<String>();
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.send(new DatagramPacket(out, out.length, InetAddress.getByName(host), port));
            long end = System.currentTimeMillis() + WINDOW_MS;
            byte[] in = new byte[2048];
            while (true) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                socket.setSoTimeout((int) left);
                DatagramPacket answer = new DatagramPacket(in, in.length);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String location = location(new String(answer.getData(), 0, answer.getLength(),
                        StandardCharsets.US_ASCII));
                if (location != null && !locations.contains(location)) {
                    locations.add(location);
                    found.location(location);
                }
            }
        } finally {
            socket.close();
        }
    }

    /** The LOCATION header of an answer to the search, ending in '/'; null for anything else. */
    private static String location(String message) {
        String[] lines = message.split("\r\n");
        if (lines.length == 0 || !lines[0].startsWith("HTTP/1.1 200")) {
            return null;
        }
        String location = null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("ST") && !value.equalsIgnoreCase(SEARCH_TARGET)) {
                return null;
            }
            if (name.equalsIgnoreCase("LOCATION")) {
                location = value;
            }
        }
        if (location == null || location.isEmpty()) {
            return null;
        }
        return location.endsWith("/") ? location : location + "/";
    }
}
