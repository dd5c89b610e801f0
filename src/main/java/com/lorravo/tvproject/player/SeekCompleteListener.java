/*
 * Forwards the ijk player's seek-complete event to the VideoStateListener of IjkVideoView when one
 * is set; it changes no state and ignores which player sent it.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {

    final IjkVideoView videoView;

    SeekCompleteListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (videoView.videoStateListener != null) {
            videoView.videoStateListener.onSeekComplete();
        }
    }
}
