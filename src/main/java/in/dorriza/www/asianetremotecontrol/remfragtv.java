/*
 * Turns the screen into a TV remote that works in two ways. It sends infrared codes through
 * ConsumerIrManager, using the codes for the brand chosen in a spinner. It also controls a
 * networked TV that the Connect SDK discovery manager finds and connects to. onCreate builds the
 * dialogs, restores the saved brand, vibration flag and background colour, starts discovery and
 * loads a banner ad. When discovery finds the saved device, or the user picks one, deviceListener
 * drives the pairing dialogs and onDeviceReady calls bindControls, which rewires the buttons to
 * network listeners. connectedDevice, irManager and enabled are shared by all these paths, and
 * onCreate must run before any of them because it creates the dialogs and managers they use.
 */
package in.dorriza.www.asianetremotecontrol;

import android.app.AlertDialog;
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
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import tools.support.view.helpers.ToastHelper;

import app.remote.listeners.AppsDialogClick;
import app.remote.listeners.BackListener;
import app.remote.listeners.CancelPickerDialogListener;
import app.remote.listeners.TvVolumeUpClick;
import app.remote.listeners.DeviceItemClickListener;
import app.remote.listeners.DownKeyListener;
import app.remote.listeners.EnterKeyClickListener;
import app.remote.listeners.TvInputSourceDialogListener;
import app.remote.listeners.LeftKeyClickListener;
import app.remote.listeners.MuteToggleClickListener;
import app.remote.listeners.TvOkNotSupportedListener;
import app.remote.listeners.TvExitNotSupportedListener;
import app.remote.listeners.TvLeftNotSupportedListener;
import app.remote.listeners.TvRightNotSupportedListener;
import app.remote.listeners.TvOkKeyClickListener;
import app.remote.listeners.TvPairingKeyDialogListener;
import app.remote.listeners.PickerDismissListener;
import app.remote.listeners.PowerOffTvListener;
import app.remote.listeners.PrefsHelper;
import app.remote.listeners.RepeatingTouchListener;
import app.remote.listeners.RestartAppClick;
import app.remote.listeners.TvRightKeyClickListener;
import app.remote.listeners.TvFabMenuToggleListener;
import app.remote.listeners.TvMuteClick;
import app.remote.listeners.TvSourceNotSupportedListener;
import app.remote.listeners.TvPowerNotSupportedListener;
import app.remote.listeners.TvMuteKeyNotSupportedListener;
import app.remote.listeners.TvMuteNotSupportedListener;
import app.remote.listeners.TvUpNotSupportedListener;
import app.remote.listeners.TvDownNotSupportedListener;
import app.remote.listeners.TvUpClickListener;
import app.remote.listeners.TvVolumeDownClick;
import app.remote.listeners.TvVolumeDownKeyNotSupportedListener;
import app.remote.listeners.TvVolumeUpNotSupportedListener;
import app.remote.listeners.TvVolumeUpKeyNotSupportedListener;
import app.remote.listeners.TvVolumeDownNotSupportedListener;
import app.remote.listeners.VolumeDownClickListener;
import app.remote.listeners.VolumeUpClickListener;
import app.remote.listeners.TvZoomToggleListener;

import app.strings.StringTable;

import com.bumptech.glide.Glide;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own discovery listener, receiving onDeviceAdded and the other discovery callbacks
 * once onCreate registers it. It is also the brand spinner's selection listener. The listener
 * classes wired to the buttons are built with this activity as their argument.
 */
public class remfragtv extends AppCompatActivity implements DiscoveryManagerListener, AdapterView.OnItemSelectedListener {
    /**
     * Glide loads this into remoteImageView at the end of onCreate, showing the untvremoteimg
     * drawable while the load is in progress.
     */
    public String remoteImageUrl = StringTable.decode(742);
    /**
     * Passed with repeatInterval as the first two arguments of every RepeatingTouchListener that
     * bindControls builds, so the repeat timing of the volume and arrow buttons is set here in one
     * place.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    /**
     * pickerDialog comes from devicePicker and lists discovered devices. pairingNoticeDialog is
     * shown for pairing type ordinal 1 and pinEntryDialog for ordinals 2 and 3. All three are
     * created in onCreate, and dismissDialogs assumes the last two are non-null.
     */
    public AlertDialog pickerDialog, pairingNoticeDialog, pinEntryDialog;
    /**
     * Fetched at the very end of onCreate. bindControls, onDeviceAdded, onPause and both click
     * listener classes then check hasIrEmitter on it to choose between infrared and the network
     * device picker.
     */
    public ConsumerIrManager irManager;
    /**
     * Read by vibrateFeedback, which pulses it for 50 milliseconds per press while enabled is
     * true.
     */
    public Vibrator vibrator;
    /**
     * prefs holds the selected spinner position and backgroundPrefs the chosen background colour;
     * both are opened in onCreate.
     */
    public SharedPreferences prefs, backgroundPrefs;
    /**
     * Editor of prefs, kept for the activity's whole life. onItemSelected writes the spinner
     * position through it with commit, which saves synchronously before returning.
     */
    public SharedPreferences.Editor me;
    /**
     * Vibrate-on-press flag. It is read from preferences with true as the default, mirrored by the
     * check mark of the vibrationbox menu item, and flipped in onOptionsItemSelected.
     */
    public boolean enabled;
    /**
     * Despite its name, this holds the vibrationbox item found in onCreateOptionsMenu, whose check
     * mark is set from enabled when the menu is built.
     */
    public MenuItem wifiMenuItem;
    public ConstraintLayout rootLayout;
    /**
     * Static, and set to white in the static initializer; onCreate falls back to it when no colour
     * has been saved.
     */
    public static int defaultBackgroundColor;
    /**
     * The colour currently painted on rootLayout. The colour picker opens on it, and the picker's
     * onOk replaces it and saves the new value.
     */
    public int backgroundColor;
    /**
     * Whether the floating action menu is expanded. The anonymous add-button listener from
     * onCreate flips it on each tap, until bindControls installs TvFabMenuToggleListener on that
     * button.
     */
    public boolean menuOpen = false;
    public boolean muted = false;
    /**
     * Whether the action bar is hidden. The fullscreen button's listener from onCreate hides the
     * bar and sets it true, then shows the bar and sets it false on the next tap.
     */
    public boolean zoomed = false;
    /**
     * Set to this activity partway through onCreate, so it is null before that point; bindControls
     * and the ad setup read it.
     */
    public Context context;
    /**
     * The view to show the ad.
     */
    public AdView adView;
    /**
     * Holds adView, which onCreate adds to it, and is made visible once the ad request has been
     * sent.
     */
    public FrameLayout adContainer;
    /**
     * Holds the device being connected or already connected. It is set before connect() and
     * cleared when that device disconnects, a failed or cancelled attempt included.
     */
    public ConnectableDevice connectedDevice;
    /**
     * bindControls stores these four capability handles as fields, while the other capabilities it
     * fetches stay local. They are overwritten each time a device becomes ready.
     */
    public Launcher launcher;
    public VolumeControl volumeControl;
    public ExternalInputControl externalInputControl;
    public KeyControl keyControl;

    /**
     * Device id read from preferences in onCreate, or null when none was stored. onDeviceAdded
     * compares each discovered device's id with it, ignoring case, and connects on a match.
     */
    public String savedDeviceId;
    public ImageView remoteImageView;
    /**
     * Created in onCreate, where it builds pickerDialog.
     */
    public DevicePicker devicePicker;
    /**
     * The shared instance from DiscoveryManager.getInstance. onCreate registers this activity on
     * it, and onDestroy removes the registration.
     */
    public DiscoveryManager discoveryManager;

    static {
        // Decodes the remaining table entries when the class is loaded.
        for (int index = 1144; index <= 1452; index++) {
            StringTable.decode(index);
        }
        defaultBackgroundColor = Color.WHITE;
    }

    /**
     * Called from onDeviceReady with the device that just became ready. It announces the
     * connection, stores the device and its capability handles, then walks the remote buttons. For
     * each button, a present capability installs the network listener, and a missing one installs
     * a not-supported listener only when the phone has no infrared emitter. Otherwise the button
     * keeps its current listener, normally the infrared one from onItemSelected. For example, if
     * the entry-767 capability is absent and an emitter exists, tv_volup keeps its brand listener.
     * Finally, the device id is written to preferences.
     */
    public final void bindControls(ConnectableDevice device) {

        // The friendly name is appended directly after the resource string, so any separating
        // space has to come from the resource text.
        Toast.makeText(this, getString(R.string.Connect_To_Toast) + device.getFriendlyName(), Toast.LENGTH_LONG).show();

        // onDeviceReady passes connectedDevice itself, so this assignment normally changes
        // nothing. It matters only if bindControls is called with a different device.
        this.connectedDevice = device;


        // The handles are looked up on connectedDevice after the assignment above, so they belong
        // to the device being bound.
        this.launcher = this.connectedDevice.getCapability(Launcher.class);
        MediaControl mediaControl = this.connectedDevice.getCapability(MediaControl.class);
        TVControl tvControl = this.connectedDevice.getCapability(TVControl.class);
        this.volumeControl = this.connectedDevice.getCapability(VolumeControl.class);
        TextInputControl textInputControl = this.connectedDevice.getCapability(TextInputControl.class);
        MouseControl mouseControl = this.connectedDevice.getCapability(MouseControl.class);
        this.externalInputControl = this.connectedDevice.getCapability(ExternalInputControl.class);
        PowerControl powerControl = this.connectedDevice.getCapability(PowerControl.class);
        this.keyControl = this.connectedDevice.getCapability(KeyControl.class);

        // These are the same four floating buttons onCreate looks up. Here they get listeners that
        // take the place of the ones set in onCreate.
        final FloatingActionButton add = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fs = findViewById(R.id.fullscreen);
        final FloatingActionButton rs = findViewById(R.id.disconnect);
        final FloatingActionButton app = findViewById(R.id.apps);

        // TvFabMenuToggleListener receives all four buttons and takes over the add button from the
        // anonymous listener onCreate installed, which handled only the fullscreen button.
        add.setOnClickListener(new TvFabMenuToggleListener(this, add, fs, rs, app));
        fs.setOnClickListener(new TvZoomToggleListener(this, fs));
        // rs is the button with the disconnect id; it is bound to RestartAppClick.
        rs.setOnClickListener(new RestartAppClick(this));
        // There is no else branch, so the apps button gets no listener here when the capability is
        // missing, whatever the emitter check would say.
        if (connectedDevice.hasCapability(StringTable.decode(766)))
            app.setOnClickListener(new AppsDialogClick(this));


        // setOnTouchListener adds a touch listener alongside any click listener onItemSelected
        // set; it does not remove that click listener. Whether the infrared click still fires
        // depends on what RepeatingTouchListener returns from onTouch. The else branch, by
        // contrast, replaces the click listener outright.
        if (connectedDevice.hasCapability(StringTable.decode(767)))
            findViewById(R.id.tv_volup).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new VolumeUpClickListener(this)));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_volup).setOnClickListener(new TvVolumeUpNotSupportedListener(this));

        if (connectedDevice.hasCapability(StringTable.decode(768)))
            findViewById(R.id.tv_voldown).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new VolumeDownClickListener(this)));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_voldown).setOnClickListener(new TvVolumeDownNotSupportedListener(this));

        // TvMuteClick can replace this mute binding further down, when the later mute capability
        // and its named service are both present.
        if (connectedDevice.hasCapability(StringTable.decode(769)))
            findViewById(R.id.tv_mute).setOnClickListener(new MuteToggleClickListener(this));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_mute).setOnClickListener(new TvMuteNotSupportedListener(this));


        // The source button has no later override, so whatever this block sets is final for this
        // call.
        if (connectedDevice.hasCapability(StringTable.decode(770)))
            findViewById(R.id.tv_source).setOnClickListener(new TvInputSourceDialogListener(this));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_source).setOnClickListener(new TvSourceNotSupportedListener(this));


        // Up, down, left and right follow the volume pattern: a repeating touch listener when the
        // capability exists, and a not-supported click listener only when there is no emitter.
        if (connectedDevice.hasCapability(StringTable.decode(771)))
            findViewById(R.id.tv_up).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new TvUpClickListener(this)));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_up).setOnClickListener(new TvUpNotSupportedListener(this));

        if (connectedDevice.hasCapability(StringTable.decode(772)))
            findViewById(R.id.tv_down).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new DownKeyListener(this)));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_down).setOnClickListener(new TvDownNotSupportedListener(this));

        if (connectedDevice.hasCapability(StringTable.decode(773)))
            findViewById(R.id.tv_left).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new LeftKeyClickListener(this)));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_left).setOnClickListener(new TvLeftNotSupportedListener(this));


        if (connectedDevice.hasCapability(StringTable.decode(774)))
            findViewById(R.id.tv_right).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new TvRightKeyClickListener(this)));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_right).setOnClickListener(new TvRightNotSupportedListener(this));

        // When both inner checks pass, TvOkKeyClickListener wins because it is set last. When the
        // outer capability exists but neither inner check passes, the ok button keeps its previous
        // listener, even without an emitter.
        if (connectedDevice.hasCapability(StringTable.decode(775))) {
            if (connectedDevice.hasCapability(StringTable.decode(776)))
                findViewById(R.id.tv_ok).setOnClickListener(new EnterKeyClickListener(this));


            // The null test means this listener depends on the device having a service registered
            // under that table name, not just on the capability.
            if (connectedDevice.getServiceByName(StringTable.decode(777)) != null) {
                findViewById(R.id.tv_ok).setOnClickListener(new TvOkKeyClickListener(this));
            }
        } else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_ok).setOnClickListener(new TvOkNotSupportedListener(this));

        // tv_exit is bound to BackListener, and no later block overrides it.
        if (connectedDevice.hasCapability(StringTable.decode(778)))
            findViewById(R.id.tv_exit).setOnClickListener(new BackListener(this));
        else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_exit).setOnClickListener(new TvExitNotSupportedListener(this));

        // As with the ok button, if the capability is present but the named service is missing,
        // tv_power keeps its earlier listener even without an emitter.
        if (connectedDevice.hasCapability(StringTable.decode(779))) {
            if (connectedDevice.getServiceByName(StringTable.decode(780)) != null) {
                findViewById(R.id.tv_power).setOnClickListener(new PowerOffTvListener(this));
            }
        } else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_power).setOnClickListener(new TvPowerNotSupportedListener(this));

        // Runs after the first mute block, so TvMuteClick replaces MuteToggleClickListener when
        // both apply. With no emitter and neither capability, TvMuteKeyNotSupportedListener
        // replaces the TvMuteNotSupportedListener set earlier.
        if (connectedDevice.hasCapability(StringTable.decode(781))) {
            if (connectedDevice.getServiceByName(StringTable.decode(782)) != null) {
                findViewById(R.id.tv_mute).setOnClickListener(new TvMuteClick(this));
            }
        } else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_mute).setOnClickListener(new TvMuteKeyNotSupportedListener(this));


        // The same ordering rule applies to volume down. A view holds one touch listener, so
        // TvVolumeDownClick's listener replaces VolumeDownClickListener's. With no emitter,
        // TvVolumeDownKeyNotSupportedListener replaces the earlier click listener.
        if (connectedDevice.hasCapability(StringTable.decode(783))) {
            if (connectedDevice.getServiceByName(StringTable.decode(784)) != null) {
                findViewById(R.id.tv_voldown).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new TvVolumeDownClick(this)));
            }
        } else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_voldown).setOnClickListener(new TvVolumeDownKeyNotSupportedListener(this));


        // For volume up, TvVolumeUpClick replaces VolumeUpClickListener when the service is
        // present. Moving these late blocks above the first ones would change which listener
        // survives.
        if (connectedDevice.hasCapability(StringTable.decode(785))) {
            if (connectedDevice.getServiceByName(StringTable.decode(786)) != null) {
                findViewById(R.id.tv_volup).setOnTouchListener(new RepeatingTouchListener(initialDelay, repeatInterval, new TvVolumeUpClick(this)));
            }
        } else if (!irManager.hasIrEmitter())
            findViewById(R.id.tv_volup).setOnClickListener(new TvVolumeUpKeyNotSupportedListener(this));


        // Runs on every ready connection, so the most recently connected device is the one
        // remembered. apply writes in the background and reports no failure.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringTable.decode(764), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(StringTable.decode(765), device.getId());
        editor.apply();
    }


    /**
     * Builds everything the other methods rely on, in an order that matters. DiscoveryManager is
     * initialised before getInstance is used, and the spinner listener is attached after the saved
     * position is applied. The three dialogs exist before discovery starts delivering devices. The
     * infrared manager is fetched last, after discovery has already started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before the DiscoveryManager.getInstance calls further down. It receives the
        // application context, so the manager is not tied to this activity.
        DiscoveryManager.init(getApplicationContext());


        // FLAG_SECURE keeps the window contents out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remtv);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        vibrator = (Vibrator) getSystemService(StringTable.decode(743));
        prefs = getSharedPreferences(StringTable.decode(744), MODE_PRIVATE);
        me = prefs.edit();
        // Defaults to 0, the position that binds every button to BrandSelectClickListener, so a
        // first run asks the user to choose a brand.
        int savedPosition = prefs.getInt(StringTable.decode(745), 0);

        Spinner spinner = findViewById(R.id.spinner);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Models, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        // The spinner reports its initial selection through onItemSelected once it is laid out,
        // even though the listener is attached after setSelection. That is how the saved brand's
        // listeners get installed at startup.
        spinner.setSelection(savedPosition);
        spinner.setOnItemSelectedListener(this);


        vibrator = (Vibrator) getSystemService(StringTable.decode(746));

        context = this;
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringTable.decode(747), Context.MODE_PRIVATE);
        // Null here means onDeviceAdded never auto-connects and always takes its else branch.
        savedDeviceId = sharedPreferences.getString(StringTable.decode(748), null);

        this.devicePicker = new DevicePicker(this);

        String hd = getString(R.string.Searching_For_Devices_On_Wifi);
        String hdd = getString(R.string.Same_Network_Note);
        // The picker title is assembled from three table entries placed around the two resource
        // strings. DeviceItemClickListener receives the device the user taps.
        this.pickerDialog = this.devicePicker.getPickerDialog(StringTable.decode(756) + hd + StringTable.decode(757) + hdd + StringTable.decode(758), new DeviceItemClickListener(this));


        // The positive button has a null listener, so it only closes the notice; the negative
        // button runs CancelPickerDialogListener.
        this.pairingNoticeDialog = new AlertDialog.Builder(this).setTitle(StringTable.decode(759)).setMessage(StringTable.decode(760))
                .setPositiveButton(StringTable.decode(761), null)
                .setNegativeButton(StringTable.decode(762), new CancelPickerDialogListener(this)).create();

        // One EditText serves every showing of pinEntryDialog. Both button listeners receive it
        // together with the input method manager.
        final EditText keyCodeInput = new EditText(this);
        keyCodeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        final InputMethodManager imm = (InputMethodManager) getSystemService(StringTable.decode(763));
        String hddd = getString(R.string.Pairing_Dialog);
        this.pinEntryDialog = new AlertDialog.Builder(this).setTitle(hddd).setView(keyCodeInput)
                .setPositiveButton(android.R.string.ok, new TvPairingKeyDialogListener(this, keyCodeInput, imm))
                .setNegativeButton(android.R.string.cancel, new PickerDismissListener(this, imm, keyCodeInput)).create();

        this.discoveryManager = DiscoveryManager.getInstance();
        // With pairing ON, devices that need pairing report it through
        // deviceListener.onPairingRequired, which opens one of the two pairing dialogs.
        this.discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        // The listener is registered before start so the first devices found reach onDeviceAdded;
        // onDestroy removes it.
        this.discoveryManager.addListener(this);

        // This is the same instance as the discoveryManager field.
        DiscoveryManager.getInstance().start();


        SharedPreferences prefs1 = getSharedPreferences(StringTable.decode(749), MODE_PRIVATE);
        // Defaults to true, so vibration stays on until the user clears the menu check box.
        enabled = prefs1.getBoolean(StringTable.decode(750), true);


        rootLayout = findViewById(R.id.layout);
        backgroundPrefs = getSharedPreferences(StringTable.decode(751), MODE_PRIVATE);
        // Falls back to defaultBackgroundColor, which is white, when no colour is stored.
        backgroundColor = backgroundPrefs.getInt(StringTable.decode(752), defaultBackgroundColor);
        rootLayout.setBackgroundColor(backgroundColor);

        final FloatingActionButton add = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fs = findViewById(R.id.fullscreen);
        // Temporary handler for the add button; bindControls later replaces it with
        // TvFabMenuToggleListener.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menuOpen) {
                    add.setImageResource(R.drawable.ic_cancel);
                    fs.setVisibility(View.VISIBLE);
                    // A new fullscreen listener is set each time the menu opens.
                    // setOnClickListener replaces the previous one, so only one is ever
                    // registered, and it stays registered after fs is hidden again.
                    fs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fs.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fs.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    menuOpen = true;
                } else {
                    // Hides fs without clearing its listener and without showing the action bar
                    // again if it was hidden.
                    fs.setVisibility(View.GONE);
                    add.setImageResource(R.drawable.ic_addwhite);
                    menuOpen = false;
                }
            }
        });


        // Empty callback; nothing waits for initialisation to finish before the ad request below
        // is sent.
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };

        MobileAds.initialize(this, initializationListener);


        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The ad unit id comes from PrefsHelper.getToken, called with the application context.
        adView.setAdUnitId(PrefsHelper.getToken(context.getApplicationContext()));
        adContainer.addView(adView);
        // Build the request used to load the ad
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers the table entry as a test device on the request builder.
        builder.addTestDevice(StringTable.decode(754));
        AdRequest adRequest = builder.build();

        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units and truncates the
        // result. Example: 1080 pixels at density 2.625 gives 411.43, stored as 411.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for that width and set it on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size was computed for the orientation current at creation and is not recalculated
        // here on rotation.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);
        remoteImageView = findViewById(R.id.remoteviewtv);
        // The placeholder stays visible while remoteImageUrl is loading.
        Glide.with(this).load(remoteImageUrl).placeholder(R.drawable.untvremoteimg).into(remoteImageView);


        // Until this line irManager is null, and nothing earlier in onCreate calls hasIrEmitter.
        irManager = (ConsumerIrManager) getSystemService(StringTable.decode(753));


    }

    /**
     * Inflates the menu, makes overflow icons visible and returns true so the menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);

        // MenuBuilder is AppCompat's menu implementation. setOptionalIconsVisible makes overflow
        // items show their icons, which they hide by default.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Runs after onCreate has set enabled, so the check mark reflects the stored preference.
        wifiMenuItem = menu.findItem(R.id.vibrationbox);
        wifiMenuItem.setChecked(enabled);


        return true;
    }

    /**
     * Handles seven menu ids, each returning true. Any other id, including the up arrow enabled in
     * onCreate, goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.backgroundcolor:

                // Opens the colour picker on the current colour. onCancel is empty, so cancelling
                // keeps the old colour.
                new AmbilWarnaDialog(this, backgroundColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // The new colour is applied on screen before it is saved. It is kept in
                        // backgroundColor so the next picker starts from it.
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        backgroundPrefs = getSharedPreferences(StringTable.decode(739), MODE_PRIVATE);
                        SharedPreferences.Editor editor = backgroundPrefs.edit();
                        editor.putInt(StringTable.decode(740), backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                }).show();
                return true;

            // Checkable menu items do not toggle themselves, so this handler flips the check mark
            // and enabled together and writes the new value.
            case R.id.vibrationbox:

                SharedPreferences prefs = getSharedPreferences(StringTable.decode(789), MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    enabled = false;
                    editor.putBoolean(StringTable.decode(790), false);
                } else {
                    item.setChecked(true);
                    enabled = true;
                    editor.putBoolean(StringTable.decode(791), true);
                }
                editor.apply();
                return true;
            case R.id.wifi:
                // Same entry point the infrared listeners use when the phone has no emitter.
                showDevicePicker();
                return true;
            case R.id.exit:

                // finish ends this activity; onDestroy then disconnects any device still held.
                finish();
                return true;


            case R.id.homepage:
                // Starts MainActivity with no flags, so this activity stays in the back stack
                // beneath it.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;


            case R.id.rateus:
                // The first intent is tried; if no activity can handle it, the second one, built
                // from the fallback entries, is started.
                try {
                    startActivity(new Intent(StringTable.decode(792), Uri.parse(StringTable.decode(793) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(StringTable.decode(794), Uri.parse(StringTable.decode(795) + getPackageName())));
                }
                return true;

            case R.id.shareapp:
                // Builds a send intent whose text is the resource share text, a table separator,
                // and the package name behind a table prefix.
                Intent sharingIntent = new Intent(StringTable.decode(796));
                String shareBody = getApplicationContext().getPackageName();
                StringTable.decode(797);
                try {
                    shareBody = StringTable.decode(798) + shareBody;

                } catch (ActivityNotFoundException anfe) {
                    shareBody = StringTable.decode(799) + shareBody;
                }
                sharingIntent.setType(StringTable.decode(800));

                String shareSub = getString(R.string.Share_Text) + StringTable.decode(801) + shareBody;
                String shareSub1 = StringTable.decode(802);
                sharingIntent.putExtra(StringTable.decode(803), shareSub1);
                sharingIntent.putExtra(StringTable.decode(804), shareSub);
                // Wrapped in a chooser so the user picks the target app on each share.
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.Share_Using)));

                return true;

        }

        return super.onOptionsItemSelected(item);

    }


    /**
     * Dismissing the dialogs avoids leaking their windows when the activity goes away with one
     * open, and the screen leaves the discovery manager, which outlives it. The held device is
     * disconnected so the connection does not outlive this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
        dismissDialogs();
        discoveryManager.removeListener(this);
        if (connectedDevice != null) {
            connectedDevice.disconnect();
        }
    }


    /**
     * Auto-connect. When a saved id exists and no device is held, only a device whose id matches,
     * ignoring case, is connected; other devices are ignored. When nothing is saved or a device is
     * already held, a phone without an emitter gets showDevicePicker for each added device. That
     * shows the picker, or the already-connected toast while a device is held. A phone with an
     * emitter gets nothing from this branch.
     */
    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        if (savedDeviceId != null && this.connectedDevice == null) {
            if (device.getId().equalsIgnoreCase(savedDeviceId)) {
                // Assigned before connect, so later onDeviceAdded calls see a held device and skip
                // the id match.
                this.connectedDevice = device;
                // The listener is attached before connect, so pairing and ready callbacks from
                // this attempt are not missed.
                device.addListener(deviceListener);
                device.connect();
            }
        } else if (!irManager.hasIrEmitter()) {
            showDevicePicker();
        }
    }

    /**
     * Update, removal and discovery-failure events are ignored. A device that leaves the network
     * stays in connectedDevice until its own disconnect callback clears it.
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

    /**
     * Only when the phone lacks an emitter, this saves the fully qualified name of this class
     * under a table key, written in the background.
     */
    @Override
    public void onPause() {

        super.onPause();

        if (!irManager.hasIrEmitter()) {
            SharedPreferences sharedPrefer = getSharedPreferences(StringTable.decode(1142), MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPrefer.edit();
            editor1.putString(StringTable.decode(1143), remfragtv.class.getName());
            editor1.apply();

        }

    }

    /**
     * Attached in onDeviceAdded to the device being connected. It routes pairing requests to the
     * dialogs, failures to a disconnect and readiness to bindControls.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

            // The dialog is chosen by enum ordinal, so this mapping follows the declaration order
            // of DeviceService.PairingType. Ordinal 1 shows the notice, 2 and 3 show the key-entry
            // dialog, and 0 or any other value shows nothing.
            int ordinal = pairingType.ordinal();
            if (ordinal == 1) {
                pairingNoticeDialog.show();
            } else if (ordinal == 2 || ordinal == 3) {
                pinEntryDialog.show();
            }

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        // Disconnects the connectedDevice field, not the device passed to this callback.
        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            disconnectDevice(connectedDevice);
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // No device is held any more, so showDevicePicker shows the picker again.
            connectedDevice = null;
            dismissDialogs();
        }

        // Closes any pairing dialog still open, then wires the buttons to the device held in
        // connectedDevice.
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            dismissDialogs();
            bindControls(connectedDevice);
        }
    };

    /**
     * Dismisses only the dialogs that are showing and leaves pickerDialog alone. It needs onCreate
     * to have built both dialogs first.
     */
    public final void dismissDialogs() {
        if (pairingNoticeDialog.isShowing()) {
            pairingNoticeDialog.dismiss();
        }
        if (pinEntryDialog.isShowing()) {
            pinEntryDialog.dismiss();
        }
    }

    /**
     * Only calls the superclass; nothing is refreshed when the screen returns to the foreground.
     */
    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * Saves the chosen position, then rewires the buttons for that brand. Position 0 gives every
     * button BrandSelectClickListener. Positions 1 to 28 parse one code per button from the string
     * table and install an IrPatternClickListener. Any other position only saves the index. Codes
     * are parsed here, once per selection, so a malformed code fails when the brand is chosen
     * rather than when a button is pressed. Only click listeners change, so touch listeners from
     * bindControls remain.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // commit writes synchronously on the UI thread, and its boolean result is ignored.
        me.putInt(StringTable.decode(806), position).commit();

        switch (position) {

            // Each of the eleven buttons gets its own BrandSelectClickListener instance; the class
            // holds no state.
            case 0:
                findViewById(R.id.tv_power).setOnClickListener(new BrandSelectClickListener());

                findViewById(R.id.tv_mute).setOnClickListener(new BrandSelectClickListener());

                findViewById(R.id.tv_volup).setOnClickListener(new BrandSelectClickListener());

                findViewById(R.id.tv_voldown).setOnClickListener(new BrandSelectClickListener());


                findViewById(R.id.tv_up).setOnClickListener(new BrandSelectClickListener());
                findViewById(R.id.tv_down).setOnClickListener(new BrandSelectClickListener());
                findViewById(R.id.tv_left).setOnClickListener(new BrandSelectClickListener());
                findViewById(R.id.tv_right).setOnClickListener(new BrandSelectClickListener());
                findViewById(R.id.tv_ok).setOnClickListener(new BrandSelectClickListener());
                findViewById(R.id.tv_exit).setOnClickListener(new BrandSelectClickListener());
                findViewById(R.id.tv_source).setOnClickListener(new BrandSelectClickListener());

                break;

            case 1:

                // Each brand case uses twelve consecutive table entries. The first goes to
                // ToastHelper.findView, which returns the view that takes the power listener. The
                // next eleven are the codes for power, mute, volume up, volume down, up, down,
                // left, right, ok, exit and source. Here that is 807 for findView and 808 through
                // 818 for the codes.
                ToastHelper.findView(807, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(808))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(809))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(810))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(811))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(812))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(813))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(814))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(815))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(816))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(817))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(818))));


                break;

            case 2:

                // Case 2 starts at 819, twelve entries after case 1, and ends at 830.
                ToastHelper.findView(819, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(820))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(821))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(822))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(823))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(824))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(825))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(826))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(827))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(828))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(829))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(830))));


                break;


            case 3:

                ToastHelper.findView(831, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(832))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(833))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(834))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(835))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(836))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(837))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(838))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(839))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(840))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(841))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(842))));

                break;


            case 4:

                ToastHelper.findView(843, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(844))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(845))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(846))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(847))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(848))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(849))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(850))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(851))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(852))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(853))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(854))));
                break;

            case 5:
                ToastHelper.findView(855, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(856))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(857))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(858))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(859))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(860))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(861))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(862))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(863))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(864))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(865))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(866))));
                break;

            case 6:
                ToastHelper.findView(867, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(868))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(869))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(870))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(871))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(872))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(873))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(874))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(875))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(876))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(877))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(878))));
                break;

            case 7:
                ToastHelper.findView(879, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(880))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(881))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(882))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(883))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(884))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(885))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(886))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(887))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(888))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(889))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(890))));
                break;

            case 8:
                ToastHelper.findView(891, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(892))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(893))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(894))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(895))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(896))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(897))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(898))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(899))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(900))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(901))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(902))));
                break;

            case 9:
                ToastHelper.findView(903, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(904))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(905))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(906))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(907))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(908))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(909))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(910))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(911))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(912))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(913))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(914))));
                break;

            case 10:
                // This brand binds only ten buttons, so tv_mute keeps whatever listener it had
                // before. Its entries run from 915 to 925, eleven in all, so the next case starts
                // at 926 instead of 927.
                ToastHelper.findView(915, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(916))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(917))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(918))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(919))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(920))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(921))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(922))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(923))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(924))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(925))));
                break;

            case 11:
                ToastHelper.findView(926, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(927))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(928))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(929))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(930))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(931))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(932))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(933))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(934))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(935))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(936))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(937))));
                break;

            case 12:
                ToastHelper.findView(938, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(939))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(940))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(941))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(942))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(943))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(944))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(945))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(946))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(947))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(948))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(949))));
                break;


            case 13:
                ToastHelper.findView(950, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(951))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(952))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(953))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(954))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(955))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(956))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(957))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(958))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(959))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(960))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(961))));
                break;


            case 14:
                ToastHelper.findView(962, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(963))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(964))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(965))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(966))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(967))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(968))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(969))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(970))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(971))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(972))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(973))));
                break;


            case 15:
                ToastHelper.findView(974, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(975))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(976))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(977))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(978))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(979))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(980))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(981))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(982))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(983))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(984))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(985))));
                break;

            case 16:

                ToastHelper.findView(986, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(987))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(988))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(989))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(990))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(991))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(992))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(993))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(994))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(995))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(996))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(997))));

                break;

            case 17:
                ToastHelper.findView(998, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(999))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1000))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1001))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1002))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1003))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1004))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1005))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1006))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1007))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1008))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1009))));
                break;


            case 18:

                ToastHelper.findView(1010, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1011))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1012))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1013))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1014))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1015))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1016))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1017))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1018))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1019))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1020))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1021))));

                break;

            case 19:

                ToastHelper.findView(1022, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1023))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1024))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1025))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1026))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1027))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1028))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1029))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1030))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1031))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1032))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1033))));
                break;


            case 20:

                ToastHelper.findView(1034, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1035))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1036))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1037))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1038))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1039))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1040))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1041))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1042))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1043))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1044))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1045))));
                break;


            case 21:

                ToastHelper.findView(1046, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1047))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1048))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1049))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1050))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1051))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1052))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1053))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1054))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1055))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1056))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1057))));
                break;


            case 22:

                // Because case 10 used one entry fewer, every later case is shifted by one: case
                // 22 starts at 807 + 12 × 21 − 1 = 1058.
                ToastHelper.findView(1058, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1059))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1060))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1061))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1062))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1063))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1064))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1065))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1066))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1067))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1068))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1069))));
                break;


            case 23:

                ToastHelper.findView(1070, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1071))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1072))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1073))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1074))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1075))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1076))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1077))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1078))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1079))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1080))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1081))));
                break;

            case 24:

                ToastHelper.findView(1082, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1083))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1084))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1085))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1086))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1087))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1088))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1089))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1090))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1091))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1092))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1093))));
                break;

            case 25:

                ToastHelper.findView(1094, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1095))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1096))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1097))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1098))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1099))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1100))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1101))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1102))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1103))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1104))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1105))));
                break;

            case 26:

                ToastHelper.findView(1106, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1107))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1108))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1109))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1110))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1111))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1112))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1113))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1114))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1115))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1116))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1117))));

                break;

            case 27:

                ToastHelper.findView(1118, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1119))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1120))));

                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1121))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1122))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1123))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1124))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1125))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1126))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1127))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1128))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1129))));

                break;

            case 28:

                // The last brand uses 1130 to 1141. onPause's keys follow at 1142 and 1143, and
                // the static block decodes from 1144 onward.
                ToastHelper.findView(1130, this, 0, R.id.tv_power).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1131))));

                findViewById(R.id.tv_mute).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1132))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1133))));

                findViewById(R.id.tv_voldown).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1134))));

                findViewById(R.id.tv_up).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1135))));
                findViewById(R.id.tv_down).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1136))));
                findViewById(R.id.tv_left).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1137))));
                findViewById(R.id.tv_right).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1138))));
                findViewById(R.id.tv_ok).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1139))));
                findViewById(R.id.tv_exit).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1140))));
                findViewById(R.id.tv_source).setOnClickListener(new IrPatternClickListener(parseIrCode(StringTable.decode(1141))));

                break;


        }

    }


    /**
     * Leaves the current listeners and the saved position untouched.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {


    }


    /**
     * Thin wrapper around disconnect; onConnectionFailed calls it with connectedDevice.
     */
    public final void disconnectDevice(ConnectableDevice device) {
        device.disconnect();

    }


    /**
     * Splits the code on a table separator into hex words. The first word is skipped, the second
     * is the frequency word, and two more are skipped. Every remaining word is a duration counted
     * in carrier periods. The result is the carrier in hertz plus the durations in microseconds,
     * the form ConsumerIrManager.transmit takes.
     */
    public final IrPattern parseIrCode(String irCode) {

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // remove would throw UnsupportedOperationException. Fewer than four words makes a remove
        // throw IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
        List<String> elems = new ArrayList<>(Arrays.asList(irCode.split(StringTable.decode(805))));
        elems.remove(0);
        int freq = Integer.parseInt(elems.remove(0), 16);
        elems.remove(0);
        elems.remove(0);
        // Carrier frequency in Hz, derived from the code's frequency word.
        double dto = freq;
        // Example: frequency word 006D is 109. 109 × 0.241246 = 26.2958, and 1000000 / 26.2958
        // truncates to 38029 Hz. A frequency word of 0 divides by zero in floating point, giving
        // infinity, which the cast turns into Integer.MAX_VALUE.
        int d2 = (int) (1000000.0 / (dto * 0.241246));

        // Length of one carrier period in microseconds.
        int t_us = 1000000 / d2;
        // The period above was truncated by integer division: at 38029 Hz it is 26, not 26.3. So a
        // count word of 0010, which is 16, gives 416 microseconds instead of about 420.7. Any d2
        // above 1000000, which happens for frequency words 0 to 4, makes the period and every
        // duration 0.
        int[] times = new int[elems.size()];
        // Each entry counts carrier periods; convert it to microseconds.
        for (int i = 0; i < elems.size(); ++i) {

            int n = Integer.parseInt(elems.get(i), 16);
            times[i] = n * t_us;
        }
        return new IrPattern(d2, times);
    }

    /**
     * Value holder for one infrared command: the frequency in hertz and the alternating on and off
     * durations in microseconds passed to ConsumerIrManager.transmit. As an inner class, each
     * instance also holds a reference to the activity.
     */
    public class IrPattern {
        public final int frequency;
        public final int[] pulses;

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            // The array from parseIrCode is stored by reference, and the same array is sent on
            // every press.
            this.pulses = pulses;
        }
    }

    /**
     * Installed by onItemSelected for the brand positions. Each press vibrates through
     * vibrateFeedback, then transmits when the phone has an emitter or opens the network device
     * picker when it does not.
     */
    public class IrPatternClickListener implements View.OnClickListener {

        public final IrPattern pattern;

        public IrPatternClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {

            vibrateFeedback(remfragtv.this);

            // hasIrEmitter is checked once for each branch, so one of transmit and
            // showDevicePicker runs per press as long as the answer does not change between the
            // two checks.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pulses);
            }

            if (!irManager.hasIrEmitter())
                showDevicePicker();


        }

    }


    /**
     * Installed for position 0, when no brand is chosen. It vibrates, then shows the select-brand
     * toast if the phone has an emitter, or opens the device picker if it does not.
     */
    public class BrandSelectClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {

            // No brand is selected yet, so ask the user to pick one.

            vibrateFeedback(remfragtv.this);

            if (irManager.hasIrEmitter()) {
                Toast.makeText(getApplicationContext(), getString(R.string.Select_Brand_Toast), Toast.LENGTH_SHORT).show();
            }

            if (!irManager.hasIrEmitter())
                showDevicePicker();


        }

    }


    /**
     * Requires Wi-Fi: when the Wi-Fi network is not connected, it only shows the connect-to-Wi-Fi
     * toast. When Wi-Fi is connected and the activity is not finishing, it shows the picker if no
     * device is held, otherwise the connect toast.
     */
    public final void showDevicePicker() {
        ConnectivityManager connMan = (ConnectivityManager) getSystemService(StringTable.decode(755));
        NetworkInfo networkInfo = connMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        if (networkInfo.isConnected()) {
            // Showing a dialog on an activity that is finishing can fail because its window is
            // being torn down, so the method returns early instead.
            if (isFinishing()) {
                return;
            }

            // connectedDevice is set from the moment a device starts connecting until it
            // disconnects. Meanwhile this branch shows the toast and not the picker.
            if (this.connectedDevice == null) {
                this.pickerDialog.show();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.Connect_Toast), Toast.LENGTH_SHORT).show();

            }
        } else {

            Toast.makeText(getApplicationContext(), getString(R.string.Connect_To_Internet_Wifi), Toast.LENGTH_LONG).show();


        }
    }


    /**
     * Static and given the activity, so the inner listener classes call it with remfragtv.this.
     * When enabled, it vibrates for 50 milliseconds; when disabled, it cancels any vibration still
     * running.
     */
    public static void vibrateFeedback(remfragtv activity) {


        if (activity.enabled) {
            // Uses the single-duration vibrate call, so every press gets the same fixed 50
            // millisecond pulse.
            activity.vibrator.vibrate(50);

        } else {

            activity.vibrator.cancel();
        }


    }


}
