// Stand-in for androidx.appcompat.app.ActionBar: small working replacement that wraps android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Action bar of a screen, passing each call to the framework action bar. The bar hides and shows at
 * once, without the slide animation, so its state is settled when the call returns.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
        actionBar.setShowHideAnimationEnabled(false);
    }

    /** Shows or hides the Up arrow. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Hides the bar. */
    public void hide() {
        actionBar.hide();
    }

    /** Shows the bar. */
    public void show() {
        actionBar.show();
    }
}
