/*
 * On a player error, sets both states of IjkVideoView to -1, the error state, and passes the two
 * codes to its VideoStateListener. It returns true whatever that listener answers.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {

    final IjkVideoView videoView;

    ErrorListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        videoView.currentState = -1;
        videoView.targetState = -1;
        if (videoView.videoStateListener != null && videoView.videoStateListener.onError(framework_err, impl_err)){

        }
        return true;
    }
}
