// Stand-in for the colour picker dialog library (yuku.ambilwarna.AmbilWarnaDialog): small working
// replacement built on android.app.AlertDialog.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Colour picker: a preview of the colour and one slider per channel (red, green, blue, and alpha when
 * alpha is supported), starting from the colour passed in. OK hands the chosen colour to the
 * listener, Cancel (or backing out) tells the listener it was cancelled.
 */
public class AmbilWarnaDialog {

    /** Told of the outcome of the picker. */
    public interface OnAmbilWarnaListener {
        /** OK was pressed with this colour. */
        void onOk(AmbilWarnaDialog dialog, int color);

        /** The picker was cancelled. */
        void onCancel(AmbilWarnaDialog dialog);
    }

    private final AlertDialog dialog;

    private final boolean supportsAlpha;
    private final View preview;
    private final SeekBar alphaBar;
    private final SeekBar redBar;
    private final SeekBar greenBar;
    private final SeekBar blueBar;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        this.supportsAlpha = supportsAlpha;
        if (!supportsAlpha) {
            color = color | 0xff000000;
        }
        int padding = dp(context, 16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        preview = new View(context);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 64)));

        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // In this stub the colour is picked with one plain 0–255 slider per channel, and the
        // preview is repainted on every slider change. The AmbilWarna library instead picks hue
        // from a hue bar and saturation and value from a square, plus its own alpha bar.
        alphaBar = supportsAlpha ? addChannel(context, content, "Alpha", Color.alpha(color), update) : null;
        redBar = addChannel(context, content, "Red", Color.red(color), update);
        greenBar = addChannel(context, content, "Green", Color.green(color), update);
        blueBar = addChannel(context, content, "Blue", Color.blue(color), update);
        preview.setBackgroundColor(getColor());

        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }

    /** The colour the sliders stand at now. */
    private int getColor() {
        int alpha = supportsAlpha ? alphaBar.getProgress() : 255;
        return Color.argb(alpha, redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress());
    }

    private static SeekBar addChannel(Context context, LinearLayout content, String label, int value,
                                      SeekBar.OnSeekBarChangeListener listener) {
        TextView name = new TextView(context);
        name.setText(label);
        content.addView(name);
        SeekBar bar = new SeekBar(context);
        bar.setMax(255);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(listener);
        content.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
