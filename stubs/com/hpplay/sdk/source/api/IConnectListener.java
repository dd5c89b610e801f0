package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Stand-in for the Lelink SDK's connection callback. onDisconnect codes: 212000 disconnected;
 * 212010 connect failed, with extra 212011 failed ... 212015.
 */
public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int connectType);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
