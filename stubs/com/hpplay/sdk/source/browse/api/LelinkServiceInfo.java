package com.hpplay.sdk.source.browse.api;

/** Stand-in for the Lelink SDK's receiver description: name and address of a stand-in receiver. */
public class LelinkServiceInfo {
    private final String name;
    private final String ip;

    public LelinkServiceInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
