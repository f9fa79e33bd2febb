// Stand-in for the banner ad view (AdView): plain stand-in, not rebuilt.
package c.d.b.b.a;

import android.content.Context;
import android.view.View;

/** A banner that never loads an ad: it shows nothing and takes no room. */
public class g_2 extends View {

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    /** Loads an ad: nothing happens. */
    public void a(e_2 request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad, so no size, whatever room the parent offers.
        setMeasuredDimension(0, 0);
    }
}
