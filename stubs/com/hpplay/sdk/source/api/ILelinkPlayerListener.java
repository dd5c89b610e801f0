package com.hpplay.sdk.source.api;

/**
 * Stand-in for the Lelink SDK's playback callback. onError codes as the callers read them:
 * 210000 (210001 no file, 210003 unsupported type, 210004 TV offline), 211005 (211031 receiver gone).
 */
public interface ILelinkPlayerListener {
    void onStart();

    void onPause();

    void onStop();

    void onLoading();

    void onInfo(int what, int extra);

    void onVolumeChanged(float percent);

    void onError(int what, int extra);

    void onSeekComplete(int position);

    void onCompletion();

    void onPositionUpdate(long duration, long position);
}
