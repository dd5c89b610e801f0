/*
 * Tracks the life of the render surface for IjkVideoView and keeps the player attached to it.
 * Creation stores the holder and binds any existing player. A size change records the surface size
 * and starts playback when the caller wants play and the sizes allow it. Destruction notifies the
 * VideoStateListener and detaches the display. Each callback first checks that the holder belongs
 * to the view's current renderView, and ignores any other holder.
 */
package com.lorravo.tvproject.player;

import android.util.Log;

import androidx.annotation.NonNull;

class SurfaceCallback implements RenderView.RenderCallback {

    final IjkVideoView videoView;

    SurfaceCallback(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSurfaceChanged(@NonNull RenderView.RenderHolder holder, int format, int w, int h) {
        if (holder.getRenderView() != videoView.renderView) {
            Log.e(videoView.TAG, "onSurfaceChanged: unmatched render callback\n");
            return;
        }

        videoView.surfaceWidth = w;
        videoView.surfaceHeight = h;
        // Example: with targetState 3, a render view that waits for size and a 1280 by 720 video,
        // only a 1280 by 720 surface starts playback here.
        boolean isValidState = (videoView.targetState == 3);
        boolean hasValidSize = !videoView.renderView.shouldWaitForSize() || (videoView.videoWidth == w && videoView.videoHeight == h);
        if (videoView.mediaPlayer != null && isValidState && hasValidSize) {
            videoView.start();
        }
    }

    @Override
    public void onSurfaceCreated(@NonNull RenderView.RenderHolder holder, int width, int height) {
        if (holder.getRenderView() != videoView.renderView) {
            Log.e(videoView.TAG, "onSurfaceCreated: unmatched render callback");
            return;
        }

        videoView.renderHolder = holder;
        // Without a player the holder is only kept, and openVideo binds it when it creates one.
        if (videoView.mediaPlayer != null) {
            videoView.bindRenderHolder(videoView.mediaPlayer, holder);
        }
    }

    @Override
    public void onSurfaceDestroyed(@NonNull RenderView.RenderHolder holder) {
        if (holder.getRenderView() != videoView.renderView) {
            Log.e(videoView.TAG, "onSurfaceDestroyed: unmatched render callback\n");
            return;
        }
        if (videoView.videoStateListener != null) {
            videoView.videoStateListener.onSurfaceDestroyed();
        }

        // after we return from this we can't use the surface any more
        videoView.renderHolder = null;
        // clearDisplay acts only when a player exists.
        videoView.clearDisplay();
    }
}
