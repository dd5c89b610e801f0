/*
 * Text-to-Base64 helper with no decoding method in this class; its output is a single line with
 * padding kept.
 */
package com.privevia.assemble.security.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class SecurityEncoder {
    /** Base64 (no line breaks) of the text's UTF-8 bytes. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
