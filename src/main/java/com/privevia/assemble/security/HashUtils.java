/*
 * Forwarding alias for HashUtil.hash that gives the MD5 hex of a string.
 */
package com.privevia.assemble.security;

public class HashUtils {
    public static String hash(String text) {
        return HashUtil.hash(text);
    }
}
