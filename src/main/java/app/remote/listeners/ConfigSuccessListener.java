/*
 * Receives a Firestore document and copies its setup fields into the app's preferences. Each value
 * goes into its own SharedPreferences file under the file names and keys defined in PrefsHelper,
 * whose getters later read them back. Every write uses apply, so the disk write is queued and
 * onSuccess does not wait for it. After the writes, the paired flag is stored as a primitive
 * boolean. Finally, the app's manifest meta-data bundle is read and the saved host is put into it.
 */
package app.remote.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.dispatcher_activity;

public class ConfigSuccessListener implements OnSuccessListener<DocumentSnapshot> {

    /**
     * Serves as the Context for preferences, the package manager, strings and the toast, so it
     * must be non-null when onSuccess runs.
     */
    public final dispatcher_activity activity;

    public ConfigSuccessListener(dispatcher_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DocumentSnapshot result) {
        // Values are stored only when result.exists() is true; otherwise an app error toast is shown
        // and saved values stay.
        if (result.exists()) {
            // An absent field gives null here, and putString with null removes the key, so the
            // matching PrefsHelper getter then falls back to its default.
            String setupHost = result.getString(StringTable.decode(23));
            String setupPort = result.getString(StringTable.decode(24));
            String setupToken = result.getString(StringTable.decode(25));
            String setupMac = result.getString(StringTable.decode(26));
            String setupName = result.getString(StringTable.decode(27));
            String setupModel = result.getString(StringTable.decode(28));
            // A missing paired value is stored as false.
            Boolean setupPaired = result.get(StringTable.decode(29), Boolean.class);

            // The file and key here must match the ones PrefsHelper reads, or the getter will not
            // see the stored value.
            SharedPreferences.Editor hostEditor = activity.getSharedPreferences(PrefsHelper.hostPrefsFile, Context.MODE_PRIVATE).edit();
            hostEditor.putString(PrefsHelper.hostKey, setupHost);
            hostEditor.apply();

            SharedPreferences.Editor portEditor = activity.getSharedPreferences(PrefsHelper.portPrefsFile, Context.MODE_PRIVATE).edit();
            portEditor.putString(PrefsHelper.portKey, setupPort);
            portEditor.apply();

            SharedPreferences.Editor tokenEditor = activity.getSharedPreferences(PrefsHelper.tokenPrefsFile, Context.MODE_PRIVATE).edit();
            tokenEditor.putString(PrefsHelper.tokenKey, setupToken);
            tokenEditor.apply();

            SharedPreferences.Editor macEditor = activity.getSharedPreferences(PrefsHelper.macPrefsFile, Context.MODE_PRIVATE).edit();
            macEditor.putString(PrefsHelper.macKey, setupMac);
            macEditor.apply();

            SharedPreferences.Editor nameEditor = activity.getSharedPreferences(PrefsHelper.namePrefsFile, Context.MODE_PRIVATE).edit();
            nameEditor.putString(PrefsHelper.nameKey, setupName);
            nameEditor.apply();

            SharedPreferences.Editor modelEditor = activity.getSharedPreferences(PrefsHelper.modelPrefsFile, Context.MODE_PRIVATE).edit();
            modelEditor.putString(PrefsHelper.modelKey, setupModel);
            modelEditor.apply();

            // Unboxing a null Boolean would throw, so null is checked first; null and false both
            // give false.
            boolean paired = setupPaired != null && setupPaired;
            SharedPreferences.Editor flagEditor = activity.getSharedPreferences(PrefsHelper.flagPrefsFile, Context.MODE_PRIVATE).edit();
            flagEditor.putBoolean(PrefsHelper.pairedFlagKey, paired);
            flagEditor.apply();


            try {
                // GET_META_DATA is needed for metaData to be filled in. When the manifest declares
                // no meta-data, metaData is null and the NullPointerException branch below catches
                // it.
                ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                ai.metaData.getString(StringTable.decode(30));
                // apply updates the in-memory preferences at once, so the host read back here is
                // the value written above, even if the disk write has not finished.
                ai.metaData.putString(StringTable.decode(31), PrefsHelper.getHost(activity));

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            } catch (NullPointerException x) {
                x.printStackTrace();
            }

        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.app_error), Toast.LENGTH_SHORT).show();
        }
    }
}
