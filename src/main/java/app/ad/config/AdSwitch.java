/*
 * Static, so every screen reads the same value.
 */
package app.ad.config;

/**
 * The ads on/off switch, set from the fetched ad-control config ("1" is on). isOpen, isEnabled and
 * isAdEnabled are three names of the one check.
 */
public class AdSwitch {
    /**
     * False until updateConfig runs, so ads stay off if the config never arrives.
     */
    private static boolean open;

    public static void updateConfig(String configValue) {
        // Any value other than exactly "1" turns ads off, null included; calling equals on the
        // literal means null can't throw.
        open = "1".equals(configValue);
    }

    public static boolean isOpen() {
        return open;
    }

    public static boolean isEnabled() {
        return isOpen();
    }

    public static boolean isAdEnabled() {
        return isOpen();
    }
}
