/*
 * Displays a bottom sheet that lists stored connection details: host, port, MAC, name, model,
 * pairing flag and token. Each value is read through PrefsHelper and prefixed with a decoded table
 * string.
 */
package app.remote.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;

public class DebugInfoSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each of the seven text views below gets a decoded prefix joined to a PrefsHelper value.
        // Java string concatenation turns a null value into the text null and the boolean pairing
        // flag into true or false.
        View inflate = layoutInflater.inflate(R.layout.bs_debug, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.textView0)).setText(StringTable.decode(7) + PrefsHelper.getHost(getActivity()));
        ((TextView) inflate.findViewById(R.id.textView1)).setText(StringTable.decode(8) + PrefsHelper.getPort(getActivity()));
        ((TextView) inflate.findViewById(R.id.textView2)).setText(StringTable.decode(9) + PrefsHelper.getMac(getActivity()));
        ((TextView) inflate.findViewById(R.id.textView3)).setText(StringTable.decode(10) + PrefsHelper.getName(getActivity()));
        ((TextView) inflate.findViewById(R.id.textView4)).setText(StringTable.decode(11) + PrefsHelper.getModel(getActivity()));
        ((TextView) inflate.findViewById(R.id.textView5)).setText(StringTable.decode(12) + PrefsHelper.isPaired(getActivity()));
        ((TextView) inflate.findViewById(R.id.textView6)).setText(StringTable.decode(13) + PrefsHelper.getToken(getActivity()));
        return inflate;
    }
}
