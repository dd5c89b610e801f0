/*
 * Decrypts text already held as a String. Its UTF-8 bytes are the Base64 input, and the key is
 * looked up on every call from the app context.
 */
package com.privevia.assemble.security.crypto;

import com.privevia.assemble.jni.Native;

import java.nio.charset.StandardCharsets;

import app.common.util.lifecycle.AppContextHolder;

public class CryptoUtil {
    /** Decrypts a Base64 triple-DES body with the app's key (Native.getThreeDesKey). */
    public static String decrypt(String text) {
        return CryptoUtils.decrypt(text.getBytes(StandardCharsets.UTF_8), Native.getThreeDesKey(AppContextHolder.getContext()));
    }
}
