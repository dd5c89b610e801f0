/*
 * Resolves the triple-DES key in three steps: the system property, then the stored prefs value,
 * then 24 newly generated random bytes. The method is synchronized, so within one process two
 * first calls cannot each generate and store a different key.
 */
package com.privevia.assemble.jni;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The triple-DES key shared by the app and its server. It comes from the setting
 * "tvproject.3des.key" (a JVM system property, Base64 of 24 bytes) that runs and tests set for
 * the app and the replacement server alike. When the setting is absent, the key this install made
 * once and kept in its prefs is used, and is published in the setting for the rest of the process.
 */
public class Native {
    public static final String KEY_SETTING = "tvproject.3des.key";

    public static synchronized byte[] getThreeDesKey(Context context) {
        String key = System.getProperty(KEY_SETTING);
        if (key == null) {
            SharedPreferences prefs = context.getSharedPreferences("native_key", Context.MODE_PRIVATE);
            key = prefs.getString("three_des_key", null);
            if (key == null) {
                byte[] bytes = new byte[24];
                new SecureRandom().nextBytes(bytes);
                key = Base64.encodeToString(bytes, Base64.NO_WRAP);
                prefs.edit().putString("three_des_key", key).apply();
            }
            // Publishing the key in the property lets later calls skip prefs entirely.
            System.setProperty(KEY_SETTING, key);
        }
        // Decoding with DEFAULT accepts the NO_WRAP text written above as well as wrapped text set
        // elsewhere.
        return Base64.decode(key, Base64.DEFAULT);
    }
}
