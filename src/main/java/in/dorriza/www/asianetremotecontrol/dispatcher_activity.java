package in.dorriza.www.asianetremotecontrol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.remote.listeners.AdsActivity;
import app.remote.listeners.ConfigFailureListener;
import app.remote.listeners.ConfigSuccessListener;
import app.strings.StringTable;

/**
 * Launcher: fetches the setup document, then opens the remote screen used last (its class name
 * is stored by the screens in onPause), or the home screen when none is stored.
 */
public class dispatcher_activity extends AdsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c.d.e.y.m.c().a(StringTable.decode(0)).a(StringTable.decode(1)).a()
                .a(new ConfigSuccessListener(this))
                .a(new ConfigFailureListener(this));

        SharedPreferences lastScreen = getSharedPreferences(StringTable.decode(145), MODE_PRIVATE);
        String screen = lastScreen.getString(StringTable.decode(146), null);
        Intent intent = new Intent(this, MainActivity.class);
        if (screen != null) {
            intent.setClassName(this, screen);
        }
        startActivity(intent);
        finish();
    }
}
