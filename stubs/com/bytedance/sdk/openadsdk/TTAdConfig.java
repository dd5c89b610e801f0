// Stand-in for the Pangle ad SDK's TTAdConfig and its Builder: the set-up given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            // The app id is dropped; the SDK's config keeps it.
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
