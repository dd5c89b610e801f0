/*
 * Records each buffering percentage from the ijk player in IjkVideoView.bufferPercent, which
 * getBufferPercentage returns. It then forwards the value to the view's VideoStateListener when
 * one is set.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {

    final IjkVideoView videoView;

    BufferingUpdateListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        videoView.bufferPercent = percent;
        if (videoView.videoStateListener != null) {
            videoView.videoStateListener.onBufferingUpdate(percent);
        }
    }
}
