/*
 * Shows a bottom sheet that offers an app update. It sets a label built from decoded table strings
 * and wires two buttons: one opens an external view for this app's package, and the other closes
 * the sheet.
 */
package app.remote.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;

public class AppUpdateSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bs_update, viewGroup, false);
        // The label is the localized string, then decoded entry 21, then decoded entry 20. The
        // version text is a decoded constant and is not read from the installed package when the
        // sheet is shown.
        String versionName = StringTable.decode(20);
        ((TextView) inflate.findViewById(R.id.textView2)).setText(getString(R.string.bs_update_currentversion) + StringTable.decode(21) + versionName);

        Button button = inflate.findViewById(R.id.update_button1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The target URI is the decoded prefix with getActivity()'s package name
                    // appended. If no installed activity handles this action and URI, the
                    // ActivityNotFoundException is caught and a second decoded action and URI pair
                    // is tried.
                    startActivity(new Intent(StringTable.decode(16), Uri.parse(StringTable.decode(17) + getActivity().getPackageName())));
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(StringTable.decode(18), Uri.parse(StringTable.decode(19) + getActivity().getPackageName())));
                }
            }
        });

        Button button_later = inflate.findViewById(R.id.update_button2);
        button_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet only dismisses itself here, and nothing in this method records the
                // user's choice.
                dismiss();
            }
        });

        return inflate;
    }
}
