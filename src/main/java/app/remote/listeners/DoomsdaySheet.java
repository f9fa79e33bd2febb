/*
 * Shows a bottom sheet whose single button opens, through an intent, the address stored under
 * PrefsHelper.getModel.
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

public class DoomsdaySheet extends BottomSheetDialogFragment {
    public String updateUrl;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bs_doomsday, viewGroup, false);
        // The button is made visible only when this stored value is non-null; otherwise it keeps
        // the visibility set by the layout.
        updateUrl = PrefsHelper.getModel(getActivity());
        Button viewById = inflate.findViewById(R.id.update_button1);
        if (!(updateUrl == null)) {
            viewById.setVisibility(View.VISIBLE);
        }

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is read again here instead of using updateUrl, so the URI opened
                // is the value at tap time.
                Intent intent = new Intent(StringTable.decode(14), Uri.parse(PrefsHelper.getModel(getActivity())));
                startActivity(intent);
            }
        });

        return inflate;
    }
}
