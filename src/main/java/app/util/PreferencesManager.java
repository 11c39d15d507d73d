/*
 * One shared instance reads and writes the settings; getInstance(context) makes it, and makes a
 * new one when another application context arrives. The argument-free getters return the last one
 * made, which is null until the first getInstance(context) call. get and put only forward to
 * getValue and setValue.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in the default SharedPreferences. Values are Integer, Boolean or String;
 * a null value removes the key, so that a later read returns the default.
 */
public class PreferencesManager {
    private static PreferencesManager instance;

    public SharedPreferences preferences;
    private final Context context;

    private PreferencesManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /** The settings of the application that the context belongs to. */
    public static synchronized PreferencesManager getInstance(Context context) {
        // The contexts are compared by identity, so a different Application object replaces the
        // instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    public static PreferencesManager getInstance() {
        return instance;
    }

    public static PreferencesManager getDefaultInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, Class<T> type, T defaultValue) {
        // A missing key returns the caller's default, so the 0, false and null fallbacks below are
        // never returned for absent keys.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        if (type == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(key, 0));
        }
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        }
        // Any type other than Integer or Boolean is read as a String; the stored value must be of
        // the kind that type names.
        return (T) preferences.getString(key, null);
    }

    public <T> T get(String key, Class<T> type, T defaultValue) {
        return getValue(key, type, defaultValue);
    }

    public void setValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other objects are stored as their toString text, so a Long 5 is stored as "5" and
            // reads back only as a String.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public void put(String key, Object value) {
        setValue(key, value);
    }

    public int getOpenAppCount() {
        return preferences.getInt("openAppCount", 0);
    }
}
