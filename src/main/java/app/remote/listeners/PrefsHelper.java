/*
 * Holds the names and readers for the stored TV setup values. Each value lives in its own private
 * SharedPreferences file under its own key, and both names come from StringTable.
 * ConfigSuccessListener writes these files through the same fields. The getters read them back and
 * return a StringTable default when a key is absent, or null for name and model.
 */
package app.remote.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringTable;

public class PrefsHelper {

    /**
     * Reading and writing code both refer to these fields, so changing a key or file name here
     * moves where both look. Values saved under the old name are then no longer found.
     */
    public static String hostKey = StringTable.decode(41);
    public static String portKey = StringTable.decode(42);
    public static String tokenKey = StringTable.decode(43);
    public static String macKey = StringTable.decode(44);
    public static String nameKey = StringTable.decode(45);
    public static String modelKey = StringTable.decode(46);
    public static String pairedFlagKey = StringTable.decode(47);

    /**
     * Each value has a separate file, so a key only needs to be unique within its own file.
     */
    public static String hostPrefsFile = StringTable.decode(48);
    public static String portPrefsFile = StringTable.decode(49);
    public static String tokenPrefsFile = StringTable.decode(50);
    public static String macPrefsFile = StringTable.decode(51);
    public static String namePrefsFile = StringTable.decode(52);
    public static String modelPrefsFile = StringTable.decode(53);
    public static String flagPrefsFile = StringTable.decode(54);

    public static String getHost(Context context) {
        // Restore preferences
        SharedPreferences hostPrefs = context.getSharedPreferences(hostPrefsFile ,Context.MODE_PRIVATE);
        return hostPrefs.getString(hostKey, StringTable.decode(36));
    }

    public static String getPort(Context context) {
        // Restore preferences
        SharedPreferences portPrefs = context.getSharedPreferences(portPrefsFile ,Context.MODE_PRIVATE);
        return portPrefs.getString(portKey, StringTable.decode(37));
    }

    public static String getToken(Context context) {
        // Restore preferences
        SharedPreferences tokenPrefs = context.getSharedPreferences(tokenPrefsFile ,Context.MODE_PRIVATE);
        return tokenPrefs.getString(tokenKey, StringTable.decode(38));
    }

    public static boolean isPaired(Context context) {
        // Restore preferences
        SharedPreferences pairFlagPrefs = context.getSharedPreferences(flagPrefsFile ,Context.MODE_PRIVATE);
        // The default is a string passed to Boolean.parseBoolean, which gives true only for "true"
        // in any letter case, and false for anything else, including null.
        return pairFlagPrefs.getBoolean(pairedFlagKey, Boolean.parseBoolean(StringTable.decode(40)));
    }

    public static String getMac(Context context) {
        // Restore preferences
        SharedPreferences macPrefs = context.getSharedPreferences(macPrefsFile ,Context.MODE_PRIVATE);
        return macPrefs.getString(macKey, StringTable.decode(39));
    }

    public static String getName(Context context) {
        // Restore preferences
        SharedPreferences hostNamePrefs = context.getSharedPreferences(namePrefsFile ,Context.MODE_PRIVATE);
        // Unlike host, port, token and mac, name has no default, so callers get null until a value
        // is saved.
        return hostNamePrefs.getString(nameKey, null);
    }

    public static String getModel(Context context) {
        // Restore preferences
        SharedPreferences modelPrefs = context.getSharedPreferences(modelPrefsFile ,Context.MODE_PRIVATE);
        // Model also defaults to null, so callers must handle an absent value.
        return modelPrefs.getString(modelKey, null);
    }
}
