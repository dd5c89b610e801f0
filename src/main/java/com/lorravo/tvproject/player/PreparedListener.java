/*
 * Runs once the ijk player finishes async preparation. It marks IjkVideoView prepared (2), tells
 * its VideoStateListener, applies looping again and copies the video size into the view. It then
 * calls start only when targetState is 3. If the video has a size, it also needs a render view
 * that does not wait for size, or a surface that already matches the video size; otherwise
 * SurfaceCallback.onSurfaceChanged starts playback later.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {

    final IjkVideoView videoView;

    PreparedListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        videoView.currentState = 2;

        if (videoView.videoStateListener != null) {
            // The listener receives the view's mediaPlayer field, not the mp argument.
            videoView.videoStateListener.onPrepared(videoView.mediaPlayer);
        }
        if (videoView.looping && videoView.mediaPlayer != null) {
            videoView.mediaPlayer.setLooping(true);
        }

        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();

        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            if (videoView.renderView != null) {
                videoView.renderView.setVideoSize(videoView.videoWidth, videoView.videoHeight);
                // These are whatever VideoSizeChangedListener last stored, or 0 and 0 before its
                // first call.
                videoView.renderView.setVideoSampleAspectRatio(videoView.videoSarNum, videoView.videoSarDen);
                boolean shouldWaitForResize = videoView.renderView.shouldWaitForSize();
                // Example: a 1280 by 720 video, a 1920 by 1080 surface and a render view that
                // waits for size means no start here.
                if (!shouldWaitForResize || (videoView.surfaceWidth == videoView.videoWidth && videoView.surfaceHeight == videoView.videoHeight)) {
                    if (videoView.targetState == 3) {
                        videoView.start();
                    }
                }
            }
        } else {
            if (videoView.targetState == 3) {
                videoView.start();
            }
        }
    }
}
