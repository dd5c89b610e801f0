/*
 * Handles ijk info events for IjkVideoView. Every event first goes unchanged to the
 * VideoStateListener, and then a few are acted on. A first rendered frame, or code 10008, pauses
 * the view when the caller asked for a pause, and otherwise reports rendering start. A rotation
 * change is stored and passed to the render view, and buffering start and end are forwarded.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class InfoListener implements IMediaPlayer.OnInfoListener {
    final IjkVideoView videoView;

    InfoListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (videoView.videoStateListener != null) {
            videoView.videoStateListener.onInfo(mp, what, extra);
        }

        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // A pause requested during preparation (targetState 4) takes effect once video is
            // drawn, and onRenderingStart is then not reported.
            if (videoView.targetState == 4) {
                videoView.pause();
            } else {
                if (videoView.videoStateListener != null) {
                    videoView.videoStateListener.onRenderingStart();
                }
            }
        } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
            videoView.videoRotation = extra;
            if (videoView.renderView != null) {
                videoView.renderView.setVideoRotation(extra);
            }
        } else if (what == 10008) {
            if (videoView.targetState == 4) {
                videoView.pause();
            } else {
                if (videoView.videoStateListener != null) {
                    videoView.videoStateListener.onRenderingStart();
                }
            }
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (videoView.videoStateListener != null) {
                videoView.videoStateListener.onBufferingStart();
            }
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (videoView.videoStateListener != null) {
                videoView.videoStateListener.onBufferingEnd();
            }
        }
        // Returns true for every code, handled or not.
        return true;
    }
}
