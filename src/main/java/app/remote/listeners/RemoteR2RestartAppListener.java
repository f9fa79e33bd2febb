/*
 * On click, shows the Restart_App_Toast message through ToastHelper and then removes every entry
 * from the private SharedPreferences file named by StringTable entry 511, which is opened through
 * fragment.context. The toast is requested before the clearing, so the message appears regardless
 * of the clear.
 */
package app.remote.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.util.ToastHelper;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2RestartAppListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2RestartAppListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getApplicationContext();
        ToastHelper.show(fragment, R.string.Restart_App_Toast, context, Toast.LENGTH_SHORT);
        SharedPreferences sharedPreferences = fragment.context.getSharedPreferences(StringTable.decode(511), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this click handler does not block the UI thread the way commit() would.
        editor.apply();
    }
}
