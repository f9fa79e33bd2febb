// Stand-in for the app-store update manager (AppUpdateManager): plain stand-in, not rebuilt.
package c.d.b.d.a.a;

import java.util.concurrent.Callable;

/** Answers the update check with the availability held by {@link c.d.b.b.e.s.l}. */
public class g_2 {

    /** Fetches the update info. */
    public c.d.b.b.n.h_2<a_2> a() {
        return new c.d.b.b.n.h_2<a_2>(new Callable<a_2>() {
            @Override
            public a_2 call() {
                return new a_2(c.d.b.b.e.s.l.updateAvailability);
            }
        });
    }
}
