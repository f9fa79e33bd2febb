// Stand-in for androidx.appcompat.view.menu.MenuBuilder: small working replacement; only the type and its
// show-icons setting, which the screens test with instanceof.
package androidx.appcompat.view.menu;

import android.view.Menu;

/**
 * Menu type with the setting that shows icons in the overflow menu. The framework hands the screens
 * its own menu, so the screens' instanceof test finds no MenuBuilder and leaves the framework menu
 * as it is.
 */
public abstract class MenuBuilder implements Menu {
    private boolean optionalIconsVisible;

    /** Shows icons next to the overflow items. */
    public void setOptionalIconsVisible(boolean visible) {
        optionalIconsVisible = visible;
    }
}
