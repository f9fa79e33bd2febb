// Stand-in for the app-store update info (AppUpdateInfo): plain stand-in, not rebuilt.
package c.d.b.d.a.a;

/** The result of an update check. */
public class a_2 {

    /** The update availability: 1 no update, 2 update available. */
    public int a;

    public a_2(int availability) {
        this.a = availability;
    }
}
