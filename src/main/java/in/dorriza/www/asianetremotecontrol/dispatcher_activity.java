package in.dorriza.www.asianetremotecontrol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.firestore.FirebaseFirestore;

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

        FirebaseFirestore.getInstance().collection(StringTable.decode(0)).document(StringTable.decode(1)).get()
                .addOnSuccessListener(new ConfigSuccessListener(this))
                .addOnFailureListener(new ConfigFailureListener(this));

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
