/*
 * Updates the video dimensions and sample aspect ratio of IjkVideoView when the ijk player reports
 * a size change. The values are read from the player rather than from the callback arguments.
 * Non-zero sizes are passed to the render view and trigger a layout pass, while a zero width or
 * height is stored but changes nothing else.
 */
package com.lorravo.tvproject.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeChangedListener implements IMediaPlayer.OnVideoSizeChangedListener {

    final IjkVideoView videoView;

    VideoSizeChangedListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }


    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        videoView.videoSarNum = mp.getVideoSarNum();
        videoView.videoSarDen = mp.getVideoSarDen();
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            if (videoView.renderView != null) {
                videoView.renderView.setVideoSize(videoView.videoWidth, videoView.videoHeight);
                videoView.renderView.setVideoSampleAspectRatio(videoView.videoSarNum, videoView.videoSarDen);
            }
            videoView.requestLayout();
        }
    }
}
