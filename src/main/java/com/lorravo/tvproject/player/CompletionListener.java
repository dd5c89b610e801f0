/*
 * When playback ends, moves both currentState and targetState of IjkVideoView to 5, the completed
 * state, and then notifies its VideoStateListener when one is set.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {

    final IjkVideoView videoView;

    CompletionListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        videoView.currentState = 5;
        videoView.targetState = 5;
        if (videoView.videoStateListener != null) {
            videoView.videoStateListener.onCompletion();
        }
    }
}
