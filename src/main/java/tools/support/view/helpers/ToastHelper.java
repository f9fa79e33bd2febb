package tools.support.view.helpers;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

/**
 * Looks up a view of the TV remote screen; the entry and the third argument are not used.
 */
public class ToastHelper {

    public static View findView(int entry, remfragtv owner, int unused, int viewId) {
        return owner.findViewById(viewId);
    }
}
