// Stand-in for androidx.fragment.app.Fragment: small working replacement built on the Android framework.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of a screen that makes its own view. The fragment manager attaches it to its host
 * activity before its view is made.
 */
public class Fragment {
    private Activity host;

    /** Attaches this fragment to its host activity. Called by the fragment manager. */
    public void attach(Activity host) {
        this.host = host;
    }

    /** Makes the view of this fragment. No view by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The host activity. */
    public Activity getActivity() {
        return host;
    }

    /** The host as a context. */
    public Context requireContext() {
        return host;
    }

    /** Starts an activity from the host. */
    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    /** A string of the host's resources. */
    public String getString(int resId) {
        return host.getString(resId);
    }
}
