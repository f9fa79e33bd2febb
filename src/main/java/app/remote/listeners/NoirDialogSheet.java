/*
 * Shows a bottom sheet with two actions. An online-store button opens the address stored under
 * PrefsHelper.getName, and a second button starts the remfragtv activity.
 */
package app.remote.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class NoirDialogSheet extends BottomSheetDialogFragment {
    public String storeUrl;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bs_noirdialog, viewGroup, false);
        storeUrl = PrefsHelper.getName(getActivity());
        Button store = inflate.findViewById(R.id.noir_onlinestore);
        Button smartremote = inflate.findViewById(R.id.smartremote);
        // Only the store button depends on the stored value being non-null; the smartremote
        // button's visibility is left to the layout.
        if (!(storeUrl == null)) {
            store.setVisibility(View.VISIBLE);
        }

        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is read again at tap time instead of reusing storeUrl, so a
                // change made after the sheet opened is picked up.
                Intent intent = new Intent(StringTable.decode(15), Uri.parse(PrefsHelper.getName(getActivity())));
                startActivity(intent);
            }
        });
        smartremote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit intent names remfragtv directly, so no action resolution or chooser
                // is involved.
                Intent intent = new Intent(getActivity(), remfragtv.class);
                startActivity(intent);
            }
        });

        return inflate;
    }
}
