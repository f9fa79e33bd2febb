// Stand-in for the AppCompat menu class (androidx.appcompat.view.menu.MenuBuilder, shrunk name b.b.o.i.g_2):
// small working replacement; only the type and its show-icons flag, which the screens test with instanceof.
package b.b.o.i;

import android.view.Menu;

/**
 * Menu type with the flag that shows icons in the overflow menu. The framework hands the screens
 * its own menu, so the screens' instanceof test finds no g_2 and leaves the framework menu as it is.
 */
public abstract class g_2 implements Menu {
    /** Show icons next to the overflow items. */
    public boolean t;
}
