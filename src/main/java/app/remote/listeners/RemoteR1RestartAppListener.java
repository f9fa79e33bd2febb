/*
 * On click, shows the Restart_App_Toast message and then empties a private SharedPreferences file
 * through the fragment's appContext, so any values saved in that file are gone the next time they
 * are read.
 */
package app.remote.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1RestartAppListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1RestartAppListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        Context context = remoteFragment.getApplicationContext();
        // The Toast is shown before the preferences are cleared, and it uses getApplicationContext
        // while the preferences use the appContext field.
        Toast.makeText(context, remoteFragment.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // The file name comes from string table entry 321.
        SharedPreferences preferences = remoteFragment.appContext.getSharedPreferences(StringTable.decode(321), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // clear() marks every key in the file for removal; apply() updates memory at once and
        // writes to disk in the background, so the click is not blocked.
        editor.clear();
        editor.apply();
    }
}
