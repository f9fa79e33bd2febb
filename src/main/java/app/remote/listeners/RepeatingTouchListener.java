/*
 * Turns a press-and-hold on a view into repeated clicks. One click fires on touch-down, another
 * after initialDelay ms, then one every repeatInterval ms until release, cancel, or the view
 * becoming disabled. A single Handler and repeatRunnable drive the repeats, and touchedView holds
 * the pressed view between events.
 */
package app.remote.listeners;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.strings.StringTable;

public class RepeatingTouchListener implements View.OnTouchListener {

    public Handler handler = new Handler();
    public int initialDelay;
    public final int repeatInterval;
    public final View.OnClickListener clickListener;
    public View touchedView;

    public RepeatingTouchListener(int initialDelay, int repeatInterval, View.OnClickListener clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException(StringTable.decode(56));
        }
        // Zero delays are accepted; only negative ones are rejected.
        if (initialDelay < 0 || repeatInterval < 0) {
            throw new IllegalArgumentException(StringTable.decode(57));
        }

        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Any pending repeat is removed first so that a second down event cannot leave two
                // chains of repeats running.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                this.touchedView = touchedView;
                this.touchedView.setPressed(true);
                clickListener.onClick(touchedView);
                // Returning true consumes the gesture, so the later up or cancel event reaches
                // this listener.
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(repeatRunnable);
                // the repeat runnable clears the view once it gets disabled
                if (this.touchedView != null) {
                    this.touchedView.setPressed(false);
                }
                this.touchedView = null;
                return true;
        }

        // Other actions, such as moves, are left unconsumed.
        return false;
    }

    public Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (touchedView.isEnabled()) {
                // The next run is posted before the click, so with initialDelay 500 and
                // repeatInterval 100, clicks land near 0, 500, 600 and 700 ms while the view stays
                // enabled.
                handler.postDelayed(this, repeatInterval );
                clickListener.onClick(touchedView);
            } else {
                // the view is disabled, so stop repeating
                handler.removeCallbacks(repeatRunnable);
                touchedView.setPressed(false);
                touchedView = null;
            }
        }
    };
}
