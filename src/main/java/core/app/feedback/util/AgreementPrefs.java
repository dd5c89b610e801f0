/*
 * Stores whether the privacy policy was accepted as one boolean, false until setAgreed runs, in a
 * preferences file named after this class. Both public methods first open that file lazily through
 * initPrefs, which checks for null both before and inside a class lock.
 */
package core.app.feedback.util;

import android.content.Context;
import android.content.SharedPreferences;

import core.app.resources.context.AppContextHolder;

public class AgreementPrefs {
    private static SharedPreferences prefs;

    public static void setAgreed() {
        initPrefs();
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean("key_agree_privacy_policy", true).apply();
    }

    public static boolean isAgreed() {
        initPrefs();
        return prefs.getBoolean("key_agree_privacy_policy", false);
    }

    private static void initPrefs() {
        if (prefs == null) {
            synchronized (AgreementPrefs.class) {
                if (prefs == null) {
                    prefs = AppContextHolder.getContext().getSharedPreferences(AgreementPrefs.class.getSimpleName(), Context.MODE_PRIVATE);
                }
            }
        }
    }
}
