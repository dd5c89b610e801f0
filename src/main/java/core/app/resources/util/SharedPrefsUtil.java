/*
 * Static helpers over SharedPreferences that open the named file in private mode on each call
 * through the app context. Writes use apply, so they return before the data reaches disk, while
 * reads in the same process already see the new value.
 */
package core.app.resources.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.util.lifecycle.AppContextHolder;

/**
 * Values kept in the named prefs file sp, under key.
 */
public class SharedPrefsUtil {

    /**
     * Overloads by value type; a key saved with the int overload must not be read with get, since
     * reading an int as a String throws ClassCastException.
     */
    public static void save(String sp, String key, String value) {
        prefs(sp).edit().putString(key, value).apply();
    }

    public static void save(String sp, String key, int value) {
        prefs(sp).edit().putInt(key, value).apply();
    }

    /**
     * def is returned when the key is absent from file sp.
     */
    public static String get(String sp, String key, String def) {
        return prefs(sp).getString(key, def);
    }

    public static void remove(String sp, String key) {
        prefs(sp).edit().remove(key).apply();
    }

    public static void putBoolean(String sp, String key, boolean value) {
        prefs(sp).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String sp, String key, boolean def) {
        return prefs(sp).getBoolean(key, def);
    }

    /**
     * Looked up again on every call rather than cached in a field.
     */
    private static SharedPreferences prefs(String sp) {
        return AppContextHolder.getContext().getSharedPreferences(sp, Context.MODE_PRIVATE);
    }
}
