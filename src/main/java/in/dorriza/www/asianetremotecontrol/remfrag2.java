/*
 * Shows a set-top-box remote screen that sends infrared codes through the phone's built-in IR
 * transmitter. In onCreate the activity loads saved settings, sets up the background, the expand
 * and fullscreen buttons, and the prompt sheets, then wires every key. Each key's code string
 * comes from the string table and is turned into an IrSignal by parseSignal once, at startup.
 * IrButtonListener then vibrates and transmits that signal on each press. The options menu shares
 * the vibrationEnabled and backgroundColor fields with those listeners and saves changes to
 * SharedPreferences.
 */
package in.dorriza.www.asianetremotecontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import yuku.ambilwarna.AmbilWarnaDialog;

import app.remote.listeners.AppUpdateSheet;
import app.remote.listeners.DoomsdaySheet;
import app.remote.listeners.InterstitialAdHolder;
import app.remote.listeners.NoirDialogSheet;
import app.remote.listeners.PrefsHelper;
import app.remote.listeners.RepeatingTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static app.strings.StringTable.decode;

public class remfrag2 extends AppCompatActivity {
    // Initial delay for the repeating buttons
    public int initialRepeatDelay = 400;
    // Repeat interval for the repeating buttons
    public int repeatInterval = 200;

    // Class to represent an IR signal
    public class IrSignal {
        /**
         * Carrier frequency in hertz, passed straight to ConsumerIrManager.transmit.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, as transmit expects; parseSignal
         * builds them by scaling carrier-period counts.
         */
        public final int[] pulses;

        /**
         * Keeps the array reference as given, so later changes to that array would show up in the
         * signal.
         */
        public IrSignal(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    // Custom button click listener that sends the infrared signal
    public class IrButtonListener implements View.OnClickListener {
        /**
         * Fixed at construction; onCreate builds one listener per key with that key's parsed
         * signal.
         */
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        /**
         * Reads the outer vibrator and vibrationEnabled fields, so a change from the menu's
         * vibration toggle applies to the next press. Exactly one of the two emitter branches
         * below runs, because both test the same hasIrEmitter result. The direction and volume
         * keys also hand this listener to RepeatingTouchListener.
         */
        @Override
        public void onClick(View v) {
            if (vibrationEnabled) {
                // Vibrator.vibrate takes milliseconds, so each press gives a 50 ms buzz.
                vibrator.vibrate(50);
            } else {
                // With vibration off, any vibration still running is stopped.
                vibrator.cancel();
            }

            if (irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pulses);
            }

            if (!irManager.hasIrEmitter()) {
                // A phone without an emitter gets the no-emitter sheet on every press instead of a
                // transmission.
                showNoEmitterDialog();
            }
        }
    }

    /**
     * Assigned in onCreate, where Glide loads imageSource into it.
     */
    public ImageView imageView;
    // Image loaded into the remote view
    public String imageSource = decode(197);
    /**
     * Set in onCreate from the saved value, or from defaultBackgroundColor, and replaced when the
     * color picker's OK is pressed.
     */
    public int backgroundColor;

    /**
     * Runs after onCreate, so vibrationEnabled already holds the saved value when the checkmark is
     * set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.remotemenu, menu);
        // Makes icons show for items in the overflow menu, which would otherwise appear as text
        // only.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Kept in a field so the menu item can be reached outside this callback.
        vibrationBox = menu.findItem(R.id.vibrationbox);
        vibrationBox.setChecked(vibrationEnabled);

        return true;
    }

    /**
     * Each handled item returns true so the event is consumed, and unknown items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                // Starts MainActivity on top without finishing this screen, so Back returns here.
                intent = new Intent(remfrag2.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // Both branches start remfragtv. In the first, the start is deferred until the
                // callback's onAdClosed runs.
                if (InterstitialAdHolder.interstitialAd.isLoaded()) {
                    InterstitialAdHolder.interstitialAd.show();
                    InterstitialAdHolder.interstitialAd.setAdListener(new AdListener() {
                        @Override public void onAdClosed() {
                            Intent tvIntent = new Intent(remfrag2.this, remfragtv.class);
                            startActivity(tvIntent);
                        }
                    });
                } else {
                    intent = new Intent(remfrag2.this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current backgroundColor, so it starts from what the user
                // sees.
                AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(
                    remfrag2.this, backgroundColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override public void onOk(AmbilWarnaDialog dialog, int color) {
                        backgroundColor = color;
                        // Apply the color to the layout's background
                        layout.setBackgroundColor(backgroundColor);
                        preferences = getSharedPreferences(decode(195), 0);
                        // apply writes in the background and does not block the UI thread.
                        preferences.edit().putInt(decode(196), backgroundColor).apply();
                    }
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                });
                colorDialog.show();
                return true;
            case R.id.shareapp:
                // Builds a send intent whose link and text end with this app's package name, so
                // the shared link points at the running build.
                Intent sendIntent = new Intent(decode(256));
                String packageName = getApplicationContext().getPackageName();
                String shareLink = decode(257);
                try {shareLink = decode(258) + packageName;} catch (android.content.ActivityNotFoundException e) {shareLink = decode(259) + packageName;}
                sendIntent.setType(decode(260));
                // The share text is the localized Share_Text resource, a string-table separator,
                // then the link.
                String shareText = getString(R.string.Share_Text) + decode(261) + shareLink;
                String shareSubject = decode(262);
                sendIntent.putExtra(decode(263), shareSubject);
                sendIntent.putExtra(decode(264), shareText);
                // The chooser lets the user pick the target app each time rather than using a
                // default.
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.Share_Using));
                startActivity(shareIntent);
                return true;
            case R.id.rateus:
                // The first URI is tried first; if no activity can handle it, the
                // ActivityNotFoundException falls through to a second URI built the same way from
                // the package name.
                try {
                    startActivity(new Intent(decode(252),
                        Uri.parse(decode(253) + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {intent = new Intent(decode(254),
                    Uri.parse(decode(255) + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.exit:
                // Only this activity is finished; activities below it on the back stack stay.
                finish();
                return true;
            // The new state is the inverse of the item's current checkmark. It is written to the
            // field, so the IR listeners pick it up on the next press, and to SharedPreferences.
            case R.id.vibrationbox:
                SharedPreferences vibrationPrefs = getSharedPreferences(decode(249), 0);
                SharedPreferences.Editor editor = vibrationPrefs.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(decode(250), vibrationEnabled);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(decode(251), vibrationEnabled);
                }
                editor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Turns one table code string into frequency and durations. The string must split into at
     * least four words, otherwise remove(0) throws IndexOutOfBoundsException, and every word must
     * be hexadecimal, otherwise parseInt throws NumberFormatException. Either exception would
     * leave onCreate, which calls this for every key.
     */
    public final IrSignal parseSignal(String signalData) {
        // The signal data holds hexadecimal words: a leading entry, the carrier
        // frequency code, two length entries and then the pulse data
        List<String> sd = new ArrayList<>(Arrays.asList(signalData.split(decode(265))));
        sd.remove(0); // Skip the leading entry
        int frequencyCode = Integer.parseInt(sd.remove(0), 16); // The second entry is the carrier frequency code
        sd.remove(0); // Skip the two
        sd.remove(0); // length entries
        // Worked example: a code word of 006D is 109, 109 × 0.241246 ≈ 26.2958, 1E6 / 26.2958 ≈
        // 38028.9, and the cast truncates it to 38028 Hz. A code of zero divides to Infinity,
        // which casts to Integer.MAX_VALUE.
        int frequency = (int) (1E6 / (frequencyCode * 0.241246)); // Carrier frequency
        // Integer division gives whole microseconds: 1000000 / 38028 = 26, so the fraction of a
        // microsecond per period is dropped. A frequency above 1000000 gives 0, and every pulse
        // then becomes 0.
        int period = 1000000 / frequency; // Length of one carrier period

        int[] pulses = new int[sd.size()];
        int index = 0;
        while (index < sd.size()) {
            // Each remaining word is a count of carrier periods; for example, 0018 gives 24.
            pulses[index] = Integer.parseInt(sd.get(index), 16);
            index++;
        }

        // Each pulse is given as a number of carrier periods, so scale it by the period length
        for (int i=0; i<sd.size(); i++) {
            // Continuing the example, 24 periods × 26 µs = 624 µs.
            pulses[i] *= period;
        }

        return new IrSignal(frequency, pulses);
    }

    /**
     * Set in onCreate and used by every IrButtonListener.
     */
    public ConsumerIrManager irManager; // Manager for the integrated IR transmitter
    public ConstraintLayout layout;
    /**
     * True while the fullscreen button is shown; flipped by the main floating button.
     */
    public boolean fabExpanded = false;
    /**
     * True while the action bar is hidden; kept when the buttons collapse.
     */
    public boolean fullscreenEnabled = false;

    public Vibrator vibrator;
    /**
     * Assigned in onCreateOptionsMenu; holds the checkable vibration item.
     */
    public MenuItem vibrationBox;
    /**
     * Loaded in onCreate, with a default of true when nothing is saved, and toggled by the menu.
     */
    public boolean vibrationEnabled;
    /**
     * Reassigned by onCreate and by the color picker's OK handler before each use.
     */
    public SharedPreferences preferences;
    /**
     * The fallback color when no background color has been saved, set to white in the static block
     * below.
     */
    public static int defaultBackgroundColor;

    // Decodes the string table entries 270 to 315 when the class is loaded; the results are not used
    static {
        decode(270);
        decode(271);
        decode(272);
        decode(273);
        decode(274);
        decode(275);
        decode(276);
        decode(277);
        decode(278);
        decode(279);
        decode(280);
        decode(281);
        decode(282);
        decode(283);
        decode(284);
        decode(285);
        decode(286);
        decode(287);
        decode(288);
        decode(289);
        decode(290);
        decode(291);
        decode(292);
        decode(293);
        decode(294);
        decode(295);
        decode(296);
        decode(297);
        decode(298);
        decode(299);
        decode(300);
        decode(301);
        decode(302);
        decode(303);
        decode(304);
        decode(305);
        decode(306);
        decode(307);
        decode(308);
        decode(309);
        decode(310);
        decode(311);
        decode(312);
        decode(313);
        decode(314);
        decode(315);
        // Set in the static block, so the value is in place before any instance's onCreate reads
        // it.
        defaultBackgroundColor = Color.WHITE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before any findViewById call below, or those calls would find
        // nothing.
        setContentView(R.layout.rem2);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(decode(198));
        // Read once here; afterwards only the menu toggle changes it.
        vibrationEnabled = getSharedPreferences(decode(199), 0).getBoolean(decode(200), true);

        layout = findViewById(R.id.layout); // This is the ConstraintLayout of the XML Layout
        // Retrieve the saved background color from the SharedPreferences
        preferences = getSharedPreferences(decode(201), 0);
        backgroundColor = preferences.getInt(decode(202), defaultBackgroundColor);
        layout.setBackgroundColor(backgroundColor); // Apply the color to the layout's background

        final FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

        // Each expand shows the fullscreen button and registers a fresh listener on it, replacing
        // the previous one. Collapsing only hides that button; it leaves fullscreenEnabled and the
        // action bar as they are.
        floatingActionButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    // The FloatingActionButton is not expanded, so expand
                    // and show the second FloatingActionButton
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles between a hidden action bar with the zoom-out icon and a
                            // shown action bar with the zoom-in icon.
                            boolean isFullscreenEnabled = fullscreenEnabled;
                            ActionBar actionBar = getSupportActionBar();

                            if (!isFullscreenEnabled) {
                                actionBar.hide();

                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                fullscreenEnabled = true;
                            } else {
                                actionBar.show();

                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                fullscreenEnabled = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Show the non-cancelable sheet when the helper asks for it
        if (PrefsHelper.isPaired(this)) {
            DoomsdaySheet doomsdaySheet = new DoomsdaySheet();
            // Not cancelable, so Back or a tap outside does not dismiss it.
            doomsdaySheet.setCancelable(false);
            doomsdaySheet.show(getSupportFragmentManager(), decode(203));
        }

        // Show the update sheet when the update check reports an update available
        AppUpdateManagerFactory.create(this).getAppUpdateInfo()
            .addOnSuccessListener(result -> {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    AppUpdateSheet appUpdateSheet = new AppUpdateSheet();
                    appUpdateSheet.setCancelable(false);

                    appUpdateSheet.show(getSupportFragmentManager(), decode(269));
                }
            });

        imageView = findViewById(R.id.remoteview1); // Initialize the ImageView

        // The remote2 drawable shows until Glide finishes loading imageSource.
        Glide.with(this).load(imageSource).placeholder(R.drawable.remote2).into(imageView);

        // Initialize the integrated IR transmitter
        irManager = (ConsumerIrManager) getSystemService(decode(204));

        // Set all button listeners with their respective signal data here
        findViewById(R.id.stb_volup).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(205)))));
        findViewById(R.id.stb_chup).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(206)))));
        findViewById(R.id.stb_chdown).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(207)))));
        findViewById(R.id.stb_voldown).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(208)))));
        findViewById(R.id.stb_up).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(209)))));
        findViewById(R.id.stb_down).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(210)))));
        findViewById(R.id.stb_left).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(211)))));
        findViewById(R.id.stb_right).setOnTouchListener(
            new RepeatingTouchListener(initialRepeatDelay,
                repeatInterval, new IrButtonListener(parseSignal(decode(212)))));

        // Table entries 213 to 248 map one-to-one, in order, onto the click-only keys below.
        findViewById(R.id.stb_power).setOnClickListener(
            new IrButtonListener(parseSignal(decode(213))));
        findViewById(R.id.stb_b).setOnClickListener(
            new IrButtonListener(parseSignal(decode(214))));
        findViewById(R.id.stb_mute).setOnClickListener(
            new IrButtonListener(parseSignal(decode(215))));
        findViewById(R.id.stb_one).setOnClickListener(
            new IrButtonListener(parseSignal(decode(216))));
        findViewById(R.id.stb_two).setOnClickListener(
            new IrButtonListener(parseSignal(decode(217))));
        findViewById(R.id.stb_three).setOnClickListener(
            new IrButtonListener(parseSignal(decode(218))));
        findViewById(R.id.stb_four).setOnClickListener(
            new IrButtonListener(parseSignal(decode(219))));
        findViewById(R.id.stb_five).setOnClickListener(
            new IrButtonListener(parseSignal(decode(220))));
        findViewById(R.id.stb_six).setOnClickListener(
            new IrButtonListener(parseSignal(decode(221))));
        findViewById(R.id.stb_seven).setOnClickListener(
            new IrButtonListener(parseSignal(decode(222))));
        findViewById(R.id.stb_eight).setOnClickListener(
            new IrButtonListener(parseSignal(decode(223))));
        findViewById(R.id.stb_nine).setOnClickListener(
            new IrButtonListener(parseSignal(decode(224))));
        findViewById(R.id.stb_zero).setOnClickListener(
            new IrButtonListener(parseSignal(decode(225))));
        findViewById(R.id.stb_f).setOnClickListener(
            new IrButtonListener(parseSignal(decode(226))));
        findViewById(R.id.stb_box).setOnClickListener(
            new IrButtonListener(parseSignal(decode(227))));
        findViewById(R.id.stb_smarts).setOnClickListener(
            new IrButtonListener(parseSignal(decode(228))));
        findViewById(R.id.stb_smartp).setOnClickListener(
            new IrButtonListener(parseSignal(decode(229))));
        findViewById(R.id.stb_ok).setOnClickListener(
            new IrButtonListener(parseSignal(decode(230))));
        findViewById(R.id.stb_menu).setOnClickListener(
            new IrButtonListener(parseSignal(decode(231))));
        findViewById(R.id.stb_source).setOnClickListener(
            new IrButtonListener(parseSignal(decode(232))));
        findViewById(R.id.stb_b1).setOnClickListener(
            new IrButtonListener(parseSignal(decode(233))));
        findViewById(R.id.stb_b2).setOnClickListener(
            new IrButtonListener(parseSignal(decode(234))));
        findViewById(R.id.stb_b3).setOnClickListener(
            new IrButtonListener(parseSignal(decode(235))));
        findViewById(R.id.stb_b4).setOnClickListener(
            new IrButtonListener(parseSignal(decode(236))));
        findViewById(R.id.stb_b5).setOnClickListener(
            new IrButtonListener(parseSignal(decode(237))));
        findViewById(R.id.stb_b6).setOnClickListener(
            new IrButtonListener(parseSignal(decode(238))));
        findViewById(R.id.stb_b7).setOnClickListener(
            new IrButtonListener(parseSignal(decode(239))));
        findViewById(R.id.stb_b8).setOnClickListener(
            new IrButtonListener(parseSignal(decode(240))));
        findViewById(R.id.stb_b9).setOnClickListener(
            new IrButtonListener(parseSignal(decode(241))));
        findViewById(R.id.stb_b10).setOnClickListener(
            new IrButtonListener(parseSignal(decode(242))));
        findViewById(R.id.stb_b11).setOnClickListener(
            new IrButtonListener(parseSignal(decode(243))));
        findViewById(R.id.stb_b12).setOnClickListener(
            new IrButtonListener(parseSignal(decode(244))));
        findViewById(R.id.stb_b13).setOnClickListener(
            new IrButtonListener(parseSignal(decode(245))));
        findViewById(R.id.stb_b14).setOnClickListener(
            new IrButtonListener(parseSignal(decode(246))));
        findViewById(R.id.stb_b15).setOnClickListener(
            new IrButtonListener(parseSignal(decode(247))));
        findViewById(R.id.stb_b16).setOnClickListener(
            new IrButtonListener(parseSignal(decode(248))));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs each time the screen leaves the foreground, so the saved screen name is rewritten on
     * every pause.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Remember this screen as the last one shown
        SharedPreferences lastScreenPrefs = getSharedPreferences(decode(267),
                Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = lastScreenPrefs.edit();
                // Stores the fully qualified class name, so it can be used to start this activity
                // again.
                editor.putString(decode(268), remfrag2.class.getName());
                editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called from IrButtonListener when no emitter is present; each call creates and shows a new
     * sheet.
     */
    public final void showNoEmitterDialog() {
        NoirDialogSheet noirDialogSheet = new NoirDialogSheet();
        noirDialogSheet.show(getSupportFragmentManager(), decode(266));
    }
}
