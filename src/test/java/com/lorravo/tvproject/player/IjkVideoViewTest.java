/*
 * Checks IjkVideoView's play, pause, resume and stop against Robolectric's ShadowMediaPlayer,
 * reading isPlaying, getDuration and the numeric state from getState after each step.
 */
package com.lorravo.tvproject.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IjkVideoViewTest {
    @Test
    public void playsPausesResumesAndStops() {
        String url = "http://127.0.0.1:8192/video.mp4";
        // Registers the URL with ShadowMediaPlayer as a 60000 ms clip with no preparation delay,
        // which is where the duration checked below comes from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IjkVideoView view = new IjkVideoView(activity);
        activity.setContentView(view);

        view.play(url);
        view.setLooping(true);
        // Idling the main looper lets the prepare step finish so that playback has begun before
        // isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());
        assertEquals(60000, view.getDuration());

        view.pause();
        assertFalse(view.isPlaying());
        // A paused view must report state 4, and after stopPlayback it must report 0.
        assertEquals(4, view.getState());
        view.resume();
        assertTrue(view.isPlaying());

        view.stopPlayback();
        assertFalse(view.isPlaying());
        assertEquals(0, view.getState());
    }
}
