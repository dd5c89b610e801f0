/*
 * Contract between IjkVideoView and the surface it draws to. The view pushes video size, sample
 * aspect ratio and rotation in. The render view reports surface creation, change and destruction
 * back through RenderCallback, with a RenderHolder that can bind a player.
 */
package com.lorravo.tvproject.player;

import android.view.View;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface RenderView {

    void addRenderCallback(@NonNull RenderCallback callback);

    View getView();

    void setAspectRatio(int aspectRatio);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    /**
     * IjkVideoView reads this to decide whether playback must wait until the surface size equals
     * the video size.
     */
    boolean shouldWaitForSize();

    interface RenderHolder {

        @NonNull
        RenderView getRenderView();

        void bindPlayer(IMediaPlayer mp);
    }

    interface RenderCallback {

        void onSurfaceCreated(@NonNull RenderHolder holder, int width, int height);

        void onSurfaceChanged(@NonNull RenderHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull RenderHolder holder);
    }
}
