package com.hpplay.sdk.source.api;

import android.net.Uri;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/** Stand-in for the Lelink SDK's play/mirror request. */
public class LelinkPlayerInfo {
    LelinkServiceInfo serviceInfo;
    Uri localUri;
    int type;
    boolean mirrorAudioEnable;

    public void setLelinkServiceInfo(LelinkServiceInfo info) {
        serviceInfo = info;
    }

    public void setLoaclUri(Uri uri) {
        localUri = uri;
    }

    /** 101 image, 102 audio, 103 video. */
    public void setType(int type) {
        this.type = type;
    }

    public void setMirrorAudioEnable(boolean enable) {
        mirrorAudioEnable = enable;
    }

    /** Start position and encoder settings: no effect on the stand-in receiver. */
    public void setStartPosition(int position) {
    }

    public void setOption(int option, boolean value) {
    }

    public void setBitRateLevel(int level) {
    }

    public void setResolutionLevel(int level) {
    }
}
