package plugin.proxy;

/** Stand-in for the ad plugin's error interface, as com.xiaomi.ad.error.ErrorCode implements it. */
public interface PluginProxy {
    int getErrorId() throws Exception;

    String getErrorMessage() throws Exception;
}
