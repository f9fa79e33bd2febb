// Stand-in for Connect SDK's com.connectsdk.service.RokuService: small working replacement, own
// code written from the app's callers. It drives the streaming box over the box's HTTP control
// protocol (POST keypress/<Key>, POST launch/<channelId>, GET query/device-info), one request per
// command, sent on the service's own thread in the order made. A listener, where one is given,
// hears the outcome on the main thread.
package com.connectsdk.service;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.core.MainThread;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Connect SDK's RokuService, which is built from a ServiceDescription and a ServiceConfig,
 * this stub is built from the box's base URL alone and reads the friendly name and serial number
 * itself with GET query/device-info; the serial number becomes the device id, and a box that
 * reports none is never handed to discovery listeners.
 */
public class RokuService extends DeviceService implements Launcher, KeyControl, MediaControl,
        TextInputControl, VolumeControl, PowerControl, ExternalInputControl, TVControl, MouseControl {

    public static final String SERVICE_NAME = "Roku";

    /** The commands this service carries out. What the box cannot do is left out. */
    private static final List<String> CAPABILITIES = Collections.unmodifiableList(Arrays.asList(
            "Launcher.App", "Launcher.Netflix", "Launcher.YouTube",
            "KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right",
            "KeyControl.OK", "KeyControl.Back", "KeyControl.Home", "KeyControl.Send",
            "KeyControl.PowerOff", "KeyControl.Info", "KeyControl.InstantReplay",
            "KeyControl.VolumeUp", "KeyControl.VolumeDown", "KeyControl.VolumeMute",
            "KeyControl.FindRemote", "KeyControl.Voice",
            "MediaControl.Play", "MediaControl.Rewind", "MediaControl.FastForward",
            "TextInputControl.Send", "TextInputControl.Enter", "TextInputControl.Delete",
            "ExternalInputControl.Set",
            "VolumeControl.UpDown"));

    private static final String NETFLIX_CHANNEL = "12";
    private static final String YOUTUBE_CHANNEL = "837";

    public RokuService(String location) {
        super(location);
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public List<String> getCapabilities() {
        return CAPABILITIES;
    }

    @Override
    public void readDescription() throws IOException {
        String xml = get("query/device-info");
        String name = element(xml, "friendly-device-name");
        String serial = element(xml, "serial-number");
        if (serial == null || serial.isEmpty()) {
            throw new IOException("no serial-number in the device-info of " + getLocation());
        }
        deviceId = serial;
        friendlyName = name != null && !name.isEmpty() ? name : serial;
    }

    /** The pairing exchange: POST pair (or pair?pin=..): 200 = ready, 401 = a PIN is wanted. */
    @Override
    public boolean pair(String pin) throws IOException {
        int status = post(pin == null ? "pair" : "pair?pin=" + encode(pin));
        if (status / 100 == 2) {
            return true;
        }
        if (status == 401 || status == 403) {
            return false;
        }
        throw new IOException("HTTP " + status + " for pair");
    }

    // --- self-accessors ---

    @Override
    public Launcher getLauncher() {
        return this;
    }

    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    @Override
    public TextInputControl getTextInputControl() {
        return this;
    }

    @Override
    public VolumeControl getVolumeControl() {
        return this;
    }

    // --- Launcher ---

    @Override
    public void launchApp(String appId, AppLaunchListener listener) {
        launch(appId, "launch/" + encode(appId), listener);
    }

    @Override
    public void launchNetflix(String contentId, AppLaunchListener listener) {
        launch(NETFLIX_CHANNEL, channelPath(NETFLIX_CHANNEL, contentId), listener);
    }

    @Override
    public void launchYouTube(String contentId, AppLaunchListener listener) {
        launch(YOUTUBE_CHANNEL, channelPath(YOUTUBE_CHANNEL, contentId), listener);
    }

    @Override
    public void launchAppStore(String appId, AppLaunchListener listener) {
        notSupported(launched(appId, listener));
    }

    @Override
    public void launchBrowser(String url, AppLaunchListener listener) {
        notSupported(launched(url, listener));
    }

    // --- KeyControl ---

    @Override
    public void up(ResponseListener<Object> listener) {
        keypress("Up", listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        keypress("Down", listener);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        keypress("Left", listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        keypress("Right", listener);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        keypress("Select", listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        keypress("Back", listener);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        keypress("Home", listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        switch (keyCode) {
            case ENTER:
                keypress("Enter", listener);
                break;
            default:
                notSupported(listener);
                break;
        }
    }

    @Override
    public void poweroff(ResponseListener<Object> listener) {
        keypress("PowerOff", listener);
    }

    @Override
    public void info(ResponseListener<Object> listener) {
        keypress("Info", listener);
    }

    @Override
    public void instantreplay(ResponseListener<Object> listener) {
        keypress("InstantReplay", listener);
    }

    @Override
    public void volup(ResponseListener<Object> listener) {
        keypress("VolumeUp", listener);
    }

    @Override
    public void voldown(ResponseListener<Object> listener) {
        keypress("VolumeDown", listener);
    }

    @Override
    public void volmute(ResponseListener<Object> listener) {
        keypress("VolumeMute", listener);
    }

    @Override
    public void findremote(ResponseListener<Object> listener) {
        keypress("FindRemote", listener);
    }

    @Override
    public void voice(ResponseListener<Object> listener) {
        keypress("Search", listener);
    }

    @Override
    public void av1(ResponseListener<Object> listener) {
        keypress("InputAV1", listener);
    }

    @Override
    public void inputtuner(ResponseListener<Object> listener) {
        keypress("InputTuner", listener);
    }

    @Override
    public void hdmi1(ResponseListener<Object> listener) {
        keypress("InputHDMI1", listener);
    }

    @Override
    public void hdmi2(ResponseListener<Object> listener) {
        keypress("InputHDMI2", listener);
    }

    @Override
    public void hdmi3(ResponseListener<Object> listener) {
        keypress("InputHDMI3", listener);
    }

    @Override
    public void hdmi4(ResponseListener<Object> listener) {
        keypress("InputHDMI4", listener);
    }

    // --- MediaControl ---

    @Override
    public void play(ResponseListener<Object> listener) {
        keypress("Play", listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        keypress("Rev", listener);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        keypress("Fwd", listener);
    }

    // --- TextInputControl ---

    /** One Lit_ key press per character, in order. */
    @Override
    public void sendText(String text) {
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            keypress("Lit_" + encode(new String(Character.toChars(codePoint))), null);
            i += Character.charCount(codePoint);
        }
    }

    @Override
    public void sendEnter() {
        keypress("Enter", null);
    }

    @Override
    public void sendDelete() {
        keypress("Backspace", null);
    }

    // --- VolumeControl ---

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        keypress("VolumeUp", listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        keypress("VolumeDown", listener);
    }

    /** The box has only a mute toggle, not a mute that can be set: not supported. */
    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        notSupported(listener);
    }

    // --- ExternalInputControl ---

    /** The input's id is the box's key for that input (InputHDMI1, InputAV1, ...). */
    @Override
    public void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener) {
        if (input == null || input.getId() == null || input.getId().isEmpty()) {
            fail(listener, "no input id");
            return;
        }
        keypress(encode(input.getId()), listener);
    }

    // --- requests ---

    private static String channelPath(String channel, String contentId) {
        String path = "launch/" + channel;
        if (contentId != null && !contentId.isEmpty()) {
            path = path + "?contentId=" + encode(contentId);
        }
        return path;
    }

    private void keypress(String key, ResponseListener<Object> listener) {
        send("keypress/" + key, listener);
    }

    private void send(final String path, final ResponseListener<Object> listener) {
        submit(new Runnable() {
            @Override
            public void run() {
                final String problem = request(path);
                if (listener == null) {
                    return;
                }
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (problem == null) {
                            // A key press is answered with an empty body: nothing to hand on.
                            listener.onSuccess(null);
                        } else {
                            listener.onError(new ServiceCommandError(problem));
                        }
                    }
                });
            }
        });
    }

    private void launch(String appId, String path, AppLaunchListener listener) {
        send(path, launched(appId, listener));
    }

    /** Hands a command's outcome on to a launch listener, with the launched app's session. */
    private static ResponseListener<Object> launched(final String appId, final AppLaunchListener listener) {
        if (listener == null) {
            return null;
        }
        return new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object ignored) {
                listener.onSuccess(new LaunchSession(appId));
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        };
    }

    /** POSTs path; returns null when the box took it, else what went wrong. */
    private String request(String path) {
        try {
            int status = post(path);
            if (status / 100 == 2) {
                return null;
            }
            return "HTTP " + status + " for POST " + path;
        } catch (IOException e) {
            return "POST " + path + " failed: " + e;
        }
    }

    private static void notSupported(ResponseListener<Object> listener) {
        fail(listener, "not supported");
    }

    private static void fail(final ResponseListener<Object> listener, final String message) {
        if (listener == null) {
            return;
        }
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new ServiceCommandError(message));
            }
        });
    }

    /** The text of the first <tag>..</tag> in xml, entities undone; null when absent. */
    private static String element(String xml, String tag) {
        int start = xml.indexOf("<" + tag + ">");
        if (start < 0) {
            return null;
        }
        start += tag.length() + 2;
        int end = xml.indexOf("</" + tag + ">", start);
        if (end < 0) {
            return null;
        }
        return xml.substring(start, end).trim()
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
