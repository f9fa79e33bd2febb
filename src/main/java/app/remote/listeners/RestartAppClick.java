/*
 * On click, shows a short toast and then clears every key in one private SharedPreferences file,
 * named by a decoded table string.
 */
package app.remote.listeners;

import android.view.View;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class RestartAppClick implements android.view.View.OnClickListener{

    public final remfragtv tvFragment;

    public RestartAppClick(remfragtv remfragtv) {
        this.tvFragment = remfragtv;
    }

    @Override
    public void onClick(View view) {
        android.widget.Toast.makeText(tvFragment.getApplicationContext(), tvFragment.getString(R.string.Restart_App_Toast), android.widget.Toast.LENGTH_SHORT).show();
        android.content.SharedPreferences preferences = tvFragment.context.getSharedPreferences(StringTable.decode(697), android.content.Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = preferences.edit();
        // clear followed by apply empties the preferences in memory at once and writes to disk in
        // the background. Nothing in this method restarts or closes any component.
        editor.clear();
        editor.apply();
    }
}
