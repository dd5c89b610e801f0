/*
 * Symmetric helpers where encrypt and decrypt are inverses for the same 24-byte key. encrypt
 * returns Base64 without line breaks, and decrypt accepts that text as bytes. PKCS5 padding makes
 * every cipher text a multiple of 8 bytes, so 5 plain bytes become 8 and 8 become 16.
 */
package com.privevia.assemble.security.crypto;

import android.util.Base64;

import com.privevia.assemble.security.HashUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede/ECB/PKCS5Padding) with a 24-byte key; the cipher text travels as Base64
 * text. digest is the MD5 hex of the text.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    public static String digest(String text) {
        return HashUtil.hash(text);
    }

    public static String encrypt(String plain, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // encrypt reports failures as IllegalStateException, while decrypt catches its
            // failures and returns an empty string.
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts Base64 cipher text; "" when it is empty or does not decrypt with this key. */
    public static String decrypt(byte[] base64, byte[] key) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below together
            // with the cipher errors.
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            if (data.length == 0) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
            // The result is read as UTF-8, matching how encrypt turns plain text into bytes.
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
