/*
 * Each tap on this remfragtv button only shows a short toast with the shared not-supported string.
 * It sends no key, gives no vibration and leaves the screen's state as it was.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvMuteKeyNotSupportedListener implements android.view.View.OnClickListener{

    public final remfragtv tvFragment;

    public TvMuteKeyNotSupportedListener(remfragtv remfragtv) {
        this.tvFragment = remfragtv;
    }

    @Override
    public void onClick(View view) {
        android.widget.Toast.makeText(tvFragment.getApplicationContext(), tvFragment.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
