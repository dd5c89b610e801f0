/*
 * The one-argument hash picks MD5 by its enum name. The two-argument form takes any MessageDigest
 * algorithm name and turns an unknown one into IllegalArgumentException.
 */
package com.privevia.assemble.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lower-case hex digest of a string's UTF-8 bytes.
 */
public class HashUtil {

    public enum HashType {
        MD5
    }

    public static String hash(String text) {
        return hash(text, HashType.MD5.toString());
    }

    public static String hash(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes negative bytes positive, so each byte gives exactly two
                // hex digits; for example, -1 becomes ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
