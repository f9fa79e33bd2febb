// Stand-in for the AppCompat action bar (androidx.appcompat.app.ActionBar, shrunk name b.b.k.d_2):
// small working replacement that wraps android.app.ActionBar.
package b.b.k;

import android.app.ActionBar;

/**
 * Action bar of a screen, passing each call to the framework action bar. The bar hides and shows at
 * once, without the slide animation, so its state is settled when the call returns.
 */
public class d_2 {
    private final ActionBar actionBar;

    public d_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        actionBar.setShowHideAnimationEnabled(false);
    }

    /** Shows or hides the Up arrow (setDisplayHomeAsUpEnabled). */
    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Hides the bar. */
    public void e() {
        actionBar.hide();
    }

    /** Shows the bar. */
    public void i() {
        actionBar.show();
    }
}
