// Device stand-in: a streaming box on 127.0.0.1 for the Wi-Fi remotes: plain stand-in, not
// rebuilt. It answers an SSDP search (ST roku:ecp or ssdp:all) on a UDP port with its HTTP
// location, answers GET /query/device-info with its name and serial, and records every other HTTP
// request it gets ("POST /keypress/Up", "POST /launch/12?contentId=x", "POST /pair?pin=1234", ...)
// in order, as received (raw path and query). Started with a PIN it answers key presses and
// launches with 401 until the right PIN has come with POST /pair?pin=<pin>.
//
// Pairing exchange (the Connect SDK stand-in's connect / sendPairingKey):
//   POST /pair           200 = ready (no PIN wanted, or already paired); 401 = a PIN is wanted
//   POST /pair?pin=<pin> 200 = PIN taken (or none wanted); 401 = wrong PIN
//
// Run as a program (args: [name [serial [pin]]]) it prints its SSDP address and then each
// request as it arrives.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StreamingBox {

    /** The keys the box knows besides the Lit_<char> keys. */
    private static final Set<String> KEYS = new HashSet<String>(Arrays.asList(
            "Home", "Rev", "Fwd", "Play", "Select", "Left", "Right", "Down", "Up", "Back",
            "InstantReplay", "Info", "Backspace", "Search", "Enter", "VolumeDown", "VolumeMute",
            "VolumeUp", "PowerOff", "FindRemote", "InputTuner", "InputHDMI1", "InputHDMI2",
            "InputHDMI3", "InputHDMI4", "InputAV1"));

    private final String friendlyName;
    private final String serial;
    private final String pin;
    private final HttpServer http;
    private final DatagramSocket ssdp;
    private final List<String> requests = new ArrayList<String>();
    private volatile boolean paired;
    private volatile PrintStream echo;

    /**
     * Starts a box on free ports on 127.0.0.1. pin null: the box takes commands without pairing.
     */
    public StreamingBox(String friendlyName, String serial, String pin) throws IOException {
        this.friendlyName = friendlyName;
        this.serial = serial;
        this.pin = pin;

        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        http.start();

        ssdp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        Thread responder = new Thread(new Runnable() {
            @Override
            public void run() {
                answerSearches();
            }
        }, "streaming-box-ssdp");
        responder.setDaemon(true);
        responder.start();
    }

    /** Where an SSDP search reaches this box: "127.0.0.1:<udp port>" (for ssdp.address). */
    public String ssdpAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    /** The box's HTTP location, as its SSDP answer gives it: "http://127.0.0.1:<port>/". */
    public String location() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String friendlyName() {
        return friendlyName;
    }

    public String serial() {
        return serial;
    }

    /** Every request but device-info so far, in order, as "METHOD /path[?query]". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    /**
     * Waits until at least count requests have been recorded, or the time is up; returns the
     * requests recorded by then.
     */
    public List<String> awaitRequests(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            while (requests.size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                requests.wait(left);
            }
            return new ArrayList<String>(requests);
        }
    }

    /** Prints each recorded request to out as it arrives (null: stop printing). */
    public void printRequestsTo(PrintStream out) {
        echo = out;
    }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
            } catch (SocketException e) {
                return; // closed by stop()
            } catch (IOException e) {
                continue;
            }
            String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
            if (!isSearchForBox(message)) {
                continue;
            }
            String reply = "HTTP/1.1 200 OK\r\n"
                    + "Cache-Control: max-age=3600\r\n"
                    + "ST: roku:ecp\r\n"
                    + "USN: uuid:roku:ecp:" + serial + "\r\n"
                    + "Ext: \r\n"
                    + "LOCATION: " + location() + "\r\n"
                    + "\r\n";
            byte[] out = reply.getBytes(StandardCharsets.US_ASCII);
            try {
                ssdp.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // the searcher is gone; nothing to do
            }
        }
    }

    private static boolean isSearchForBox(String message) {
        String[] lines = message.split("\r\n");
        if (lines.length == 0 || !lines[0].startsWith("M-SEARCH")) {
            return false;
        }
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("ST")) {
                String target = line.substring(colon + 1).trim();
                return target.equalsIgnoreCase("roku:ecp") || target.equalsIgnoreCase("ssdp:all");
            }
        }
        return false;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        drain(exchange.getRequestBody());

        if (path.equals("/query/device-info")) {
            if (method.equals("GET")) {
                reply(exchange, 200, deviceInfo());
            } else {
                reply(exchange, 405, "");
            }
            return;
        }

        String line = method + " " + path + (query == null ? "" : "?" + query);
        synchronized (requests) {
            requests.add(line);
            requests.notifyAll();
        }
        PrintStream out = echo;
        if (out != null) {
            out.println(line);
        }

        if (path.equals("/pair")) {
            reply(exchange, method.equals("POST") ? pair(query) : 405, "");
        } else if (path.startsWith("/keypress/") || path.startsWith("/launch/")) {
            if (!method.equals("POST")) {
                reply(exchange, 405, "");
            } else if (pin != null && !paired) {
                reply(exchange, 401, "");
            } else if (path.startsWith("/keypress/") && !isKey(decode(path.substring("/keypress/".length())))) {
                reply(exchange, 400, "");
            } else if (path.equals("/launch/")) {
                reply(exchange, 400, "");
            } else {
                reply(exchange, 200, "");
            }
        } else {
            reply(exchange, 404, "");
        }
    }

    private int pair(String query) {
        if (pin == null) {
            return 200;
        }
        String offered = null;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("pin=")) {
                    offered = decode(part.substring(4));
                }
            }
        }
        if (offered == null) {
            return paired ? 200 : 401;
        }
        if (offered.equals(pin)) {
            paired = true;
            return 200;
        }
        return 401;
    }

    private static boolean isKey(String key) {
        if (key.startsWith("Lit_")) {
            return key.length() > 4;
        }
        return KEYS.contains(key);
    }

    private String deviceInfo() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                + "<device-info>\n"
                + "\t<udn>uuid:" + xml(serial) + "</udn>\n"
                + "\t<serial-number>" + xml(serial) + "</serial-number>\n"
                + "\t<vendor-name>Stand-in</vendor-name>\n"
                + "\t<model-name>Streaming box stand-in</model-name>\n"
                + "\t<friendly-device-name>" + xml(friendlyName) + "</friendly-device-name>\n"
                + "\t<power-mode>PowerOn</power-mode>\n"
                + "</device-info>\n";
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buffer = new byte[1024];
        while (in.read(buffer) != -1) {
            // the box takes no request bodies
        }
        in.close();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "Stand-in Streaming Box";
        String serial = args.length > 1 ? args[1] : "SB0000000001";
        String pin = args.length > 2 ? args[2] : null;
        StreamingBox box = new StreamingBox(name, serial, pin);
        box.printRequestsTo(System.out);
        System.out.println("streaming box \"" + name + "\" (serial " + serial + ", "
                + (pin == null ? "no PIN" : "PIN " + pin) + ") at " + box.location());
        System.out.println("ssdp.address=" + box.ssdpAddress());
        Thread.currentThread().join();
    }
}
