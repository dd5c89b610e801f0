/*
 * Keeps a list of RenderCallbacks and relays SurfaceHolder events to them, handing each one the
 * single holder that binds a player to this view's surface. A callback added after the surface
 * exists gets the created and changed events replayed at once, with the last known format and
 * size. The video size and sample aspect ratio set by the player drive onMeasure.
 */
package com.lorravo.tvproject.player;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * RenderView on a SurfaceView. It is measured to fit the video's shape inside the space given,
 * and its surface is sized to the video, so IjkVideoView waits for that size before starting.
 */
public class SurfaceRenderView extends SurfaceView implements RenderView, SurfaceHolder.Callback {
    private final List<RenderCallback> callbacks = new ArrayList<>();
    private final SurfaceRenderHolder holder = new SurfaceRenderHolder();
    /**
     * True between surfaceCreated and surfaceDestroyed; addRenderCallback checks it to decide
     * whether to replay the surface events.
     */
    private boolean created;
    private int format;
    private int surfaceWidth;
    private int surfaceHeight;
    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void addRenderCallback(@NonNull RenderCallback callback) {
        callbacks.add(callback);
        if (created) {
            // The sizes are those of the last surfaceChanged, or 0 when none has arrived yet.
            callback.onSurfaceCreated(holder, surfaceWidth, surfaceHeight);
            callback.onSurfaceChanged(holder, format, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /** Only 0 (fit inside the view) is used, which onMeasure does. */
    @Override
    public void setAspectRatio(int aspectRatio) {
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        // setFixedSize makes the surface buffer match the video's pixel size, and the buffer is
        // then scaled to the view's measured size.
        getHolder().setFixedSize(videoWidth, videoHeight);
        requestLayout();
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        sarNum = videoSarNum;
        sarDen = videoSarDen;
        requestLayout();
    }

    /** A SurfaceView cannot rotate its content. */
    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public boolean shouldWaitForSize() {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size under EXACTLY or AT_MOST, and the video size only
        // when the spec is unspecified.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // The sample aspect ratio widens or narrows the stored width: 720 pixels wide with a
            // SAR of 4:3 shows as 960.
            long shownWidth = sarNum > 0 && sarDen > 0 ? (long) videoWidth * sarNum / sarDen : videoWidth;
            // Cross-multiplying compares the two aspect ratios without division; a video wider
            // than the box keeps the box width and shrinks the height.
            if (shownWidth * height > (long) width * videoHeight) {
                // In a 1080x1080 box, a 1920x1080 video gives a height of 1080*1080/1920 = 607.
                height = (int) (width * videoHeight / shownWidth);
            } else {
                // A taller video keeps the box height: 1080x1920 in the same box gives a width of
                // 1080*1080/1920 = 607.
                width = (int) (height * shownWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        created = true;
        // Iterates over a copy, so a callback that adds another callback during the call does not
        // break the loop.
        for (RenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceCreated(holder, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Stored so that addRenderCallback can replay this format and size to callbacks added
        // later.
        this.format = format;
        surfaceWidth = width;
        surfaceHeight = height;
        for (RenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared before notifying, so a callback added during teardown gets no replay.
        created = false;
        for (RenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceDestroyed(holder);
        }
    }

    private class SurfaceRenderHolder implements RenderHolder {
        @NonNull
        @Override
        public RenderView getRenderView() {
            return SurfaceRenderView.this;
        }

        @Override
        public void bindPlayer(IMediaPlayer mp) {
            // Hands the player this view's SurfaceHolder to draw into.
            mp.setDisplay(getHolder());
        }
    }
}
