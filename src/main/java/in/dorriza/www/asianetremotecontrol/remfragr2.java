/*
 * An Android screen that works as a remote for a set-top box in two ways: it sends infrared codes
 * through the phone's ConsumerIrManager, and it sends network commands through Connect SDK to a
 * device found by SSDP discovery with the Roku service registered. onCreate parses each IR code
 * once and binds it to its button, builds the picker, pairing and PIN dialogs, and starts
 * discovery. onDeviceAdded connects to the device whose id was saved; the device listener's
 * onDeviceReady then hands it to connectToDevice, which decides for each key whether the network
 * listener, a not-supported listener or the IR listener stays bound. A text field mirrors typing
 * to the device by diffing each edit against the last text sent, and menu items change the
 * background color, vibration, sharing and rating, with settings kept in shared preferences.
 */
package in.dorriza.www.asianetremotecontrol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import yuku.ambilwarna.AmbilWarnaDialog;

import app.strings.StringTable;

import app.remote.listeners.RemoteR2RestartAppListener;
import app.remote.listeners.RemoteR2FastForwardListener;
import app.remote.listeners.RemoteR2PowerOffListener;
import app.remote.listeners.RokuDialogListener;
import app.remote.listeners.RemoteR2FastForwardNotSupportedListener;
import app.remote.listeners.RemoteR2PowerNotSupportedListener;
import app.remote.listeners.RemoteR2InputSourceDialogListener;
import app.remote.listeners.RemoteR2SpotifyLaunchListener;
import app.remote.listeners.RemoteR2DevicePickListener;
import app.remote.listeners.RemoteR2SourceNotSupportedListener;
import app.remote.listeners.RemoteR2SpotifyNotSupportedListener;
import app.remote.listeners.CancelPickerListener;
import app.remote.listeners.HomeListener;
import app.remote.listeners.RemoteR2RokuLaunchListener;
import app.remote.listeners.PickerCancelListener;
import app.remote.listeners.RemoteR2HomeNotSupportedListener;
import app.remote.listeners.RemoteR2RokuNotSupportedListener;
import app.remote.listeners.RemoteR2PairingKeyDialogListener;
import app.remote.listeners.DoomsdaySheet;
import app.remote.listeners.RemoteR2BackClick;
import app.remote.listeners.RemoteR2CrackleLaunchListener;
import app.remote.listeners.RemoteR2BackNotSupportedListener;
import app.remote.listeners.RemoteR2CrackleNotSupportedListener;
import app.remote.listeners.AppUpdateSheet;
import app.remote.listeners.KeyUpClickListener;
import app.remote.listeners.RemoteR2RLaunchListener;
import app.remote.listeners.RemoteR2UpNotSupportedListener;
import app.remote.listeners.RemoteR2RNotSupportedListener;
import app.remote.listeners.KeyDownClickListener;
import app.remote.listeners.RemoteR2BLaunchListener;
import app.remote.listeners.RemoteR2DownNotSupportedListener;
import app.remote.listeners.RemoteR2BNotSupportedListener;
import app.remote.listeners.PrefsHelper;
import app.remote.listeners.KeyLeftClickListener;
import app.remote.listeners.RemoteR2NowLaunchListener;
import app.remote.listeners.RepeatingTouchListener;
import app.remote.listeners.RemoteR2LeftNotSupportedListener;
import app.remote.listeners.RemoteR2NowNotSupportedListener;
import app.remote.listeners.RemoteR2RightKeyClickListener;
import app.remote.listeners.RemoteR2CineLaunchListener;
import app.remote.listeners.RemoteR2RightNotSupportedListener;
import app.remote.listeners.RemoteR2CineNotSupportedListener;
import app.remote.listeners.RemoteR2OkKeyClickListener;
import app.remote.listeners.RemoteR2HLaunchListener;
import app.remote.listeners.RemoteR2OkNotSupportedListener;
import app.remote.listeners.RemoteR2HNotSupportedListener;
import app.remote.listeners.InfoKeyListener;
import app.remote.listeners.RemoteR2SlingLaunchListener;
import app.remote.listeners.RemoteR2StarNotSupportedListener;
import app.remote.listeners.RemoteR2SlingNotSupportedListener;
import app.remote.listeners.InstantReplayClickListener;
import app.remote.listeners.RemoteR2ALaunchListener;
import app.remote.listeners.RemoteR2ReturnNotSupportedListener;
import app.remote.listeners.RemoteR2ANotSupportedListener;
import app.remote.listeners.RemoteR2RewindClickListener;
import app.remote.listeners.RemoteR2NetflixLaunchListener;
import app.remote.listeners.FabMenuClickListener;
import app.remote.listeners.RemoteR2RewindNotSupportedListener;
import app.remote.listeners.RemoteR2NetflixNotSupportedListener;
import app.remote.listeners.KeyboardToggleClickListener;
import app.remote.listeners.RemoteR2PlayClickListener;
import app.remote.listeners.RemoteR2VLaunchListener;
import app.remote.listeners.ZoomToggleClickListener;
import app.remote.listeners.RemoteR2PlayNotSupportedListener;
import app.remote.listeners.RemoteR2VNotSupportedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfragr2 extends AppCompatActivity implements DiscoveryManagerListener {

    /**
     * Background color used when none has been saved; the static block sets it to white as the
     * class loads, before onCreate reads it.
     */
    public static int defaultBackgroundColor;

    static {
        StringTable.decode(666);
        StringTable.decode(667);
        StringTable.decode(668);
        StringTable.decode(669);
        StringTable.decode(670);
        StringTable.decode(671);
        StringTable.decode(672);
        StringTable.decode(673);
        StringTable.decode(674);
        StringTable.decode(675);
        StringTable.decode(676);
        StringTable.decode(677);
        StringTable.decode(678);
        StringTable.decode(679);
        StringTable.decode(680);
        StringTable.decode(681);
        StringTable.decode(682);
        StringTable.decode(683);
        StringTable.decode(684);
        StringTable.decode(685);
        StringTable.decode(686);
        StringTable.decode(687);
        StringTable.decode(688);
        StringTable.decode(689);
        StringTable.decode(690);
        StringTable.decode(691);
        StringTable.decode(692);
        StringTable.decode(693);
        StringTable.decode(694);
        StringTable.decode(695);
        StringTable.decode(696);
        defaultBackgroundColor = Color.WHITE;
    }

    /**
     * Connect SDK singleton shared beyond this screen; this activity adds itself as a listener in
     * onCreate and removes itself in onDestroy.
     */
    public DiscoveryManager discoveryManager;
    public SharedPreferences preferences;
    /**
     * Image loaded by Glide into remoteImage; the bundled remoter2 drawable is shown as
     * placeholder while it loads.
     */
    public String imageUrl = StringTable.decode(568);
    /**
     * Delays given to every RepeatingTouchListener on the arrow keys, both for the IR bindings in
     * onCreate and the network bindings in connectToDevice, so holding an arrow repeats at the
     * same pace either way.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * Each IR click, onDeviceAdded and every fallback branch in connectToDevice ask it
     * hasIrEmitter to choose between transmitting, prompting for a connection and binding a
     * not-supported listener.
     */
    public ConsumerIrManager irManager;
    public EditText editField;

    /**
     * Capability handles are null until connectToDevice fills them from the connected device; only
     * textInputControl is null-checked, in the text watcher.
     */
    public TextInputControl textInputControl;
    public DevicePicker devicePicker;
    public ConnectableDevice connectedDevice;
    public Launcher launcher;
    public MediaControl mediaControl;
    public ExternalInputControl externalInputControl;
    public KeyControl keyControl;
    /**
     * Dialogs built once in onCreate and reused for the whole screen: the device picker, a pairing
     * confirmation, and a PIN entry that holds its own EditText.
     */
    public AlertDialog devicePickerDialog;
    public AlertDialog pairingDialog;
    public AlertDialog pinDialog;
    public Vibrator vibrator;
    public Context context;

    /**
     * Device id read from shared preferences at start; onDeviceAdded connects on its own to the
     * discovered device whose id equals it, ignoring case.
     */
    public String savedDeviceId;
    public MenuItem vibrationMenuItem;
    public boolean vibrationEnabled;


    public ConstraintLayout rootLayout;
    public int backgroundColor;
    public ImageView remoteImage;
    /**
     * Open state of the floating menu; the listener set in onCreate flips it each time it shows or
     * hides the fullscreen and apps buttons.
     */
    public boolean menuExpanded = false;

    /**
     * True while the action bar is hidden by the fullscreen button.
     */
    public boolean zoomed = false;
    public boolean keyboardVisible = false;
    public boolean unusedFlagTwo = false;

    /**
     * Buzzes for 50 ms when vibration is on, otherwise cancels any vibration in progress; each
     * IrClickListener calls this before it transmits.
     */
    public static void vibrateIfEnabled(remfragr2 remfragr2) {
        if (remfragr2.vibrationEnabled) {
            remfragr2.vibrator.vibrate(50L);
        } else {
            remfragr2.vibrator.cancel();
        }
    }

    /**
     * Attached to the device in onDeviceAdded, it drives the connection: a pairing request opens a
     * dialog, readiness binds the buttons, and a disconnect clears connectedDevice and closes the
     * dialogs.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> list, List<String> list2) {
        }

        public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
            remfragr2.this.disconnectDevice(remfragr2.this.connectedDevice);
        }

        public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
            remfragr2.this.connectedDevice = null;
            remfragr2.this.dismissDialogs();
        }

        public void onDeviceReady(ConnectableDevice connectableDevice) {
            // Whichever pairing dialog is open is closed before connectToDevice rebinds the
            // buttons, so a finished pairing leaves no prompt on screen.
            if (remfragr2.this.pairingDialog.isShowing()) {
                remfragr2.this.pairingDialog.dismiss();
            }
            if (remfragr2.this.pinDialog.isShowing()) {
                remfragr2.this.pinDialog.dismiss();
            }
            remfragr2.this.connectToDevice(remfragr2.this.connectedDevice);
        }

        public void onPairingRequired(ConnectableDevice ignored, DeviceService deviceService, DeviceService.PairingType deviceServiceType) {
            AlertDialog dialog;
            // The dialog is picked by the position of the pairing type in its enum: position 1
            // shows the plain pairing dialog, positions 2 and 3 show the PIN dialog, and any other
            // position, 0 included, returns without showing anything.
            int ordinal = deviceServiceType.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 3) {
                    dialog = remfragr2.this.pinDialog;
                } else {
                    return;
                }
            } else {
                dialog = remfragr2.this.pairingDialog;
            }
            dialog.show();
        }
    };

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DiscoveryManager.init(getApplicationContext());
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, so the window content cannot be captured
        // in screenshots or shown in the recent-apps preview.
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.remr2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(StringTable.decode(569));
        this.editField = findViewById(R.id.editField);
        // The field is reset before the TextWatcher is attached, so this first text is not sent to
        // any device.
        clearInputField();
        // 524289 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_FLAG_NO_SUGGESTIONS (524288): plain text
        // with the keyboard's word suggestions turned off.
        this.editField.setInputType(524289);
        this.editField.addTextChangedListener(new TextWatcher() {
        // Text as last sent to the device, in the same replaced form that afterTextChanged stores;
        // onTextChanged diffs each new text against it.
        public String previousText = StringTable.decode(537);

        public void afterTextChanged(Editable editable) {
            // Appending to the Editable inside afterTextChanged runs the watcher again with the
            // refilled text, so the field never stays empty.
            if (editable.length() == 0) {
                editable.append(StringTable.decode(538));
            }
            // previousText is updated only here, after onTextChanged has sent the changes, so each
            // diff compares against the text as it stood before this edit.
            this.previousText = editable.toString().replace(StringTable.decode(539), StringTable.decode(540));
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // The textInputControl field is assigned only in connectToDevice; until then, edits
            // (such as the text restored when the screen is recreated) are only logged.
            if (remfragr2.this.textInputControl == null || remfragr2.this.textInputControl.getTextInputControl() == null) {
                System.err.println(StringTable.decode(541));
                return;
            }
            System.out.println(StringTable.decode(542) + charSequence);
            System.out.println(StringTable.decode(543) + charSequence.length());
            System.out.println(StringTable.decode(544) + this.previousText);
            int deleted = 0;
            // An empty sequence sends one delete; the refill with the mark in afterTextChanged then
            // deletes the old text.
            if (charSequence.length() == 0) {
                remfragr2.this.textInputControl.getTextInputControl().sendDelete();
                return;
            }
            // The same replacement as in afterTextChanged is applied, so both sides of the
            // comparison are in one form and the replaced characters never count as a difference.
            String replace = charSequence.toString().replace(StringTable.decode(545), StringTable.decode(546));
            System.out.println(StringTable.decode(547) + replace);
            // Example: previousText "abc" and new text "abx" share a prefix of 2, so one delete is
            // sent and then "x"; going from "abc" to "abcd" deletes nothing and sends only "d".
            int prefixLength = remfragr2.this.commonPrefixLength(this.previousText, replace);
            // With no shared prefix, a fixed string is sent first. In every case the old text after
            // the prefix is deleted, then the rest of the new text is sent below.
            if (prefixLength == 0) {
                remfragr2.this.textInputControl.getTextInputControl().sendText(StringTable.decode(548));
            }
            if (prefixLength < this.previousText.length()) {
                // Delete the characters that differ from the previously sent text
                while (deleted < this.previousText.length() - prefixLength) {
                    remfragr2.this.textInputControl.getTextInputControl().sendDelete();
                    deleted++;
                }
            }
            if (prefixLength < replace.length()) {
                // Only the tail after the shared prefix is sent, since the device already holds
                // the prefix.
                remfragr2.this.textInputControl.getTextInputControl().sendText(replace.substring(prefixLength));
            }
        }
    });
        this.editField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        // Sends Enter to the device on each editor action; returning false lets the field run its
        // default action handling as well.
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            remfragr2.this.textInputControl.getTextInputControl().sendEnter();
            return false;
        }
    });
        this.context = this;
        // Read once here; a device connected later in this run is written to preferences by
        // connectToDevice but not copied into this field.
        this.savedDeviceId = this.context.getSharedPreferences(StringTable.decode(570), 0).getString(StringTable.decode(571), (String) null);
        this.devicePicker = new DevicePicker(this);
        String string = getString(R.string.Searching_For_Devices_On_Wifi);
        String string2 = getString(R.string.Same_Network_Note);
        // The picker's title joins two localized strings with decoded separators; a device picked
        // in it is handled by RemoteR2DevicePickListener.
        this.devicePickerDialog = this.devicePicker.getPickerDialog(StringTable.decode(606) + string + StringTable.decode(607) + string2 + StringTable.decode(608), new RemoteR2DevicePickListener(this));
        // The positive button has no listener, so it only closes the dialog; the negative one goes
        // to CancelPickerListener.
        this.pairingDialog = new AlertDialog.Builder(this).setTitle(StringTable.decode(609)).setMessage(StringTable.decode(610)).setPositiveButton(StringTable.decode(611), null).setNegativeButton(StringTable.decode(612), new CancelPickerListener(this)).create();
        // PIN input box shown inside pinDialog; both its OK and Cancel listeners receive this box
        // together with the input method manager.
        final EditText editText = new EditText(this);
        editText.setInputType(1);
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringTable.decode(613));
        String string3 = getString(R.string.Pairing_Dialog);
        this.pinDialog = new AlertDialog.Builder(this).setTitle(string3).setView(editText).setPositiveButton(android.R.string.ok, new RemoteR2PairingKeyDialogListener(this, editText, inputMethodManager)).setNegativeButton(android.R.string.cancel, new PickerCancelListener(this, inputMethodManager, editText)).create();
        this.discoveryManager = DiscoveryManager.getInstance();
        // The Roku service is registered with the SSDP provider and pairing is switched on, so
        // services that need pairing report it through onPairingRequired.
        this.discoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        this.discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        this.discoveryManager.addListener(this);
        // Discovered devices are reported to onDeviceAdded on this screen.
        DiscoveryManager.getInstance().start();
        // Vibration defaults to on when nothing has been saved yet.
        this.vibrationEnabled = getSharedPreferences(StringTable.decode(572), 0).getBoolean(StringTable.decode(573), true);
        this.rootLayout = findViewById(R.id.layout);
        this.preferences = getSharedPreferences(StringTable.decode(574), 0);
        // The saved background color, or white, is applied at start; the color item in the options
        // menu changes and saves it.
        this.backgroundColor = this.preferences.getInt(StringTable.decode(575), defaultBackgroundColor);
        this.rootLayout.setBackgroundColor(this.backgroundColor);
        final FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        final FloatingActionButton appsButton = findViewById(R.id.apps);
        // Before any device connects, this listener opens a menu of two extra buttons;
        // connectToDevice later replaces it with FabMenuClickListener, which is given the
        // disconnect and keyboard buttons as well.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!remfragr2.this.menuExpanded) {
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    appsButton.setVisibility(View.VISIBLE);
                    // These click listeners are set again on each opening; the apps button opens a
                    // dialog whose volume and mute buttons send IR codes, with its find-remote and
                    // voice buttons hidden.
                    appsButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Dialog dialog = new Dialog(remfragr2.this.context);
                            dialog.setContentView(R.layout.dialog_roku);
                            ((Button) dialog.findViewById(R.id.volup)).setOnClickListener(new IrClickListener(remfragr2.this.parseIrSignal(StringTable.decode(554))));
                            ((Button) dialog.findViewById(R.id.voldown)).setOnClickListener(new IrClickListener(remfragr2.this.parseIrSignal(StringTable.decode(555))));
                            ((Button) dialog.findViewById(R.id.mute)).setOnClickListener(new IrClickListener(remfragr2.this.parseIrSignal(StringTable.decode(556))));
                            ((Button) dialog.findViewById(R.id.findremote)).setVisibility(View.GONE);
                            ((Button) dialog.findViewById(R.id.Voice)).setVisibility(View.GONE);
                            dialog.show();
                        }
                    });
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ActionBar actionBar = remfragr2.this.getSupportActionBar();
                            // Hides or shows the action bar and swaps the icon between zoom-out
                            // and zoom-in, keeping zoomed in step.
                            if (!remfragr2.this.zoomed) {
                                actionBar.hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                remfragr2.this.zoomed = true;
                                return;
                            }
                            actionBar.show();
                            fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                            remfragr2.this.zoomed = false;
                        }
                    });
                    remfragr2.this.menuExpanded = true;
                    return;
                }
                // Closing hides both extra buttons and restores the add icon.
                fullscreenButton.setVisibility(View.GONE);
                appsButton.setVisibility(View.GONE);
                floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                remfragr2.this.menuExpanded = false;
            }
        });
        // When PrefsHelper.isPaired returns true, a DoomsdaySheet is shown that the back button
        // and outside taps cannot close.
        if (PrefsHelper.isPaired(this)) {
            DialogFragment sheet = new DoomsdaySheet();
            sheet.setCancelable(false);
            sheet.show(getSupportFragmentManager(), StringTable.decode(576));
        }
        // Play update check runs asynchronously: the sheet appears later, only when an update is
        // available, and it too cannot be cancelled.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                DialogFragment sheet = new AppUpdateSheet();
                sheet.setCancelable(false);
                sheet.show(getSupportFragmentManager(), StringTable.decode(665));
            }
        });
        this.remoteImage = findViewById(R.id.remoteview1);
        Glide.with(this).load(this.imageUrl).placeholder(R.drawable.remoter2).into(this.remoteImage);
        this.irManager = (ConsumerIrManager) getSystemService(StringTable.decode(577));
        // Each IR code is parsed here once, as the screen is created, so a malformed code throws
        // inside onCreate; arrow keys get repeat-on-hold touch listeners, the other keys plain
        // click listeners.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new IrClickListener(parseIrSignal(StringTable.decode(578)))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new IrClickListener(parseIrSignal(StringTable.decode(579)))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new IrClickListener(parseIrSignal(StringTable.decode(580)))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new IrClickListener(parseIrSignal(StringTable.decode(581)))));
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(582))));
        findViewById(R.id.stb_back).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(583))));
        findViewById(R.id.stb_home).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(584))));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(585))));
        findViewById(R.id.stb_return).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(586))));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(587))));
        findViewById(R.id.stb_star).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(588))));
        findViewById(R.id.stb_rev).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(589))));
        findViewById(R.id.stb_play).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(590))));
        findViewById(R.id.stb_ff).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(591))));
        findViewById(R.id.stb_netflix).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(592))));
        findViewById(R.id.stb_sling).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(593))));
        findViewById(R.id.stb_h).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(594))));
        findViewById(R.id.stb_a).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(595))));
        findViewById(R.id.stb_v).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(596))));
        findViewById(R.id.stb_r).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(597))));
        findViewById(R.id.stb_now).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(598))));
        findViewById(R.id.stb_roku).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(599))));
        findViewById(R.id.stb_spotify).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(600))));
        findViewById(R.id.stb_crackle).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(601))));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(602))));
        findViewById(R.id.stb_cine).setOnClickListener(new IrClickListener(parseIrSignal(StringTable.decode(603))));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);
        // MenuBuilder.setOptionalIconsVisible makes icons show beside items in the overflow menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // The vibration item is kept so its check mark matches vibrationEnabled from the start.
        this.vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        this.vibrationMenuItem.setChecked(this.vibrationEnabled);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Homepage, rate fallback and share each set intent and fall through to the single
        // startActivity below; color, vibration and Wi-Fi items handle themselves; unknown items
        // go to the superclass. Each item this method handles returns true.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.backgroundcolor) {
            if (itemId != R.id.exit) {
                if (itemId == R.id.homepage) {
                    intent = new Intent(this, MainActivity.class);
                } else if (itemId != R.id.rateus) {
                    if (itemId == R.id.shareapp) {
                        intent = new Intent(StringTable.decode(653));
                        String packageName = getApplicationContext().getPackageName();
                        StringTable.decode(654);
                        try {
                            packageName = StringTable.decode(655) + packageName;
                        } catch (ActivityNotFoundException e) {
                            packageName = StringTable.decode(656) + packageName;
                        }
                        intent.setType(StringTable.decode(657));
                        String str = getString(R.string.Share_Text) + StringTable.decode(658) + packageName;
                        String decode = StringTable.decode(659);
                        intent.putExtra(StringTable.decode(660), decode);
                        intent.putExtra(StringTable.decode(661), str);
                        // The share intent is wrapped in a chooser titled with the Share_Using
                        // string.
                        intent = Intent.createChooser(intent, getString(R.string.Share_Using));
                    } else if (itemId == R.id.vibrationbox) {
                        SharedPreferences.Editor edit = getSharedPreferences(StringTable.decode(646), 0).edit();
                        // Toggles from the item's current check state, updates the field read by
                        // vibrateIfEnabled and saves it with apply, which writes in the
                        // background.
                        if (menuItem.isChecked()) {
                            menuItem.setChecked(false);
                            this.vibrationEnabled = false;
                            edit.putBoolean(StringTable.decode(647), this.vibrationEnabled);
                        } else {
                            menuItem.setChecked(true);
                            this.vibrationEnabled = true;
                            edit.putBoolean(StringTable.decode(648), this.vibrationEnabled);
                        }
                        edit.apply();
                        return true;
                    } else if (itemId == R.id.wifi) {
                        showConnectPrompt();
                        return true;
                    } else {
                        return super.onOptionsItemSelected(menuItem);
                    }
                } else {
                    // The first rate intent is started directly; if no activity handles it, a
                    // second intent is built and started after the branch.
                    try {
                        startActivity(new Intent(StringTable.decode(649), Uri.parse(StringTable.decode(650) + getPackageName())));
                        return true;
                    } catch (ActivityNotFoundException e) {
                        intent = new Intent(StringTable.decode(651), Uri.parse(StringTable.decode(652) + getPackageName()));
                    }
                }
                startActivity(intent);
            } else {
                finish();
            }
        } else {
            // Picker opens on the current color; the true argument turns on its alpha slider.
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, this.backgroundColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                public void onCancel(AmbilWarnaDialog picker) {
                }

                // On OK the color is applied and saved at once; cancelling changes nothing.
                public void onOk(AmbilWarnaDialog picker, int i) {
                    remfragr2.this.backgroundColor = i;
                    remfragr2.this.rootLayout.setBackgroundColor(remfragr2.this.backgroundColor);
                    remfragr2.this.preferences = remfragr2.this.getSharedPreferences(StringTable.decode(566), 0);
                    android.content.SharedPreferences.Editor editor = remfragr2.this.preferences.edit();
                    editor.putInt(StringTable.decode(567), remfragr2.this.backgroundColor);
                    editor.apply();
                }
            });
            colorPicker.show();
        }
        return true;
    }

    public final void connectToDevice(ConnectableDevice connectableDevice) {
        // Called from onDeviceReady. It stores the device and its capability handles, rebinds the
        // floating buttons, then for each key chooses: the network listener when the device has
        // the capability named by that key's string; otherwise, on a phone without an IR emitter,
        // a not-supported listener; otherwise the IR listener from onCreate stays. Example: with
        // no home capability but an emitter, home still sends IR.
        String friendlyName = connectableDevice.getFriendlyName();
        Toast.makeText(this, getString(R.string.Connect_To_Toast)+friendlyName, Toast.LENGTH_LONG).show();
        this.connectedDevice = connectableDevice;
        this.launcher = (Launcher) this.connectedDevice.getCapability(Launcher.class);
        this.mediaControl = (MediaControl) this.connectedDevice.getCapability(MediaControl.class);
        TVControl tVControl = (TVControl) this.connectedDevice.getCapability(TVControl.class);
        VolumeControl volumeControl = (VolumeControl) this.connectedDevice.getCapability(VolumeControl.class);
        this.textInputControl = (TextInputControl) this.connectedDevice.getCapability(TextInputControl.class);
        MouseControl mouseControl = (MouseControl) this.connectedDevice.getCapability(MouseControl.class);
        this.externalInputControl = (ExternalInputControl) this.connectedDevice.getCapability(ExternalInputControl.class);
        PowerControl powerControl = (PowerControl) this.connectedDevice.getCapability(PowerControl.class);
        this.keyControl = (KeyControl) this.connectedDevice.getCapability(KeyControl.class);
        // The floating buttons are rebound to listeners that receive this activity, replacing the
        // menu listener set in onCreate.
        final FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        final FloatingActionButton disconnectButton = findViewById(R.id.disconnect);
        final FloatingActionButton appsButton = findViewById(R.id.apps);
        final FloatingActionButton keyboardButton = findViewById(R.id.keyboardbutton);
        floatingActionButton.setOnClickListener(new FabMenuClickListener(this, floatingActionButton, fullscreenButton, disconnectButton, appsButton, keyboardButton));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        fullscreenButton.setOnClickListener(new ZoomToggleClickListener(this, fullscreenButton));
        disconnectButton.setOnClickListener(new RemoteR2RestartAppListener(this));
        // The apps button is rebound only when the capability exists; otherwise it keeps whatever
        // listener it already had.
        if (this.connectedDevice.hasCapability(StringTable.decode(616))) {
            appsButton.setOnClickListener(new RokuDialogListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(617))) {
            findViewById(R.id.stb_source).setOnClickListener(new RemoteR2InputSourceDialogListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_source).setOnClickListener(new RemoteR2SourceNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(618))) {
            findViewById(R.id.stb_home).setOnClickListener(new HomeListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_home).setOnClickListener(new RemoteR2HomeNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(619))) {
            findViewById(R.id.stb_back).setOnClickListener(new RemoteR2BackClick(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_back).setOnClickListener(new RemoteR2BackNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(620))) {
            // With the capability, the touch listener is replaced, so holding the key repeats with
            // the same delays as the IR arrows. In the fallback branch the IR touch listener from
            // onCreate is removed, so a tap reaches the not-supported click listener.
            findViewById(R.id.stb_up).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new KeyUpClickListener(this)));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_up).setOnTouchListener(null);
            findViewById(R.id.stb_up).setOnClickListener(new RemoteR2UpNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(621))) {
            findViewById(R.id.stb_down).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new KeyDownClickListener(this)));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_down).setOnTouchListener(null);
            findViewById(R.id.stb_down).setOnClickListener(new RemoteR2DownNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(622))) {
            findViewById(R.id.stb_left).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new KeyLeftClickListener(this)));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_left).setOnTouchListener(null);
            findViewById(R.id.stb_left).setOnClickListener(new RemoteR2LeftNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(623))) {
            findViewById(R.id.stb_right).setOnTouchListener(new RepeatingTouchListener(this.initialDelay, this.repeatDelay, new RemoteR2RightKeyClickListener(this)));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_right).setOnTouchListener(null);
            findViewById(R.id.stb_right).setOnClickListener(new RemoteR2RightNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(624))) {
            findViewById(R.id.stb_ok).setOnClickListener(new RemoteR2OkKeyClickListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_ok).setOnClickListener(new RemoteR2OkNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(625))) {
            findViewById(R.id.stb_star).setOnClickListener(new InfoKeyListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_star).setOnClickListener(new RemoteR2StarNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(626))) {
            findViewById(R.id.stb_return).setOnClickListener(new InstantReplayClickListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_return).setOnClickListener(new RemoteR2ReturnNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(627))) {
            findViewById(R.id.stb_rev).setOnClickListener(new RemoteR2RewindClickListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_rev).setOnClickListener(new RemoteR2RewindNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(628))) {
            findViewById(R.id.stb_play).setOnClickListener(new RemoteR2PlayClickListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_play).setOnClickListener(new RemoteR2PlayNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(629))) {
            findViewById(R.id.stb_ff).setOnClickListener(new RemoteR2FastForwardListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_ff).setOnClickListener(new RemoteR2FastForwardNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(630))) {
            findViewById(R.id.stb_spotify).setOnClickListener(new RemoteR2SpotifyLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_spotify).setOnClickListener(new RemoteR2SpotifyNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(631))) {
            findViewById(R.id.stb_roku).setOnClickListener(new RemoteR2RokuLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_roku).setOnClickListener(new RemoteR2RokuNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(632))) {
            findViewById(R.id.stb_crackle).setOnClickListener(new RemoteR2CrackleLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_crackle).setOnClickListener(new RemoteR2CrackleNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(633))) {
            findViewById(R.id.stb_r).setOnClickListener(new RemoteR2RLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_r).setOnClickListener(new RemoteR2RNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(634))) {
            findViewById(R.id.stb_b).setOnClickListener(new RemoteR2BLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_b).setOnClickListener(new RemoteR2BNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(635))) {
            findViewById(R.id.stb_now).setOnClickListener(new RemoteR2NowLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_now).setOnClickListener(new RemoteR2NowNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(636))) {
            findViewById(R.id.stb_cine).setOnClickListener(new RemoteR2CineLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_cine).setOnClickListener(new RemoteR2CineNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(637))) {
            findViewById(R.id.stb_h).setOnClickListener(new RemoteR2HLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_h).setOnClickListener(new RemoteR2HNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(638))) {
            findViewById(R.id.stb_sling).setOnClickListener(new RemoteR2SlingLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_sling).setOnClickListener(new RemoteR2SlingNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(639))) {
            findViewById(R.id.stb_a).setOnClickListener(new RemoteR2ALaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_a).setOnClickListener(new RemoteR2ANotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(640))) {
            findViewById(R.id.stb_netflix).setOnClickListener(new RemoteR2NetflixLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_netflix).setOnClickListener(new RemoteR2NetflixNotSupportedListener(this));
        }
        if (this.connectedDevice.hasCapability(StringTable.decode(641))) {
            findViewById(R.id.stb_v).setOnClickListener(new RemoteR2VLaunchListener(this));
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_v).setOnClickListener(new RemoteR2VNotSupportedListener(this));
        }
        // Power is rebound only when the capability is present and the device also has the named
        // service; with the capability but without that service, the IR power listener stays, even
        // on a phone without an emitter, where its click shows the connect prompt.
        if (this.connectedDevice.hasCapability(StringTable.decode(642))) {
            if (this.connectedDevice.getServiceByName(StringTable.decode(643)) != null) {
                findViewById(R.id.stb_power).setOnClickListener(new RemoteR2PowerOffListener(this));
            }
        } else if (!this.irManager.hasIrEmitter()) {
            findViewById(R.id.stb_power).setOnClickListener(new RemoteR2PowerNotSupportedListener(this));
        }
        // The device id is saved only after every button has been bound.
        SharedPreferences.Editor edit = this.context.getSharedPreferences(StringTable.decode(614), 0).edit();
        edit.putString(StringTable.decode(615), connectableDevice.getId());
        edit.apply();
    }

    public int commonPrefixLength(String str, String str2) {
        char[] charArray = str.toCharArray();
        char[] charArray2 = str2.toCharArray();
        // Counts matching leading characters: "hello" and "help" give 3; when one string is a
        // prefix of the other, such as an empty string, the shorter length is returned.
        int min = Math.min(charArray.length, charArray2.length);
        for (int i = 0; i < min; i++) {
            if (charArray[i] != charArray2[i]) {
                return i;
            }
        }
        return min;
    }

    /**
     * Holds what ConsumerIrManager.transmit takes: the carrier frequency in hertz and alternating
     * on and off durations in microseconds.
     */
    public class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int i, int[] iArr) {
            this.frequency = i;
            this.pattern = iArr;
        }
    }

    public class IrClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrClickListener(IrSignal irSignal) {
            this.signal = irSignal;
        }

        /**
         * Each click vibrates first; with an emitter the stored code is sent, without one the
         * connect prompt appears instead, which leads toward the network remote.
         */
        public void onClick(View view) {
            remfragr2.vibrateIfEnabled(remfragr2.this);
            if (irManager.hasIrEmitter()) {
                irManager.transmit(this.signal.frequency, this.signal.pattern);
            }
            if (!irManager.hasIrEmitter()) {
                showConnectPrompt();
            }
        }
    }

    // Parses a hex code string into a carrier frequency and a pulse pattern
    public final IrSignal parseIrSignal(String str) {
        // The string is split on a decoded separator into hex fields: field 0 is dropped, field 1
        // sets the frequency, fields 2 and 3 are dropped, and each remaining field becomes one
        // duration. Fewer than four fields throw IndexOutOfBoundsException, and a field that is
        // not hex throws NumberFormatException.
        String[] split = str.split(StringTable.decode(662));
        List arrayList = new ArrayList(Arrays.asList(split));
        arrayList.remove(0);
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        double d = (double) parseInt;
        Double.isNaN(d);
        // Worked example: a frequency field of 006D is 109; 109 × 0.241246 ≈ 26.296, and 1,000,000
        // / 26.296 truncates to 38029 Hz.
        int i = (int) (1000000.0d / (d * 0.241246d));
        // Microseconds per carrier cycle, truncated by integer division: 1,000,000 / 38029 = 26.
        int i2 = 1000000 / i;
        int[] iArr = new int[arrayList.size()];
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            // Each duration field counts carrier cycles and is turned into microseconds;
            // continuing the example, 0016 (22) becomes 22 × 26 = 572.
            iArr[i3] = Integer.parseInt((String) arrayList.get(i3), 16) * i2;
        }
        return new IrSignal(i, iArr);
    }

    public final void disconnectDevice(ConnectableDevice device) {
        device.disconnect();
    }

    /**
     * Dismissing the dialogs keeps their windows from leaking after the screen is gone, the
     * screen leaves the discovery manager, which outlives it, and the connected device is
     * disconnected.
     */
    public void onDestroy() {
        super.onDestroy();
        AlertDialog alertDialog = this.devicePickerDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        dismissDialogs();
        this.discoveryManager.removeListener(this);
        ConnectableDevice connectableDevice = this.connectedDevice;
        if (connectableDevice != null) {
            connectableDevice.disconnect();
        }
    }

    /**
     * Runs for each discovered device. With a saved id and nothing connected, only the matching
     * device is connected, and connectedDevice is set before the connection finishes, so later
     * discoveries no longer match. Otherwise, on a phone without an IR emitter, the connect prompt
     * is shown for each device found.
     */
    @Override
    public void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice device) {
        if (this.savedDeviceId == null || this.connectedDevice != null) {
            if (!this.irManager.hasIrEmitter()) {
                showConnectPrompt();
            }
        } else if (device.getId().equalsIgnoreCase(this.savedDeviceId)) {
            this.connectedDevice = device;
            this.connectedDevice.addListener(this.deviceListener);
            this.connectedDevice.connect();
        }
    }

    public void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
    }

    public void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
    }

    public void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError serviceCommandError) {
    }

    /**
     * Each pause stores the fully qualified class name of this activity under a preference key.
     */
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor edit = getSharedPreferences(StringTable.decode(663), 0).edit();
        edit.putString(StringTable.decode(664), remfragr2.class.getName());
        edit.apply();
    }

    public void onResume() {
        super.onResume();
    }

    public void clearInputField() {
        this.editField.setText(StringTable.decode(604));
    }

    /**
     * Both dialogs are created in onCreate, so this must not run before it; it is called on
     * disconnect and from onDestroy.
     */
    public final void dismissDialogs() {
        if (this.pairingDialog.isShowing()) {
            this.pairingDialog.dismiss();
        }
        if (this.pinDialog.isShowing()) {
            this.pinDialog.dismiss();
        }
    }

    public final void showConnectPrompt() {
        String str;
        int i = 0;
        // Network type 1 is ConnectivityManager.TYPE_WIFI, so this branch depends only on Wi-Fi
        // being connected.
        if (((ConnectivityManager) getSystemService(StringTable.decode(605))).getNetworkInfo(1).isConnected()) {
            // The finishing check applies only on Wi-Fi, where a dialog might be shown.
            if (isFinishing()) {
                return;
            }
            // On Wi-Fi with nothing connected the picker opens; with a device already connected a
            // short toast is shown instead.
            if (this.connectedDevice == null) {
                this.devicePickerDialog.show();
                return;
            }
            str = getString(R.string.Connect_Toast);
        } else {
            str = getString(R.string.Connect_To_Internet_Wifi);
            // Toast duration 1 is LENGTH_LONG, used for the off-Wi-Fi message; the other message
            // keeps 0, LENGTH_SHORT.
            i = 1;
        }
        Toast.makeText(getApplicationContext(), str, i).show();
    }

}
