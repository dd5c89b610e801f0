/*
 * Callback set through which a player reports preparation, info codes, first rendering, buffering
 * start, end and progress, completion, errors, seek completion and surface loss.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Playback events that IjkVideoView passes on to its owner.
 */
public interface VideoStateListener {
    void onPrepared(IMediaPlayer mp);

    void onInfo(IMediaPlayer mp, int what, int extra);

    void onRenderingStart();

    void onBufferingStart();

    void onBufferingEnd();

    void onBufferingUpdate(int percent);

    void onCompletion();

    boolean onError(int what, int extra);

    void onSeekComplete();

    void onSurfaceDestroyed();
}
