/*
 * Builds a set-top-box infrared remote screen: each button gets an IrButtonListener holding an
 * IrCode that parseIrSequence produced from a decoded hex string. On a click the listener vibrates
 * or cancels vibration, then sends the code through ConsumerIrManager, or shows a warning sheet
 * when the device has no emitter. onCreate loads the vibration flag and background color from
 * SharedPreferences, wires the fullscreen toggle and every IR button, and may show pairing or
 * update sheets. The options menu and color picker change the same shared fields, and onPause
 * records this class name in preferences.
 */
package in.dorriza.www.asianetremotecontrol;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import yuku.ambilwarna.AmbilWarnaDialog;

import app.remote.listeners.AppUpdateSheet;
import app.remote.listeners.DoomsdaySheet;
import app.remote.listeners.InterstitialAdHolder;
import app.remote.listeners.NoirDialogSheet;
import app.remote.listeners.PrefsHelper;
import app.remote.listeners.RepeatingTouchListener;
import app.strings.StringTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag1 extends AppCompatActivity {

    public SharedPreferences prefs;

    /**
     * Current background color, set from preferences in onCreate and replaced by the color picker,
     * which also applies it to rootLayout and saves it.
     */
    public int backgroundColor;
    public MenuItem vibrationItem;
    /**
     * vibrationEnabled is read by every IrButtonListener on each click, so a menu toggle takes
     * effect on the next press; zoomed tracks whether the action bar is hidden.
     */
    public boolean vibrationEnabled,zoomed;
    public Vibrator vibrator;
    public ConsumerIrManager irManager;

    public ConstraintLayout rootLayout;
    /**
     * True while the fullscreen button is shown; flipped only by the floating button.
     */
    public boolean fullscreenActive;
    public int longPressDelay = 400; // ms
    public int repeatInterval = 200 ;// ms
    /**
     * Decoded once per instance and handed to Glide in onCreate.
     */
    public String remoteImageUrl = StringTable.decode(74);
    public ImageView remoteImage;
    /**
     * Static, so it is shared by all instances; it is the fallback when no background color has
     * been saved.
     */
    public static int defaultColor = Color.WHITE;

    // entries decoded at class load; the results are not kept
    static {
        StringTable.decode(148);
        StringTable.decode(149);
        StringTable.decode(150);
        StringTable.decode(151);
        StringTable.decode(152);
        StringTable.decode(153);
        StringTable.decode(154);
        StringTable.decode(155);
        StringTable.decode(156);
        StringTable.decode(157);
        StringTable.decode(158);
        StringTable.decode(159);
        StringTable.decode(160);
        StringTable.decode(161);
        StringTable.decode(162);
        StringTable.decode(163);
        StringTable.decode(164);
        StringTable.decode(165);
        StringTable.decode(166);
        StringTable.decode(167);
        StringTable.decode(168);
        StringTable.decode(169);
        StringTable.decode(170);
        StringTable.decode(171);
        StringTable.decode(172);
        StringTable.decode(173);
        StringTable.decode(174);
        StringTable.decode(175);
        StringTable.decode(176);
        StringTable.decode(177);
        StringTable.decode(178);
        StringTable.decode(179);
        StringTable.decode(180);
        StringTable.decode(181);
        StringTable.decode(182);
        StringTable.decode(183);
        StringTable.decode(184);
        StringTable.decode(185);
        StringTable.decode(186);
        StringTable.decode(187);
        StringTable.decode(188);
        StringTable.decode(189);
        StringTable.decode(190);
        StringTable.decode(191);
        StringTable.decode(192);
        StringTable.decode(193);
        StringTable.decode(194);
    }

    
    /**
     * Called after onCreate, so vibrationEnabled has already been read from preferences when the
     * checkbox state is set here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.remotemenu,menu);
        // MenuBuilder is AppCompat's concrete menu; enabling optional icons makes item icons
        // appear in the overflow list too.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
            // R.menu.remotemenu must contain R.id.vibrationbox, or vibrationItem is null and
            // setChecked throws.
            vibrationItem = menu.findItem(R.id.vibrationbox);
            vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Each handled id returns true. Unmatched ids, including the action bar's up arrow, fall
     * through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Declared outside the switch because both the rate fallback and the homepage case assign
        // it.
        Intent homeimage;
        switch (item.getItemId()) {

            // Tries the intent built from entries 130 and 131 first; only if no activity can
            // handle it does the catch start the second intent from entries 132 and 133.
            case R.id.rateus:
                try {
                    Intent rateus = new Intent(StringTable.decode(130),
                            Uri.parse(StringTable.decode(131) + getPackageName()));
                    startActivity(rateus);
                } catch (ActivityNotFoundException anfe) {
                    homeimage = new Intent(StringTable.decode(132),
                            Uri.parse(StringTable.decode(133) + getPackageName()));
                    startActivity(homeimage);
                }
                return true;

            case R.id.backgroundcolor:
                // The picker opens on the current backgroundColor, so cancelling leaves both the
                // screen and the saved value unchanged.
                new AmbilWarnaDialog(this, backgroundColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // onOk applies the color right away and persists it asynchronously with
                        // apply(), so it survives the next onCreate.
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        prefs = getSharedPreferences(StringTable.decode(72), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(StringTable.decode(73),backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                }).show();
                return true;

            case R.id.vibrationbox:
                // Toggle vibration preference
                SharedPreferences vprefs = getSharedPreferences(StringTable.decode(127), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = vprefs.edit();
                // The menu item's checked state is the source of truth. It is flipped, the field
                // is set to match, and the new value is written, so the next click sees the change
                // with no restart.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(StringTable.decode(128), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(StringTable.decode(129), true);
                }
                editor.apply();
                return true;

            case R.id.shareapp:
                // A chooser-wrapped send intent. Its body is the Share_Text resource, a decoded
                // separator, and the package name with the entry 136 prefix put in front of it.
                Intent i = new Intent(StringTable.decode(134));
                String appPackageName = getApplicationContext().getPackageName();
                StringTable.decode(135);
                try {
                    appPackageName = StringTable.decode(136) + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    appPackageName = StringTable.decode(137) + appPackageName;
                }
                i.setType(StringTable.decode(138));
                String message = getString(R.string.Share_Text) + StringTable.decode(139) + appPackageName;
                String Subject = StringTable.decode(140);

                i.putExtra(StringTable.decode(141), Subject);
                i.putExtra(StringTable.decode(142), message);
                // createChooser shows the picker titled by Share_Using each time, even when the
                // user has a default app for this intent.
                startActivity(Intent.createChooser(i, getString(R.string.Share_Using)));
                return true;

            case R.id.exit:
                // finish() closes only this activity; any activities beneath it on the back stack
                // remain.
                finish();
                return true;

            case R.id.tvremote:
                // remfragtv opens in both branches. In the first branch it opens only when onAdClosed is
                // called on the callback, not straight away.
                if (InterstitialAdHolder.interstitialAd.isLoaded()) {
                    InterstitialAdHolder.interstitialAd.show();
                    // The listener is attached after show(), on the shared static ad, and its
                    // callback starts remfragtv from this activity's context.
                    InterstitialAdHolder.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            Intent intent = new Intent(remfrag1.this, remfragtv.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;

            case R.id.homepage:
                // Starts MainActivity without finishing this one, so back returns here.
                homeimage = new Intent(this,MainActivity.class);
                startActivity(homeimage);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to the enclosing activity.
     * frequency is in hertz and pattern holds alternating on/off durations in microseconds, as
     * ConsumerIrManager.transmit expects. The array is stored as passed, not copied.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /** Parse the IR hex code into frequency and pattern **/
    public final IrCode parseIrSequence(String seq) {
        // Splits on the decoded separator into a mutable list so leading tokens can be removed.
        // Fewer than four tokens makes a remove(0) throw, and a token that is not hex throws
        // NumberFormatException.
        List<String> parts = new ArrayList<>(Arrays.asList(seq.split(StringTable.decode(143))));
        parts.remove(0); // header
        // The second token is the carrier value in hex. Example: 006D gives 109.
        int freqHex = Integer.parseInt(parts.remove(0), 16);

        // The third and fourth tokens are dropped without being read; everything after them
        // becomes pattern entries.
        parts.remove(0);
        parts.remove(0);

        // Example: 109 times 0.241246 is about 26.296, and 1,000,000 divided by that is about
        // 38,029.5, truncated to 38029 Hz.
        int frequency = (int) (1000000 / (freqHex * 0.241246));
        // Integer division: 1,000,000 / 38029 gives 26 microseconds per carrier cycle, with the
        // remainder dropped.
        int pulseDuration = 1000000 / frequency;

        int[] pattern = new int[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            // Each token counts carrier cycles. Example: 0010 is 16, and 16 times 26 gives 416
            // microseconds; truncating pulseDuration makes every entry slightly short of the exact
            // value.
            int pulses = Integer.parseInt(parts.get(i), 16);
            pattern[i] = pulses * pulseDuration;
        }

        return new IrCode(frequency, pattern);
    }

    /** IR button listener with vibration and warning **/
    public class IrButtonListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and reused on every click, so a press does no parsing.
         */
        public final IrCode irCode;

        /**
         * The same listener type serves single-click buttons directly and is wrapped in
         * RepeatingTouchListener for the held buttons.
         */
        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View v) {
            // Vibrate if enabled
            if (vibrationEnabled) {
                // A 50 ms pulse per press; when disabled, cancel() stops any vibration still
                // running.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmit IR
            if (irManager.hasIrEmitter()) {
                // transmit blocks until the pattern has been sent.
                irManager.transmit(irCode.frequency, irCode.pattern);
            }
            // Show warning if no IR emitter
            if (!irManager.hasIrEmitter()) {
                // Runs on every press when there is no emitter, so each press shows the sheet
                // again.
                showIrWarning();
            }
        }
    }

    /**
     * A new NoirDialogSheet is made on each call and shown under the tag from entry 144.
     */
    public final void showIrWarning() {
        NoirDialogSheet noIrBottomSheetDialog = new NoirDialogSheet();
        noIrBottomSheetDialog.show(getSupportFragmentManager(),StringTable.decode(144));
    }

    /**
     * All IR codes are parsed here, in order. A malformed entry throws from onCreate before the
     * remaining buttons get listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view; it blocks screenshots and display on
        // non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem1);

        // Setup toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize vibrator
        vibrator = (Vibrator) getSystemService(StringTable.decode(75));

        // Vibration defaults to on when nothing has been saved.
        SharedPreferences vibrationSppref = getSharedPreferences(StringTable.decode(76), Context.MODE_PRIVATE);
        vibrationEnabled = vibrationSppref.getBoolean(StringTable.decode(77), true);

        rootLayout = findViewById(R.id.layout);
        prefs = getSharedPreferences(StringTable.decode(78), Context.MODE_PRIVATE);
        // defaultColor, opaque white, is used until a color has been saved.
        backgroundColor = prefs.getInt(StringTable.decode(79),defaultColor);
        // Applied before any listener is set, so the saved color shows on first draw.
        rootLayout.setBackgroundColor(backgroundColor);

        // Both buttons are final so the anonymous listeners can capture them.
        final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // The first tap shows the fullscreen button and swaps the icon to cancel; the next tap
        // hides it and restores the add icon.
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fullscreenActive) {
                    floatingButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    // A new listener replaces the old one each time the button is revealed, but
                    // zoomed is a field and is kept. Hiding the button does not show the action
                    // bar again, and the next reveal resumes from the last state.
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hides or shows the action bar and swaps the zoom icon to match the
                            // new state.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fullscreenActive = true;
                } else {
                    fullscreenButton.setVisibility(View.GONE);
                    floatingButton.setImageResource(R.drawable.ic_addwhite);
                    fullscreenActive = false;
                }
            }
        });

        // Shown as non-cancelable, so back and outside taps cannot dismiss it; it stays until the
        // sheet closes itself.
        if (PrefsHelper.isPaired(this)) {
            DialogFragment doomsdaySheet = new DoomsdaySheet();
            doomsdaySheet.setCancelable(false);
            doomsdaySheet.show(getSupportFragmentManager(), StringTable.decode(80));
        }

        // Check if an update is available
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // The check runs asynchronously. The sheet appears only if the query succeeds and reports
        // UPDATE_AVAILABLE, and it too is non-cancelable.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(result -> {
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Show your custom popup
                DialogFragment appUpdateBottomSheetDialog = new AppUpdateSheet();
                appUpdateBottomSheetDialog.setCancelable(false);
                appUpdateBottomSheetDialog.show(getSupportFragmentManager(), StringTable.decode(147));

            }
        });
        // load the remote image

        remoteImage = findViewById(R.id.remoteview1);
        // The remote1 drawable is shown until the image at remoteImageUrl loads; Glide ties the
        // request to this activity's lifecycle.
        Glide.with(this).load(remoteImageUrl).placeholder(R.drawable.remote1).into(remoteImage);

        // Initialize IR manager
        irManager = (ConsumerIrManager) getSystemService(StringTable.decode(81));

        // region --- Button Listeners ---
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(82)))
        ));

        // The direction, volume and channel buttons use touch listeners built with longPressDelay
        // and repeatInterval; the remaining buttons take plain click listeners.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(83)))
        ));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(84)))
        ));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(85)))
        ));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(86)))
        ));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(87)))
        ));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(88)))
        ));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatingTouchListener(
                longPressDelay, repeatInterval,
                new IrButtonListener(parseIrSequence(StringTable.decode(89)))
        ));

        // --- Single-click IR buttons ---
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(90))));
        // Each button gets its own listener and parsed code, each from its own table entry.
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(91))));
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(92))));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(93))));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(94))));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(95))));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(96))));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(97))));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(98))));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(99))));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(100))));
        findViewById(R.id.stb_info).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(101))));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(102))));
        findViewById(R.id.stb_list).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(103))));
        findViewById(R.id.stb_red).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(104))));
        findViewById(R.id.stb_green).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(105))));
        findViewById(R.id.stb_yellow).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(106))));
        findViewById(R.id.stb_blue).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(107))));
        findViewById(R.id.stb_setting).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(108))));
        findViewById(R.id.stb_return).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(109))));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(110))));
        findViewById(R.id.stb_epg).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(111))));
        findViewById(R.id.stb_pmode).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(112))));
        findViewById(R.id.stb_smode).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(113))));
        findViewById(R.id.stb_input).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(114))));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(115))));
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(116))));
        findViewById(R.id.stb_netflix).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(117))));
        findViewById(R.id.stb_youtube).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(118))));
        findViewById(R.id.stb_play).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(119))));
        findViewById(R.id.stb_pause).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(120))));
        findViewById(R.id.stb_stop).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(121))));
        findViewById(R.id.stb_rec).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(122))));
        findViewById(R.id.stb_rev).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(123))));
        findViewById(R.id.stb_prev).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(124))));
        findViewById(R.id.stb_next).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(125))));
        findViewById(R.id.stb_ff).setOnClickListener(new IrButtonListener(parseIrSequence(StringTable.decode(126))));


    }

    /**
     * Only calls super; there are no fields here that need releasing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        
    }

    /**
     * Runs each time the activity leaves the foreground, overwriting the previous value under the
     * entry 146 key.
     */
    @Override
    public void onPause() {
        super.onPause();

        SharedPreferences sharedPreferences = getSharedPreferences(StringTable.decode(145),
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the fully qualified class name; apply() writes to disk asynchronously, so the
        // value is not written yet when onPause returns.
        editor.putString(StringTable.decode(146), remfrag1.class.getName());
        editor.apply();
    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
