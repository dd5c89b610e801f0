/*
 * Builds a DLNA UDN whose UUID high bits come from an MD5 of the phone's model and manufacturer,
 * and whose low bits come from the user token's hash.
 */
package app.util;

import android.os.Build;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import org.fourthline.cling.model.types.UDN;

public class DeviceUuidUtil {
    public static UDN getDeviceUuid(String userToken) {
        String phoneUnique = Build.MODEL + Build.MANUFACTURER;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(phoneUnique.getBytes());
            // Signum -1 makes the digest negative, and longValue keeps its low 64 bits; a null
            // token throws inside the try and is rethrown as a RuntimeException.
            BigInteger bi = new BigInteger(-1, md5);
            return new UDN(new UUID(bi.longValue(), userToken.hashCode()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
