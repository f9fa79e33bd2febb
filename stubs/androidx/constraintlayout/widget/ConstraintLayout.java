// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: small working replacement, a plain FrameLayout
// (children are placed by their FrameLayout layout attributes; constraint attributes are not read).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
