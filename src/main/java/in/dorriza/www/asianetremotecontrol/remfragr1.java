/*
 * Turns the phone into a remote for a set-top box, either by infrared through ConsumerIrManager or
 * over Wi-Fi through Connect SDK, which finds Roku-service devices by SSDP. onCreate parses a hex
 * code string for every button into an IrPattern, wires each button to an IrClickListener, reads
 * the saved device id and starts discovery. When discovery reports the saved device, or a device
 * is connected and becomes ready, deviceListener calls bindRemoteControls. That method swaps each
 * button's listener for a network listener when the device has the matching capability, or for a
 * not-supported listener when the phone has no IR emitter. The connected device, its capability
 * objects, mCIR and vibecheck are public fields of this activity, which is passed as this to the
 * listener classes.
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
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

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

import app.remote.listeners.RemoteR1UpNotSupportedListener;
import app.remote.listeners.RemoteR1RNotSupportedListener;
import app.remote.listeners.DownListener;
import app.remote.listeners.RemoteR1DLaunchListener;
import app.remote.listeners.RemoteR1DownNotSupportedListener;
import app.remote.listeners.RemoteR1DNotSupportedListener;
import app.remote.listeners.LeftListener;
import app.remote.listeners.RemoteR1NowLaunchListener;
import app.remote.listeners.RemoteR1LeftNotSupportedListener;
import app.remote.listeners.RemoteR1NowNotSupportedListener;
import app.remote.listeners.RemoteR1RightClick;
import app.remote.listeners.RemoteR1ShLaunchListener;
import app.remote.listeners.DoomsdaySheet;
import app.remote.listeners.RemoteR1RightNotSupportedListener;
import app.remote.listeners.RemoteR1ShNotSupportedListener;
import app.remote.listeners.RemoteR1OkClick;
import app.remote.listeners.RemoteR1HLaunchListener;
import app.remote.listeners.AppUpdateSheet;
import app.remote.listeners.RemoteR1OkNotSupportedListener;
import app.remote.listeners.RemoteR1HNotSupportedListener;
import app.remote.listeners.KeyInfoClickListener;
import app.remote.listeners.RemoteR1SlingLaunchListener;
import app.remote.listeners.RemoteR1StarNotSupportedListener;
import app.remote.listeners.RemoteR1SlingNotSupportedListener;
import app.remote.listeners.KeyInstantReplayClickListener;
import app.remote.listeners.RemoteR1ALaunchListener;
import app.remote.listeners.PrefsHelper;
import app.remote.listeners.RemoteR1ReturnNotSupportedListener;
import app.remote.listeners.RemoteR1ANotSupportedListener;
import app.remote.listeners.RepeatingTouchListener;
import app.remote.listeners.RemoteR1RewindClickListener;
import app.remote.listeners.RemoteR1NetflixLaunchListener;
import app.remote.listeners.FabMenuToggleListener;
import app.remote.listeners.RemoteR1RewindNotSupportedListener;
import app.remote.listeners.RemoteR1NetflixNotSupportedListener;
import app.remote.listeners.KeyboardToggleListener;
import app.remote.listeners.RemoteR1PlayClickListener;
import app.remote.listeners.RemoteR1VLaunchListener;
import app.remote.listeners.RemoteR1ZoomToggleListener;
import app.remote.listeners.RemoteR1PlayNotSupportedListener;
import app.remote.listeners.RemoteR1VNotSupportedListener;
import app.remote.listeners.RemoteR1RestartAppListener;
import app.remote.listeners.RemoteR1FastForwardListener;
import app.remote.listeners.RemoteR1PowerOffListener;
import app.remote.listeners.VolumeDialogListener;
import app.remote.listeners.RemoteR1FastForwardNotSupportedListener;
import app.remote.listeners.RemoteR1PowerNotSupportedListener;
import app.remote.listeners.InputDialogListener;
import app.remote.listeners.RemoteR1PLaunchListener;
import app.remote.listeners.RemoteR1DevicePickListener;
import app.remote.listeners.RemoteR1SourceNotSupportedListener;
import app.remote.listeners.RemoteR1PNotSupportedListener;
import app.remote.listeners.PickerCancelClickListener;
import app.remote.listeners.HomeKeyClickListener;
import app.remote.listeners.RemoteR1RokuLaunchListener;
import app.remote.listeners.KeyboardHideClickListener;
import app.remote.listeners.RemoteR1HomeNotSupportedListener;
import app.remote.listeners.RemoteR1RokuNotSupportedListener;
import app.remote.listeners.PairingKeySubmitClickListener;
import app.remote.listeners.BackKeyClickListener;
import app.remote.listeners.RemoteR1CLaunchListener;
import app.remote.listeners.RemoteR1BackNotSupportedListener;
import app.remote.listeners.RemoteR1CNotSupportedListener;
import app.remote.listeners.UpKeyClickListener;
import app.remote.listeners.RemoteR1RLaunchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity registers itself as a DiscoveryManagerListener in onCreate. Of the four discovery
 * callbacks, only onDeviceAdded does any work.
 */
public class remfragr1 extends AppCompatActivity implements DiscoveryManagerListener {
    /**
     * Shown for FIRST_SCREEN pairing. Its positive button has no listener, so pressing it only
     * closes the dialog. It is closed on device ready, on disconnect and in onDestroy.
     */
    public AlertDialog pairingConfirmDialog;
    /**
     * Shown for PIN_CODE and MIXED pairing. It holds an EditText that the submit and cancel
     * listeners both receive.
     */
    public AlertDialog pinEntryDialog;
    /**
     * Built once in onCreate. showDevicePicker shows it only when Wi-Fi is connected and no device
     * is held.
     */
    public AlertDialog devicePickerDialog;

    // The device picker dialog
    public DevicePicker devicePicker;

    // The app's DiscoveryManager instance, the central hub of the Connect SDK
    public DiscoveryManager discoveryManager;

    // The active ConnectableDevice
    public ConnectableDevice connectedDevice;

    // Media Control for playing media on the active device
    public MediaControl mediaControl;

    // Controls what apps are being shown on the device
    public Launcher launcher;

    /**
     * Set by bindRemoteControls and null before that. While it is null, the text watcher forwards
     * nothing.
     */
    public TextInputControl textInputControl;
    public ExternalInputControl externalInputControl;

    /**
     * Edits made here are mirrored to the device as deletes plus inserted text. Text typed before
     * a device binds is not sent.
     */
    public EditText editField;

    /**
     * Taken from the device in bindRemoteControls. It stays null until a device binds.
     */
    public KeyControl keyControl;

    /**
     * Used only by vibrateIfEnabled, either for a short buzz or to cancel vibration.
     */
    public Vibrator v;

    public ImageView imageView;
    /**
     * Loaded by Glide into the remote image. The drawable placeholder is shown while the load
     * runs.
     */
    public String imageurl = StringTable.decode(378);
    /**
     * Both intervals are passed to every RepeatingTouchListener on the four arrow keys, in the IR
     * setup and again after a device binds.
     */
    public int initialInterval = 400;
    public int repeatInterval = 200;
    /**
     * Read from preferences in onCreate, defaulting to true. It is flipped by the vibration menu
     * item and read by vibrateIfEnabled on every IR press.
     */
    public boolean vibecheck;
    /**
     * Holds the activity itself, not the application context. The IR dialog in onCreate is built
     * from it, and a Dialog needs an activity window to show.
     */
    public Context appContext;

    /**
     * The id saved in preferences, or null if none is saved. onDeviceAdded compares each
     * discovered device against it to reconnect automatically.
     */
    public String deviceId;

    /**
     * The current background colour. It starts from preferences, is updated by the colour picker
     * and is passed back to the picker as its initial value.
     */
    public int mColor;
    public ConstraintLayout rootConstraintLayout;
    public SharedPreferences mPrefs;

    /**
     * hasIrEmitter() decides at every branch whether buttons fall back to IR or to the picker and
     * not-supported listeners.
     */
    public ConsumerIrManager mCIR;

    /**
     * The vibration checkbox item, found in onCreateOptionsMenu.
     */
    public MenuItem vib;
    /**
     * Tracks whether the onCreate fullscreen button has hidden the action bar. Each press flips
     * it.
     */
    public boolean Zoom = false;
    public boolean keyboardVisible = false;
    public boolean tertiaryToggle = false;
    /**
     * Opaque white, used when no colour has been saved.
     */
    public static int defaultColor = Color.WHITE;

    static {
        // decoded at class load; the results are not used
        StringTable.decode(475);
        StringTable.decode(476);
        StringTable.decode(477);
        StringTable.decode(478);
        StringTable.decode(479);
        StringTable.decode(480);
        StringTable.decode(481);
        StringTable.decode(482);
        StringTable.decode(483);
        StringTable.decode(484);
        StringTable.decode(485);
        StringTable.decode(486);
        StringTable.decode(487);
        StringTable.decode(488);
        StringTable.decode(489);
        StringTable.decode(490);
        StringTable.decode(491);
        StringTable.decode(492);
        StringTable.decode(493);
        StringTable.decode(494);
        StringTable.decode(495);
        StringTable.decode(496);
        StringTable.decode(497);
        StringTable.decode(498);
        StringTable.decode(499);
        StringTable.decode(500);
        StringTable.decode(501);
        StringTable.decode(502);
        StringTable.decode(503);
        StringTable.decode(504);
        StringTable.decode(505);
    }

    /**
     * The steps run in this order: the window and layout are set up, the text mirroring is wired,
     * the dialogs are built, discovery is started, then saved preferences are applied, and last
     * every remote button gets its IR listener.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DiscoveryManager.init(getApplicationContext());
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.remr1);

        // The up arrow comes back as a menu item whose id matches no case in
        // onOptionsItemSelected, so it falls to the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The result is cast to Vibrator, so the service name passed in must yield one.
        v = (Vibrator) getSystemService(StringTable.decode(379));

        editField = findViewById(R.id.editField);

        // The field is cleared before the watcher is attached, so this first fill is not sent to
        // any device.
        clearEditField();
        editField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editField.addTextChangedListener(new TextWatcher() {
            // The field's text as it stood after the last change, with afterTextChanged's
            // replacement applied. It is the baseline each new edit is compared against.
            String previousText = StringTable.decode(347);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no control, the edit is dropped, but afterTextChanged still moves
                // previousText forward. Text typed before binding therefore counts as already
                // present on the device.
                if (textInputControl == null || textInputControl.getTextInputControl() == null) {
                    System.err.println(StringTable.decode(351));
                    return;
                }

                System.out.println(StringTable.decode(352) + s);
                System.out.println(StringTable.decode(353) + s.length());
                System.out.println(StringTable.decode(354) + previousText);
                // afterTextChanged refills an emptied field with its mark, so this branch sends one
                // delete when the field is emptied; the refill then deletes the old text.
                if (s.length() == 0) {
                    textInputControl.getTextInputControl().sendDelete();
                } else {
	                String requestText = s.toString();
	                requestText = requestText.replace(StringTable.decode(355), StringTable.decode(356));
	                System.out.println(StringTable.decode(357) + requestText);
	                // For example, going from "hello" to "help" gives limit 3. Two deletes are
	                // then sent, for "lo", followed by "p".
	                int limit = commonPrefixLength(previousText, requestText);

                    // With no shared prefix the fixed string goes first; in every case the old text
                    // after the common prefix is deleted, and the rest of requestText follows below.
                    if (limit == 0) {
                        textInputControl.getTextInputControl().sendText(StringTable.decode(358));
                    }
                    // Each delete removes one character of the old text, so the count is the old
                    // length minus the shared prefix.
                    if (limit < previousText.length()) {
                        for (int i = 0; i < (previousText.length() - limit); i += 1) {
                            textInputControl.getTextInputControl().sendDelete();
                        }
                    }

	                // When the new text is a prefix of the old one, such as a backspace, limit
	                // equals its length and only the deletes are sent.
	                if (limit < requestText.length()) {
	                    textInputControl.getTextInputControl().sendText(requestText.substring(limit));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) s.append(StringTable.decode(348)); // never leave the field empty
                // The baseline is taken after the possible append, so it includes the refill mark.
                previousText = s.toString().replace(StringTable.decode(349), StringTable.decode(350));
            }
        });

        editField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter is sent for any editor action. Returning false lets the field's default
                // action handling run as well.
                textInputControl.getTextInputControl().sendEnter();
                return false;
            }
        });

        appContext = this; // set appContext
        // Retrieving saved device id
        SharedPreferences sharedPref = appContext.getSharedPreferences(StringTable.decode(380), Context.MODE_PRIVATE);
        // The stored id, or null on first run.
        deviceId = sharedPref.getString(StringTable.decode(381), null);

        // Initializing picker device

        devicePicker = new DevicePicker(this);
        // The picker is built once, with a message formed from two string resources around fixed
        // pieces. A selection is handled by RemoteR1DevicePickListener.
        devicePickerDialog = devicePicker.getPickerDialog(
                StringTable.decode(415)+getString(R.string.Searching_For_Devices_On_Wifi) + StringTable.decode(416)+
                        getString(R.string.Same_Network_Note)+StringTable.decode(417),
                new RemoteR1DevicePickListener(this)
        );

        // Its negative button goes to PickerCancelClickListener, while the positive button just
        // closes the dialog.
        pairingConfirmDialog = new AlertDialog.Builder(this)
                .setTitle(StringTable.decode(418))
                .setMessage(StringTable.decode(419))
                .setPositiveButton(StringTable.decode(420), null)
                .setNegativeButton(StringTable.decode(421), new PickerCancelClickListener(this))
                .create();

        // This single EditText is shared by the PIN dialog's submit and cancel listeners. The
        // submit listener gets the entered key, and both get the input manager.
        final EditText pairingKeyEditText = new EditText(this);
        pairingKeyEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        final InputMethodManager inputManager = (InputMethodManager) getSystemService(StringTable.decode(422));
        pinEntryDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.Pairing_Dialog))
                .setView(pairingKeyEditText)
                .setPositiveButton(android.R.string.ok, new PairingKeySubmitClickListener(this, pairingKeyEditText, inputManager))
                .setNegativeButton(android.R.string.cancel, new KeyboardHideClickListener(this, inputManager, pairingKeyEditText))
                .create();

        // This create the app's DiscoveryManager instance, registers device service classes, and sets the singleton's device store
        discoveryManager = DiscoveryManager.getInstance();

        // Here we're registering only the desired ConnectableDevice classes, rather than using all.

        discoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);

        // set your preferred PairingLevel
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);

        // The listener is added before start, so devices found at once still reach onDeviceAdded.
        discoveryManager.addListener(this);

        // Start discovery process
        discoveryManager.getInstance().start();

        // Vibration Boolean for Vibration Prefs.
        SharedPreferences sharedPref2 = getSharedPreferences(StringTable.decode(382), Context.MODE_PRIVATE);
        // The default of true keeps vibration on until the user turns it off.
        vibecheck = sharedPref2.getBoolean(StringTable.decode(383), true);

        rootConstraintLayout = findViewById(R.id.layout);
        mPrefs = getSharedPreferences(StringTable.decode(384), Context.MODE_PRIVATE);
        // White is used until a colour has been saved.
        mColor = mPrefs.getInt(StringTable.decode(385), defaultColor);

        /*
        Setting background color from Color Picker preferences.
         */

        rootConstraintLayout.setBackgroundColor(mColor);

        // The multiple FABs
        final FloatingActionButton main = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        final FloatingActionButton appsButton = findViewById(R.id.apps);

        // This listener runs only until bindRemoteControls replaces it with FabMenuToggleListener.
        // Expanding shows two buttons and reinstalls their click listeners, and collapsing hides
        // them again.
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!menuExpanded) {
                    main.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    appsButton.setVisibility(View.VISIBLE);
                    appsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is built from the activity and given three IR buttons.
                            // Their codes are parsed again each time the dialog opens.
                            final Dialog dialog = new Dialog(appContext);
                            dialog.setContentView(R.layout.dialog_roku);
                            Button Button1 = dialog.findViewById(R.id.volup);
                            Button1.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(364))));
                            Button Button2 = dialog.findViewById(R.id.voldown);
                            Button2.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(365))));
                            Button Button3 = dialog.findViewById(R.id.mute);
                            Button3.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(366))));
                            Button Button4 = dialog.findViewById(R.id.findremote);
                            Button Button5 = dialog.findViewById(R.id.Voice);
                            // In this IR-only dialog, two of the layout's buttons are hidden.
                            Button4.setVisibility(View.GONE);
                            Button5.setVisibility(View.GONE);
                            dialog.show();
                        }
                    });
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Zoom starts false, so the first press hides the action bar and
                            // switches the icon to zoom-out. The next press reverses both.
                            if (!Zoom) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                Zoom = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                Zoom = false;
                            }
                        }
                    });
                    // The flag is set after the listeners are installed, so the next click takes
                    // the collapse branch.
                    menuExpanded = true;
                }

                else {
                    fullscreenButton.setVisibility(View.GONE);
                    appsButton.setVisibility(View.GONE);
                    main.setImageResource(R.drawable.ic_addwhite);
                    menuExpanded = false;
                }
            }
        });

        // When PrefsHelper.isPaired returns true, a sheet opens that back press and outside taps
        // cannot dismiss.
        if (PrefsHelper.isPaired(this))
        {
            DoomsdaySheet bSheet = new DoomsdaySheet();
            bSheet.setCancelable(false);
            bSheet.show(getSupportFragmentManager(), StringTable.decode(386));

        }

        // check for in-app update
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // The update check is asynchronous. Its sheet appears only for UPDATE_AVAILABLE, and
            // it too cannot be cancelled.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                AppUpdateSheet updateSheet =  new AppUpdateSheet();
                updateSheet.setCancelable(false);
                updateSheet.show(getSupportFragmentManager(), StringTable.decode(474));
            }
        });

        /*
        SETUP FOR SIMPLE REMOTE
         */

        // set remote image
        imageView = findViewById(R.id.remoteview1);
        // Glide ties the load to this activity's lifecycle. The bundled drawable is shown until
        // the URL's image arrives.
        Glide.with(this).load(imageurl).placeholder(R.drawable.remoter1).into(imageView);

        // CONSUMER IR STUFF EPICC
        mCIR = (ConsumerIrManager) getSystemService(StringTable.decode(387));

        // SETTING THE IR BUTTONS

        /*
        UP DOWN LEFT RIGHT
         */
        View U_Button = findViewById(R.id.stb_up);
        // The arrows repeat while held, using the two interval fields. Every code string is parsed
        // here during onCreate, so a malformed one makes parseIrPattern throw before the activity
        // is shown.
        U_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new IrClickListener(parseIrPattern(StringTable.decode(388)))));
        View D_Button = findViewById(R.id.stb_down);
        D_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new IrClickListener(parseIrPattern(StringTable.decode(389)))));
        View L_Button = findViewById(R.id.stb_left);
        L_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new IrClickListener(parseIrPattern(StringTable.decode(390)))));
        View R_Button = findViewById(R.id.stb_right);
        R_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new IrClickListener(parseIrPattern(StringTable.decode(391)))));

        /*
        *OTHER BUTTONS
        */
        View Power_Button = findViewById(R.id.stb_power);
        // The remaining keys send one IR burst per tap. Each listener checks for an emitter when
        // clicked and opens the device picker if there is none.
        Power_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(392))));
        View Back_Button = findViewById(R.id.stb_back);
        Back_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(393))));
        View Home_Button = findViewById(R.id.stb_home);
        Home_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(394))));
        View OK_Button = findViewById(R.id.stb_ok);
        OK_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(395))));
        View Info_Button = findViewById(R.id.stb_return);
        // This view has the id stb_return. After binding, KeyInstantReplayClickListener may
        // replace its listener.
        Info_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(396))));

        /*
        OTHER BUTTONS
         */
        View Menu = findViewById(R.id.stb_star);
        Menu.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(397))));
        View Rewind = findViewById(R.id.stb_rev);
        Rewind.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(398))));
        View Play = findViewById(R.id.stb_play);
        Play.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(399))));
        View Forward = findViewById(R.id.stb_ff);
        Forward.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(400))));

        /*
        *APP BUTTONS
         */

        View Netflix_Button = findViewById(R.id.stb_netflix);
        // The app keys use IR too. bindRemoteControls later swaps in launch listeners when the
        // device has the matching capability.
        Netflix_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(401))));
        View Sling_Button = findViewById(R.id.stb_sling);
        Sling_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(402))));
        View H_Button = findViewById(R.id.stb_h);
        H_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(403))));
        View a_Button = findViewById(R.id.stb_a);
        a_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(404))));
        View v_Button = findViewById(R.id.stb_v);
        v_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(405))));
        View r_Button = findViewById(R.id.stb_r);
        r_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(406))));
        View sh_Button = findViewById(R.id.stb_sh);
        sh_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(407))));
        View c_Button = findViewById(R.id.stb_c);
        c_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(408))));
        View Now_Button = findViewById(R.id.stb_now);
        Now_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(409))));
        View Roku_Button = findViewById(R.id.stb_roku);
        Roku_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(410))));
        View d_Button = findViewById(R.id.stb_d);
        d_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(411))));
        View P_Button = findViewById(R.id.stb_p);
        P_Button.setOnClickListener(new IrClickListener(parseIrPattern(StringTable.decode(412))));

    }

    /**
     * The menu is built after onCreate has run, so vibecheck already holds the saved value when
     * the checkbox is set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);

        // MenuBuilder is AppCompat's menu class. Making optional icons visible lets overflow items
        // show their icons.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        vib = menu.findItem(R.id.vibrationbox);

        vib.setChecked(vibecheck);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.wifi:
                // This opens the picker only when Wi-Fi is up and no device is held. Otherwise it
                // shows a toast.
                showDevicePicker();

                return true;
            case R.id.backgroundcolor:

                // onOk applies the colour, keeps it in mColor and saves it to preferences. Cancel
                // leaves the colour unchanged.
                AmbilWarnaDialog.OnAmbilWarnaListener colorPickerListener = new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        mColor = color;
                        rootConstraintLayout.setBackgroundColor(color);

                        mPrefs = getSharedPreferences(StringTable.decode(376), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = mPrefs.edit();
                        editor3.putInt(StringTable.decode(377), mColor);
                        editor3.apply();
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                };
                // The picker starts from the current mColor, so reopening it shows the last colour
                // chosen.
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(remfragr1.this, mColor, true, colorPickerListener);
                colorPickerDialog.show();

                return true;
            case R.id.exit:
                // Finishing leads to onDestroy, which dismisses the dialogs, detaches from
                // discovery and disconnects any device.
                finish();

                return true;
            case R.id.homepage:
                // MainActivity is started on top, and this activity is not finished.
                i = new Intent(this, MainActivity.class);
                startActivity(i);

                return true;
            case R.id.rateus:
                Intent goToMarket;
                // The first intent is tried. If no activity can handle it, the
                // ActivityNotFoundException is caught and the second intent is started.
                try {
                    goToMarket = new Intent(StringTable.decode(458), Uri.parse(StringTable.decode(459)+getPackageName()));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    goToMarket = new Intent(StringTable.decode(460), Uri.parse(StringTable.decode(461)+getPackageName()));
                    startActivity(goToMarket);
                }

                return true;
            case R.id.shareapp:

                // Builds a share intent whose body is the Share_Text resource, a separator and a
                // message ending in the package name, then wraps it in a chooser titled
                // Share_Using.
                Intent is = new Intent(StringTable.decode(462));

                String MY_APP_ID = getApplicationContext().getPackageName();

                String shareMessage = StringTable.decode(463);

                try {
                    shareMessage = StringTable.decode(464) + MY_APP_ID;
                } catch (android.content.ActivityNotFoundException e) {
                    shareMessage = StringTable.decode(465) + MY_APP_ID;
                }

                is.setType(StringTable.decode(466));

                String shareBody = getString(R.string.Share_Text) + StringTable.decode(467) + shareMessage;
                String sharetitle = StringTable.decode(468);
                is.putExtra(StringTable.decode(469), sharetitle);
                is.putExtra(StringTable.decode(470), shareBody);

                is = Intent.createChooser(is, getString(R.string.Share_Using));
                startActivity(is);

                return true;
            case R.id.vibrationbox:

                SharedPreferences sharedPref21 = getSharedPreferences(StringTable.decode(455), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor21 = sharedPref21.edit();

                // The check mark and vibecheck flip together, and the new value is saved at once
                // with apply().
                if (item.isChecked())
                {
                    item.setChecked(false);
                    vibecheck = false;
                    editor21.putBoolean(StringTable.decode(456), vibecheck);
                }
                else
                {
                    item.setChecked(true);
                    vibecheck = true;
                    editor21.putBoolean(StringTable.decode(457), vibecheck);
                }

                editor21.apply();

				return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds a carrier frequency in hertz and on/off durations in microseconds, as produced by
     * parseIrPattern. These are the arguments ConsumerIrManager.transmit takes.
     */
    public class IrPattern {
        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
        public final int frequency;
        public final int[] pattern;
    }

    /**
     * Used directly as a click listener, and also as the action fired by RepeatingTouchListener
     * for held arrow keys.
     */
    public class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;
        public IrClickListener(IrPattern pattern) {
            super();
            this.pattern = pattern;
        }
        public void onClick(View view) {
            // The vibration runs first, whether or not an IR burst follows.
            vibrateIfEnabled(remfragr1.this);

            // The two checks are exclusive: with an emitter the pattern is sent, and without one
            // the press opens the device picker path.
            if (mCIR.hasIrEmitter()) {
                mCIR.transmit(pattern.frequency, pattern.pattern);
            }

            if (!mCIR.hasIrEmitter()) {
                showDevicePicker();
            }
        }
    }

    /**
     * Static, and takes the activity as a parameter. With vibration enabled it buzzes for 50
     * milliseconds; otherwise it cancels any ongoing vibration.
     */
    public static void vibrateIfEnabled(final remfragr1 self) {
        if(self.vibecheck) self.v.vibrate(50);
        else self.v.cancel();
    }

    /**
     * Returns the number of leading characters the two strings share. For example, "abc" and "abd"
     * give 2, "ab" and "abc" give 2, and any empty string gives 0.
     */
    public int commonPrefixLength(String s1, String s2) {
        char[] chars1 = s1.toCharArray();
        char[] chars2 = s2.toCharArray();
        int minLength = Math.min(chars1.length, chars2.length);
        for (int i = 0; i < minLength; ++i) {
            if (chars1[i] != chars2[i]) {
                return i;
            }
        }
        return minLength;
    }

    /**
     * The string needs at least four words after splitting, or a remove call throws
     * IndexOutOfBoundsException. A word that is not hex throws NumberFormatException. Each word
     * from the fifth on becomes one pattern entry.
     */
    public final IrPattern parseIrPattern(String str) {
        // The code is a list of hex words: the second one gives the carrier,
        // the first, third and fourth are skipped, the rest are burst lengths in carrier cycles.
        List<String> arr = new ArrayList<String>(Arrays.asList(str.split(StringTable.decode(471))));
        arr.remove(0);
        String frequencyStr = arr.remove(0); // get the carrier frequency
        int frequency = Integer.parseInt(frequencyStr, 16); // the frequency is specified in hex codes
        arr.remove(0);
        arr.remove(0);
        // For example, a word of 0x006D is 109, and 109 × 0.241246 ≈ 26.2958. 1e6 divided by that
        // is ≈ 38029.5, which the cast truncates to 38029 Hz. A word of zero gives Infinity, which
        // the cast turns into Integer.MAX_VALUE.
        frequency = (int)(1e6 / (frequency * 0.241246)); // this conversion recovers the carrier frequency
        // This is integer division, so for 38029 Hz the divider is 1000000 / 38029 = 26 µs per
        // cycle. With the zero word above, it comes out as 0.
        int dividerMicros = (int)(1000000 / frequency);
        int j = 0;
        int[] pattern = new int[arr.size()];
        for (String val : arr) {
            // turn each number in the string into microseconds
            pattern[j] = dividerMicros * Integer.parseInt(val, 16);
            j++;
        }
        return new IrPattern(frequency, pattern);
    }

    public final void disconnectDevice(ConnectableDevice device) {
        // Disconnecting leads the device's listeners to onDeviceDisconnected, which clears
        // connectedDevice.
        device.disconnect();
    }

    /**
     * onDeviceAdded attaches this listener before calling connect(), so pairing and readiness
     * events for the saved device arrive here.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        // Here you'll want to load in the appropriate Connect SDK control objects
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // When a device is connected and ready to accept commands,
            // dismiss the pairing dialogs if needed and bind the remote controls
            if(pairingConfirmDialog.isShowing())
                pairingConfirmDialog.dismiss();
            // Both pairing dialogs are closed first, because pairing is over once the device is
            // ready.
            if(pinEntryDialog.isShowing())
                pinEntryDialog.dismiss();

            // The connectedDevice field is passed here; onDeviceAdded assigned it before
            // connecting.
            bindRemoteControls(connectedDevice);

        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Clearing the field lets a later onDeviceAdded for the saved id reconnect. It also
            // lets showDevicePicker show the picker again.
            connectedDevice = null;
            dismissDialogs();
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
            // When a device requires pairing in order to establish the connection, a dialog is shown to the user to either enter a private code or confirm to connect
            // here's a brief summary of the type of pairing and the dialog needed
            switch (pairingType) {
                // Each pairing type maps to one dialog: FIRST_SCREEN asks for confirmation,
                // PIN_CODE and MIXED ask for a key, and NONE shows nothing.
                case FIRST_SCREEN:
                    pairingConfirmDialog.show();
                    break;
                case PIN_CODE:
                case MIXED:
                    pinEntryDialog.show();
                    break;
                case NONE:
                default:
                    break;
            }
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // The held device is disconnected when the connection fails.
            disconnectDevice(connectedDevice);
        }
    };

    /**
     * For each button the same rule applies. If the device has the capability, the button gets a
     * network listener. If it lacks it and the phone has no emitter, the button gets a
     * not-supported listener. If it lacks it and an emitter is present, the IR listener from
     * onCreate stays in place.
     */
    public final void bindRemoteControls(ConnectableDevice connectedDevice) {
        // We've got our connected device, now we need to update our control objects.
        // You'll check for the device's capabilities and then re-grab the control objects if they're supported.

        String friendlyName = connectedDevice.getFriendlyName();
        Toast.makeText(this, getString(R.string.Connect_To_Toast) + friendlyName, Toast.LENGTH_LONG).show();

        // The field is assigned before the capability lookups below, which read through it.
        this.connectedDevice = connectedDevice;

        launcher = this.connectedDevice.getCapability(Launcher.class);

        mediaControl = this.connectedDevice.getCapability(MediaControl.class);

        TVControl TV_Control = this.connectedDevice.getCapability(TVControl.class);

        VolumeControl vol_control = this.connectedDevice.getCapability(VolumeControl.class);

        textInputControl = this.connectedDevice.getCapability(TextInputControl.class);

        MouseControl mousecontrol = this.connectedDevice.getCapability(MouseControl.class);

        externalInputControl = this.connectedDevice.getCapability(ExternalInputControl.class);

        PowerControl power_control = this.connectedDevice.getCapability(PowerControl.class);

        keyControl = this.connectedDevice.getCapability(KeyControl.class);

        final FloatingActionButton main = findViewById(R.id.floatingActionButton);

        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        final FloatingActionButton disc = findViewById(R.id.disconnect);
        final FloatingActionButton appsButton = findViewById(R.id.apps);
        final FloatingActionButton keyboardButton = findViewById(R.id.keyboardbutton);

        // The main button now toggles five buttons, including disconnect and keyboard, instead of
        // the two that onCreate managed.
        main.setOnClickListener(new FabMenuToggleListener(this, main, fullscreenButton, disc, appsButton, keyboardButton));

        keyboardButton.setOnClickListener(new KeyboardToggleListener(this));

        fullscreenButton.setOnClickListener(new RemoteR1ZoomToggleListener(this, fullscreenButton));

        // The disconnect button is bound to RemoteR1RestartAppListener.
        disc.setOnClickListener(new RemoteR1RestartAppListener(this));

        // Without this capability the apps button keeps its current listener. That is the IR
        // dialog only if the onCreate menu was expanded before binding.
        if (connectedDevice.hasCapability(StringTable.decode(425))) {
            appsButton.setOnClickListener(new VolumeDialogListener(this));
        }

        if (connectedDevice.hasCapability(StringTable.decode(426))) {
            View Input_Button = findViewById(R.id.stb_source);
            // With the capability, the source key opens InputDialogListener's dialog.
            Input_Button.setOnClickListener(new InputDialogListener(this));
        }
        else if (!mCIR.hasIrEmitter()) {
            View Input_Button = findViewById(R.id.stb_source);
            Input_Button.setOnClickListener(new RemoteR1SourceNotSupportedListener(this));
        }

        // The home and back keys follow the same three-way rule as every button below.
        if (connectedDevice.hasCapability(StringTable.decode(427))) {
            View Home_Button = findViewById(R.id.stb_home);
            Home_Button.setOnClickListener(new HomeKeyClickListener(this));
        }
        else if (!mCIR.hasIrEmitter()) {
            View Home_Button = findViewById(R.id.stb_home);
            Home_Button.setOnClickListener(new RemoteR1HomeNotSupportedListener(this));
        }

        if (connectedDevice.hasCapability(StringTable.decode(428))) {
            View Back_Button = findViewById(R.id.stb_back);
            Back_Button.setOnClickListener(new BackKeyClickListener(this));
        }
        else if (!mCIR.hasIrEmitter()) {
            View Back_Button = findViewById(R.id.stb_back);
            Back_Button.setOnClickListener(new RemoteR1BackNotSupportedListener(this));
        }

        // Supported arrows get a repeating touch listener. In the unsupported case the IR touch
        // listener is removed, so a tap reaches the not-supported click listener.
        if (connectedDevice.hasCapability(StringTable.decode(429))) {
            View Up_Button = findViewById(R.id.stb_up);
            Up_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new UpKeyClickListener(this)));
        }
        else if (!mCIR.hasIrEmitter()) {
            View Up_Button = findViewById(R.id.stb_up);
            Up_Button.setOnTouchListener(null);
            Up_Button.setOnClickListener(new RemoteR1UpNotSupportedListener(this));
        }

        if (connectedDevice.hasCapability(StringTable.decode(430))) {
            View Down_Button = findViewById(R.id.stb_down);
            Down_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new DownListener(this)));
        }
        else if (!mCIR.hasIrEmitter()) {
        View Down_Button = findViewById(R.id.stb_down);
        Down_Button.setOnTouchListener(null);
        Down_Button.setOnClickListener(new RemoteR1DownNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(431))) {
        View Left_Button = findViewById(R.id.stb_left);
        Left_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new LeftListener(this)));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Left_Button = findViewById(R.id.stb_left);
        Left_Button.setOnTouchListener(null);
        Left_Button.setOnClickListener(new RemoteR1LeftNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(432))) {
        View Right_Button = findViewById(R.id.stb_right);
        Right_Button.setOnTouchListener(new RepeatingTouchListener(initialInterval, repeatInterval, new RemoteR1RightClick(this)));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Right_Button = findViewById(R.id.stb_right);
        Right_Button.setOnTouchListener(null);
        Right_Button.setOnClickListener(new RemoteR1RightNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(433))) {
        View Ok_Button = findViewById(R.id.stb_ok);
        // OK is a single click, not repeating like the arrows.
        Ok_Button.setOnClickListener(new RemoteR1OkClick(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Ok_Button = findViewById(R.id.stb_ok);
        Ok_Button.setOnClickListener(new RemoteR1OkNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(434))) {
        View Menu = findViewById(R.id.stb_star);
        Menu.setOnClickListener(new KeyInfoClickListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Menu = findViewById(R.id.stb_star);
        Menu.setOnClickListener(new RemoteR1StarNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(435))) {
        View Info_Button = findViewById(R.id.stb_return);
        Info_Button.setOnClickListener(new KeyInstantReplayClickListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Info_Button = findViewById(R.id.stb_return);
        Info_Button.setOnClickListener(new RemoteR1ReturnNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(436))) {
        View Rewind = findViewById(R.id.stb_rev);
        Rewind.setOnClickListener(new RemoteR1RewindClickListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Rewind = findViewById(R.id.stb_rev);
        Rewind.setOnClickListener(new RemoteR1RewindNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(437))) {
        View Play = findViewById(R.id.stb_play);
        Play.setOnClickListener(new RemoteR1PlayClickListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Play = findViewById(R.id.stb_play);
        Play.setOnClickListener(new RemoteR1PlayNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(438))) {
        View Forward = findViewById(R.id.stb_ff);
        Forward.setOnClickListener(new RemoteR1FastForwardListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Forward = findViewById(R.id.stb_ff);
        Forward.setOnClickListener(new RemoteR1FastForwardNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(439))) {
        View P_Button = findViewById(R.id.stb_p);
        // The app keys swap their IR codes for launch listeners when the device reports the
        // matching capability.
        P_Button.setOnClickListener(new RemoteR1PLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View P_Button = findViewById(R.id.stb_p);
        P_Button.setOnClickListener(new RemoteR1PNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(440))) {
        View Roku_Button = findViewById(R.id.stb_roku);
        Roku_Button.setOnClickListener(new RemoteR1RokuLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Roku_Button = findViewById(R.id.stb_roku);
        Roku_Button.setOnClickListener(new RemoteR1RokuNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(441))) {
        View C_Button = findViewById(R.id.stb_c);
        C_Button.setOnClickListener(new RemoteR1CLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View C_Button = findViewById(R.id.stb_c);
        C_Button.setOnClickListener(new RemoteR1CNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(442))) {
        View R_Button = findViewById(R.id.stb_r);
        R_Button.setOnClickListener(new RemoteR1RLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View R_Button = findViewById(R.id.stb_r);
        R_Button.setOnClickListener(new RemoteR1RNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(443))) {
        View D_Button = findViewById(R.id.stb_d);
        D_Button.setOnClickListener(new RemoteR1DLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View D_Button = findViewById(R.id.stb_d);
        D_Button.setOnClickListener(new RemoteR1DNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(444))) {
        View Now_Button = findViewById(R.id.stb_now);
        Now_Button.setOnClickListener(new RemoteR1NowLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Now_Button = findViewById(R.id.stb_now);
        Now_Button.setOnClickListener(new RemoteR1NowNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(445))) {
        View sh_Button = findViewById(R.id.stb_sh);
        sh_Button.setOnClickListener(new RemoteR1ShLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View sh_Button = findViewById(R.id.stb_sh);
        sh_Button.setOnClickListener(new RemoteR1ShNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(446))) {
        View H_Button = findViewById(R.id.stb_h);
        H_Button.setOnClickListener(new RemoteR1HLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View H_Button = findViewById(R.id.stb_h);
        H_Button.setOnClickListener(new RemoteR1HNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(447))) {
        View Sling_Button = findViewById(R.id.stb_sling);
        Sling_Button.setOnClickListener(new RemoteR1SlingLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Sling_Button = findViewById(R.id.stb_sling);
        Sling_Button.setOnClickListener(new RemoteR1SlingNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(448))) {
        View a_Button = findViewById(R.id.stb_a);
        a_Button.setOnClickListener(new RemoteR1ALaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View a_Button = findViewById(R.id.stb_a);
        a_Button.setOnClickListener(new RemoteR1ANotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(449))) {
        View Netflix_Button = findViewById(R.id.stb_netflix);
        Netflix_Button.setOnClickListener(new RemoteR1NetflixLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View Netflix_Button = findViewById(R.id.stb_netflix);
        Netflix_Button.setOnClickListener(new RemoteR1NetflixNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(450))) {
        View v_Button = findViewById(R.id.stb_v);
        v_Button.setOnClickListener(new RemoteR1VLaunchListener(this));
    }
        else if (!mCIR.hasIrEmitter()) {
        View v_Button = findViewById(R.id.stb_v);
        v_Button.setOnClickListener(new RemoteR1VNotSupportedListener(this));
    }

        if (connectedDevice.hasCapability(StringTable.decode(451))) {
        // Power needs both the capability and the named service. If the capability is present but
        // the service is missing, neither branch runs and the power key keeps its onCreate IR
        // listener.
        if (this.connectedDevice.getServiceByName(StringTable.decode(452)) != null) {
            View Power_Button = findViewById(R.id.stb_power);
            Power_Button.setOnClickListener(new RemoteR1PowerOffListener(this));
        }
    }
        else if (!mCIR.hasIrEmitter()) {
        View Power_Button = findViewById(R.id.stb_power);
        Power_Button.setOnClickListener(new RemoteR1PowerNotSupportedListener(this));
    }

        SharedPreferences sharedPref = appContext.getSharedPreferences(StringTable.decode(423), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPref.edit();

        // The bound device's id is written to preferences with apply(), which saves in the
        // background.
        editor2.putString(StringTable.decode(424), connectedDevice.getId());
        editor2.apply();
    }

    /**
     * Read and flipped by the main button's onCreate listener. It starts out collapsed.
     */
    public boolean menuExpanded = false;

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // The saved device is connected only when an id was saved and no device is held yet. The
        // id match ignores case.
        if (deviceId != null && connectedDevice == null) {
            if (device.getId().equalsIgnoreCase(deviceId)) {
                connectedDevice = device;
                connectedDevice.addListener(deviceListener);
                // The listener is attached before connect(), so no readiness or pairing callback
                // is missed.
                connectedDevice.connect();
            }
        }
        else if (!mCIR.hasIrEmitter()) {
            // This covers no saved id, or a device already held, and applies only to phones
            // without an emitter. With a device held, showDevicePicker only shows a toast.
            showDevicePicker();
        }
    }

    /**
     * Updates, removals and discovery failures are ignored, so connectedDevice changes only
     * through onDeviceAdded, binding and disconnection.
     */
    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialogs are dismissed here so they do not outlive the activity's window, and the
        // screen leaves the discovery manager, which outlives it.
        if (devicePickerDialog != null)
            devicePickerDialog.dismiss();
        dismissDialogs();
        discoveryManager.removeListener(this);

        if (connectedDevice != null) {

            // A held device is disconnected, so the connection does not outlast the screen.
            connectedDevice.disconnect();

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each pause writes this class's name to preferences under a fixed key.
        SharedPreferences sharedPref2 = getSharedPreferences(StringTable.decode(472), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPref2.edit();
        editor2.putString(StringTable.decode(473), remfragr1.class.getName());
        editor2.apply();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void clearEditField() {
        // Once the watcher is attached, this reset goes through onTextChanged like a typed edit.
        editField.setText(StringTable.decode(413));
    }

    public final void dismissDialogs() {
        // Both dialogs are built in onCreate, so this must not run before then.
        if(pairingConfirmDialog.isShowing()) pairingConfirmDialog.dismiss();
        if(pinEntryDialog.isShowing()) pinEntryDialog.dismiss();
    }

    /**
     * The toast depends on state. With Wi-Fi down the user sees a long toast; with a device held,
     * a short one. Otherwise the picker is shown.
     */
    public final void showDevicePicker() {
        Toast toast;
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(StringTable.decode(414));
        // getNetworkInfo(TYPE_WIFI) asks about the Wi-Fi network alone, so mobile data does not
        // count as connected here.
        NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (netInfo.isConnected())
        {
            // A finishing activity's window is going away, so the picker is not shown on it.
            if (isFinishing()) { return; }
            if (connectedDevice == null)
            {
                devicePickerDialog.show();
            }

            else
            {
                toast = Toast.makeText(getApplicationContext(), getString(R.string.Connect_Toast), Toast.LENGTH_SHORT);
                toast.show();
            }
        }

        else
        {
            toast = Toast.makeText(getApplicationContext(), getString(R.string.Connect_To_Internet_Wifi), Toast.LENGTH_LONG);
            toast.show();
        }

    }

}
