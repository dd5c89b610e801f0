/*
 * Forwards sp, key and value unchanged to core.app.resources.util.SharedPrefsUtil. putString maps
 * to that class's save method, and the two boolean methods map to methods of the same names.
 */
package app.resources;

public class SharedPrefsUtil {
    public static void putString(String sp, String key, String value) {
        core.app.resources.util.SharedPrefsUtil.save(sp, key, value);
    }

    public static void putBoolean(String sp, String key, boolean value) {
        core.app.resources.util.SharedPrefsUtil.putBoolean(sp, key, value);
    }

    public static boolean getBoolean(String sp, String key, boolean def) {
        return core.app.resources.util.SharedPrefsUtil.getBoolean(sp, key, def);
    }
}
