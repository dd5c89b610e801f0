/*
 * Tests quick casting from several angles. It covers the QuickFragment button gated by an unlock
 * ad, QuickActivity picking a video or an image and sending it to a receiver, and the round remote
 * menu controlling playback and volume. It also checks that casting still works after
 * MirrorActivity has been in front. BackendRule supplies the application and the backend. setUp
 * initialises ads, binds the casting SDK to that application and starts the first receiver, which
 * the activity connects to. tearDown stops both receivers and resets the ad switch to "0".
 */
package com.lorravo.tvproject.lelink;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hpplay.sdk.source.api.LelinkReceiver;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.network.BackendRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import app.ad.api.AdConfig;
import app.ad.config.AdSwitch;
import app.feature.ConfigSwitches;
import app.feature.UnlockPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickActivityTest {
    @Rule
    public BackendRule server = new BackendRule();
    private final LelinkReceiver tv = new LelinkReceiver("客厅电视", "127.0.0.1");
    private final LelinkReceiver tv2 = new LelinkReceiver("卧室电视", "127.0.0.2");

    @Before
    public void setUp() {
        AdConfig.init(server.app, "", "");
        LelinkSourceSDK.getInstance().bindSdk(server.app, "", "", null);
        tv.start();
    }

    @After
    public void tearDown() {
        tv.stop();
        tv2.stop();
        AdSwitch.updateConfig("0");
    }

    @Test
    public void quickTabOpensQuickCastOnlyAfterTheUnlockAd() throws Exception {
        // The ad switch and the backend's reward_video_local flag are both turned on. The test
        // waits until ConfigSwitches reports the flag, because the UI below must see the loaded
        // config.
        AdSwitch.updateConfig("1");
        server.backend.setAppConfig("reward_video_local", "1");
        new AppConfigLoader().loadAppConfig();
        await(ConfigSwitches::isRewardVideoLocal);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickFragment fragment = new QuickFragment();
        // commitNow attaches the fragment at once, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.btn_quick).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof UnlockDialog && unlock.isShowing());
        // While the unlock dialog is open, no activity has been started yet.
        assertNull(shadowOf(host).peekNextStartedActivity());

        // Watching the ad records the unlock locally, and only then does the host start
        // QuickActivity.
        unlock.findViewById(R.id.tv_see).performClick();
        assertTrue(UnlockPrefs.isUnlockedLocal());
        assertEquals(QuickActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a down and an up at a point given as fractions of the view's size, both with the same
     * timestamp. For example, (0.5, 0.15) on a 400x400 view lands at (200, 60), near the top
     * centre.
     */
    private void tap(View view, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * fx, y = view.getHeight() * fy;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickedVideoPlaysOnTheReceiverAndTheRemoteControlsIt() {
        // Storage read and write are granted before the activity is built, so the media-picking
        // flow below runs without asking for them.
        shadowOf(server.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QuickActivity activity = Robolectric.buildActivity(QuickActivity.class).setup().get();
        assertTrue(tv.isConnected());
        assertEquals("已连接 客厅电视", ((TextView) activity.findViewById(R.id.btn_search)).getText().toString());

        activity.findViewById(R.id.btn_select_media).performClick();
        PopupWindow popup = shadowOf(server.app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_video).performClick();
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        Uri video = Uri.parse("content://media/external/video/media/7");
        // The content resolver is given an 8-byte stream for this URI so the activity can open it;
        // the test checks nothing about the bytes.
        shadowOf(server.app.getContentResolver()).registerInputStreamSupplier(video, () -> new ByteArrayInputStream(new byte[8]));
        // Delivering RESULT_OK with the URI makes the activity cast it. The receiver then holds
        // that URI, the asserted type value and the PLAYING state, and isPlaying becomes true.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video, tv.getUri());
        assertEquals(103, tv.getType());
        assertEquals(LelinkReceiver.PLAYING, tv.getState());
        assertTrue(activity.isPlaying);

        // The taps hit regions of the round menu. Top (0.5, 0.15) pauses and bottom (0.5, 0.85)
        // resumes. Right (0.85, 0.5) raises the volume by 10 and left (0.15, 0.5) lowers it by the
        // same amount. Centre stops playback while the connection stays.
        View menu = activity.findViewById(R.id.roundMenuView);
        int volume = tv.getVolume();
        tap(menu, 0.5f, 0.15f);
        assertEquals(LelinkReceiver.PAUSED, tv.getState());
        assertFalse(activity.isPlaying);
        tap(menu, 0.5f, 0.85f);
        assertEquals(LelinkReceiver.PLAYING, tv.getState());
        tap(menu, 0.85f, 0.5f);
        assertEquals(volume + 10, tv.getVolume());
        tap(menu, 0.15f, 0.5f);
        assertEquals(volume, tv.getVolume());
        tap(menu, 0.5f, 0.5f);
        assertEquals(LelinkReceiver.STOPPED, tv.getState());
        assertTrue(tv.isConnected());
    }

    @Test
    public void castsToTheConnectedReceiverAfterTheMirrorScreenCloses() {
        shadowOf(server.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tv2.start();
        ActivityController<QuickActivity> quick = Robolectric.buildActivity(QuickActivity.class).setup();
        QuickActivity activity = quick.get();
        activity.findViewById(R.id.tv_mirror).performClick();
        // MirrorActivity is built from the intent QuickActivity started, and both lifecycles are
        // stepped by hand. quick pauses and stops, mirror comes up, and its quit button plus one
        // second of looper time finishes it. quick then restarts and resumes before mirror is
        // stopped and destroyed.
        ActivityController<MirrorActivity> mirror = Robolectric.buildActivity(MirrorActivity.class,
                shadowOf(activity).getNextStartedActivity());
        quick.pause().stop();
        mirror.setup();
        mirror.get().findViewById(R.id.tv_quit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(mirror.get().isFinishing());
        mirror.pause();
        quick.restart().start().resume();
        mirror.stop().destroy();

        // After the return, the search dialog still connects. Picking row 0 connects tv, relabels
        // the button and marks devices entry 0 as selected.
        activity.findViewById(R.id.btn_search).performClick();
        activity.searchDialog.recyclerView.measure(0, 0);
        activity.searchDialog.recyclerView.layout(0, 0, 600, 600);
        activity.searchDialog.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(tv.isConnected());
        assertEquals("已连接 客厅电视", ((TextView) activity.findViewById(R.id.btn_search)).getText().toString());
        assertTrue(activity.devices.get(0).isSelected());
        activity.findViewById(R.id.btn_select_media).performClick();
        // The image choice follows the same picker round trip as the video one and must end with
        // tv playing that image URI.
        shadowOf(server.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_image).performClick();
        Uri image = Uri.parse("content://media/external/images/media/3");
        shadowOf(server.app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[8]));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, tv.getUri());
        assertEquals(LelinkReceiver.PLAYING, tv.getState());
        assertTrue(activity.isPlaying);
    }

    @Test
    public void aBrowseWithNoListClearsTheDevice() {
        QuickActivity activity = Robolectric.buildActivity(QuickActivity.class).setup().get();
        // A browse callback with a null list resets the search button to its default text and
        // clears selectedInfo.
        new QuickBrowseListener(activity).onBrowse(1, null);
        assertEquals("搜索设备", ((TextView) activity.findViewById(R.id.btn_search)).getText().toString());
        assertNull(activity.selectedInfo);
    }
}
