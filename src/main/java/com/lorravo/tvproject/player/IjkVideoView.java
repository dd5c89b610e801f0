/*
 * A FrameLayout that plays one URL through an IjkMediaPlayer drawn on a SurfaceRenderView, and it
 * implements MediaController.MediaPlayerControl so a controller can drive it. play or openVideo
 * builds a fresh player, wires the listener objects held in fields and starts an async prepare.
 * Those listeners and SurfaceCallback then write currentState, targetState, the sizes and
 * bufferPercent back into this view's package-private fields. targetState records what the caller
 * asked for, so a start or pause made before preparing is replayed later by PreparedListener,
 * SurfaceCallback or InfoListener. The surface and the player can arrive in either order, and
 * bindRenderHolder joins them.
 */
package com.lorravo.tvproject.player;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    String TAG = "IjkVideoView";

    /**
     * Application context, used by stopPlayback to reach AudioManager.
     */
    private Context appContext;
    int videoWidth;
    int videoHeight;
    /**
     * Last surface size from onSurfaceChanged; PreparedListener and SurfaceCallback compare it
     * with the video size before starting playback.
     */
    int surfaceWidth;
    int surfaceHeight;
    // states: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed
    int currentState;
    /**
     * The state the caller requested, in the same codes as currentState; callbacks act on it once
     * the player catches up. For example, targetState 4 makes InfoListener pause at the first
     * rendered frame.
     */
    int targetState;
    int videoRotation;
    /**
     * Sample aspect ratio numerator and denominator, filled by VideoSizeChangedListener and passed
     * to the render view.
     */
    int videoSarNum;
    int videoSarDen;
    int bufferPercent;
    private String url;
    private boolean mute;
    /**
     * Set by SurfaceCallback when the surface exists and cleared when it is destroyed; null means
     * the player has no display yet.
     */
    RenderView.RenderHolder renderHolder = null;
    IMediaPlayer mediaPlayer = null;
    RenderView renderView;
    VideoStateListener videoStateListener;
    /**
     * Applied to each new player in openVideo and again in PreparedListener.
     */
    boolean looping;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context.getApplicationContext();
        renderView = new SurfaceRenderView(context);
        renderView.setAspectRatio(0);
        View view = renderView.getView();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        addView(view);
        // Registered before any player exists, so a surface created early is kept in renderHolder
        // and bound later by openVideo.
        renderView.addRenderCallback(renderCallback);
        // videoRotation still holds its default 0 at this point.
        renderView.setVideoRotation(videoRotation);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = 0;
        targetState = 0;
    }

    public void setIsLoop(boolean isLoop) {
        this.looping = isLoop;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVideoStateListener(VideoStateListener videoStateListener) {
        this.videoStateListener = videoStateListener;
    }

    /**
     * States -1, 0 and 1 have no usable player, so calls on it are skipped; states 2 to 5 allow
     * them.
     */
    private boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                currentState != -1 &&
                currentState != 0 &&
                currentState != 1);
    }

    public int getState() {
        return currentState;
    }

    /**
     * Only the ijk log level is set here; openVideo applies the listeners and options.
     */
    private IMediaPlayer createPlayer() {
        Log.i(TAG, "createPlayer :");
        IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();

        int level = IjkMediaPlayer.IJK_LOG_ERROR;
        IjkMediaPlayer.native_setLogLevel(level);

        return mediaPlayer;
    }

    public void play(String url) {
        Log.i(TAG, "play : url=" + url);
        this.url = url;
        openVideo();
    }

    public void clearDisplay(){
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * Unlike start, this restarts the player only from the paused state 4. In any other state it
     * just records 3 as the target, so the prepare or surface callbacks start playback later.
     */
    public void resume(){
        Log.i(TAG, "resume :");
        if (isInPlaybackState()) {
            if (currentState == 4) {
                mediaPlayer.start();
                // Mute is applied again after each start, because setMute alone does not touch a
                // running player.
                if (mute) {
                    mediaPlayer.setVolume(0, 0);
                }
                currentState = 3;
            }
        }
        targetState = 3;
    }

    /**
     * targetState is set even when the player is not ready, which is how an early start takes
     * effect later in PreparedListener or SurfaceCallback.
     */
    @Override
    public void start() {
        Log.i(TAG, "start : mCurrentState=" + currentState);
        if (isInPlaybackState()) {
            mediaPlayer.start();
            if (mute) {
                mediaPlayer.setVolume(0, 0);
            }
            currentState = 3;
        }
        targetState = 3;
    }

    @Override
    public void pause() {
        Log.i(TAG, "pause :");
        if (isInPlaybackState()) {
            // currentState changes only if the player was actually playing; a prepared player that
            // has not started stays in 2 while targetState becomes 4.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = 4;
            }
        }
        targetState = 4;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            // The long duration is cast to int; -1 means the view is not in a playback state.
            return (int) mediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // bufferPercent is reset to 0 by openVideo and updated by BufferingUpdateListener.
        if (mediaPlayer != null) {
            return bufferPercent;
        }
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * Unlike release, this has no early exit on state 0, stops the player before releasing it,
     * always resets targetState and abandons audio focus.
     */
    public void stopPlayback() {
        Log.i(TAG, "stop : mMediaPlayer=" + mediaPlayer);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            targetState = 0;
            AudioManager am = ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE));
            am.abandonAudioFocus(null);
        }
    }

    /**
     * An empty URL returns before the current player is touched. Otherwise the old player is
     * released, and a new one is fully configured before setDataSource and prepareAsync. The view
     * then waits in state 1 with target 3 for PreparedListener.
     */
    public void openVideo() {
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "openVideo : video url is empty !!!");
            return;
        }
        // Passing false keeps targetState, so a pause requested earlier still applies to the new
        // player.
        release(false);

        try {
            mediaPlayer = createPlayer();

            if (mute) {
                mediaPlayer.setVolume(0, 0);
            }

            if (looping) {
                mediaPlayer.setLooping(true);
            }

            // The listeners are attached before setDataSource and prepareAsync, so callbacks fired
            // during preparation reach them.
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            bufferPercent = 0;

            mediaPlayer.setDataSource(url);

            // If the surface already exists, the player is bound to it now. Otherwise renderHolder
            // is null and the display is cleared, and SurfaceCallback.onSurfaceCreated binds it
            // later.
            bindRenderHolder(mediaPlayer, renderHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();

            // The states are set only after prepareAsync returns; an exception above skips them
            // and the catch blocks set -1 instead.
            currentState = 1;
            targetState = 3;
        } catch (Exception e) {
            Log.e(TAG, "openVideo : Unable to open content error=[%s]", e);
            currentState = -1;
            targetState = -1;
            // The failure is reported through the same ErrorListener as player errors, with 0 as
            // the second code.
            errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (Throwable e) {
            Log.e(TAG, "openVideo : Unable to open content throwable=[%s]", e);
            currentState = -1;
            targetState = -1;
            errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            System.gc();
        }
    }

    /**
     * Does nothing without a player. With no holder it detaches the display; otherwise the holder
     * does the binding.
     */
    final void bindRenderHolder(IMediaPlayer mp, RenderView.RenderHolder renderHolder) {
        if (mp == null) {
            return;
        }

        if (renderHolder == null) {
            mp.setDisplay(null);
            return;
        }

        renderHolder.bindPlayer(mp);
    }

    /**
     * Returns early in state 0. cleanTargetState decides whether a pending request survives;
     * openVideo passes false.
     */
    public void release(boolean cleanTargetState) {
        if (currentState == 0) {
            return;
        }

        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (cleanTargetState) {
                targetState = 0;
            }
        }
    }

    /**
     * Each listener object is created once per view and reused by every player openVideo builds;
     * each one holds this view and writes its fields directly.
     */
    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeChangedListener(this);

    IMediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);

    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new SeekCompleteListener(this);

    private IMediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);

    private IMediaPlayer.OnInfoListener infoListener = new InfoListener(this);

    private IMediaPlayer.OnErrorListener errorListener = new ErrorListener(this);

    private IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new BufferingUpdateListener(this);

    /**
     * Registered with renderView in the constructor; it keeps renderHolder, surfaceWidth and
     * surfaceHeight current.
     */
    RenderView.RenderCallback renderCallback = new SurfaceCallback(this);
}
