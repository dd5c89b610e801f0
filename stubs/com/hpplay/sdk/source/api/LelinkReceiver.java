package com.hpplay.sdk.source.api;

import android.net.Uri;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Stand-in for a Lelink receiver (the TV). A run or test starts one; it registers with the
 * LelinkSourceSDK stand-in, which keeps the connection, playback, mirror and volume state here.
 * Nothing goes over the network.
 */
public class LelinkReceiver {
    public static final String PLAYING = "PLAYING";
    public static final String PAUSED = "PAUSED";
    public static final String STOPPED = "STOPPED";

    final LelinkServiceInfo info;
    boolean connected;
    String state = STOPPED;
    Uri uri;
    int type;
    boolean mirroring;
    boolean mirrorAudio;
    int volume = 50;

    public LelinkReceiver(String name, String ip) {
        info = new LelinkServiceInfo(name, ip);
    }

    public void start() {
        LelinkSourceSDK.getInstance().register(this);
    }

    /** Leaves the network: a connected source sees the link drop. */
    public void stop() {
        LelinkSourceSDK.getInstance().unregister(this);
    }

    void reset() {
        state = STOPPED;
        uri = null;
        type = 0;
        mirroring = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getState() {
        return state;
    }

    public Uri getUri() {
        return uri;
    }

    public int getType() {
        return type;
    }

    public boolean isMirroring() {
        return mirroring;
    }

    public boolean isMirrorAudio() {
        return mirrorAudio;
    }

    public int getVolume() {
        return volume;
    }
}
