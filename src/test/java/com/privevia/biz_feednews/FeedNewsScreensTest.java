/*
 * Drives the feed and news screens under Robolectric, with a fresh replacement backend from
 * BackendRule for each test. The web screens are checked through the shadow WebView's last loaded
 * URL, so no page is fetched. The gold-coin counter and the lock screen are moved forward by
 * idling the main looper for simulated time. The video browser test first fetches real entries
 * through VideoApi and waits with BackendRule.await, because answers are posted to the main
 * looper. It then copies them into HotVideoDO extras before it opens the screen.
 */
package com.privevia.biz_feednews;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.privevia.assemble.views.gold.CountGoldCoinView;
import com.privevia.biz_feednews.news.NewsWebFragment;
import com.privevia.biz_feednews.news.NewsWebViewActivity;
import com.privevia.biz_feednews.news.SmallVideoWebViewActivity;
import com.privevia.biz_feednews.svideo.api.HotVideoDO;
import com.privevia.biz_feednews.svideo.ui.VideosPageBrowseActivity;
import com.privevia.biz_feednews.ui.LockScreenNewsActivity;
import com.privevia.network.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.video.api.VideoApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedNewsScreensTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void newsWebViewLoadsUrlAndCloseCallsBack() {
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        int[] closed = {0};
        // The close callback is static, so it is set before the activity is built and must be
        // cleared at the end, or a later test would still be calling this counter.
        NewsWebViewActivity.setCloseCallback(() -> closed[0]++);
        Intent intent = new Intent(server.app, NewsWebViewActivity.class).putExtra("extra_url", "http://127.0.0.1/news");
        // setup() runs create, start and resume, so the WebView has already been handed the
        // "extra_url" value when the assertion reads it.
        NewsWebViewActivity activity = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.progressWebview);
        assertEquals("http://127.0.0.1/news", shadowOf(webView).getLastLoadedUrl());
        // One click both finishes the screen and fires the static callback, and the counter must
        // end at exactly 1.
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, closed[0]);
        // Resets the shared static so the callback does not outlive this test.
        NewsWebViewActivity.setCloseCallback(null);
    }

    @Test
    public void smallVideoWebViewLoadsUrlAndCloses() {
        Intent intent = new Intent(server.app, SmallVideoWebViewActivity.class).putExtra("extra_url", "http://127.0.0.1/video");
        SmallVideoWebViewActivity activity = Robolectric.buildActivity(SmallVideoWebViewActivity.class, intent).setup().get();

        assertEquals("http://127.0.0.1/video", shadowOf((WebView) activity.findViewById(R.id.progressWebview)).getLastLoadedUrl());
        // Unlike the news screen, the small-video screen keeps its gold-coin counter hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.countGoldCoinView).getVisibility());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goldCoinCounterFinishesAfterItsCount() {
        CountGoldCoinView view = new CountGoldCoinView(server.app, null);
        // The counter is placed in a live activity before start(), so it is attached to a window
        // while it counts.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        boolean[] finished = {false};
        view.setOnCountGoldCoinListener(() -> finished[0] = true);
        view.start();
        // Ten simulated seconds of running are expected to add 10 coins, one per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        view.pause();
        // While paused, 60 more seconds must add nothing, so the count stays at 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(10, view.getGoldCoin());
        view.resume();
        // After resume, 60 seconds would be far more than needed, yet the count ends at 30, not
        // 70: the counter stops at 30 and calls its listener there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(finished[0]);
        assertEquals(30, view.getGoldCoin());
    }

    @Test
    public void lockScreenShowsNewsAndSlidingFinishes() {
        LockScreenNewsActivity activity = Robolectric.buildActivity(LockScreenNewsActivity.class).setup().get();
        // The news fragment and its URL are only looked for after four simulated seconds, so
        // anything the screen posts with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        NewsWebFragment fragment = (NewsWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_news_wrapper);
        WebView webView = fragment.getView().findViewById(R.id.progressWebview);
        // The fragment hosted in fl_news_wrapper loads one fixed address, and the whole string is
        // compared.
        assertEquals("https://cpu.baidu.com/1022/your_app_id?scid=44851", shadowOf(webView).getLastLoadedUrl());

        View lock = activity.findViewById(R.id.lockview);
        // DOWN at x 0 and UP at the view's full width, both at time t and y 10, form a slide
        // across the whole lock view with no MOVE events in between, and that alone must finish
        // the activity.
        long t = SystemClock.uptimeMillis();
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, lock.getWidth(), 10, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoBrowserShowsVideosFromBackend() throws Exception {
        List<SmallVideoDO> loaded = new ArrayList<>();
        // Fetches one page of entries from the backend; the callback adds them to the list once
        // they are decoded.
        new VideoApi().requestVideos("http://videodata.example/AppData/CallerShow_V2/json_v2_encrypt/gaoxiao/gaoxiao0.json", loaded::addAll);
        await(() -> !loaded.isEmpty());
        ArrayList<HotVideoDO> videos = new ArrayList<>();
        for (SmallVideoDO vo : loaded) {
            // Only url and title come from the backend; nickname and likes are fixed so that the
            // screen's text can be predicted.
            HotVideoDO hvdo = new HotVideoDO();
            hvdo.url = vo.view_video;
            hvdo.title = vo.tag;
            hvdo.nickname = "nick";
            hvdo.likes = 12;
            videos.add(hvdo);
        }
        // putParcelableArrayListExtra only compiles because HotVideoDO is Parcelable; the first
        // item is also passed on its own as the entry to show.
        Intent intent = new Intent(server.app, VideosPageBrowseActivity.class)
                .putExtra("extra_domain", videos.get(0))
                .putParcelableArrayListExtra("extra_domain_list", videos);
        VideosPageBrowseActivity activity = Robolectric.buildActivity(VideosPageBrowseActivity.class, intent).setup().get();
        // Flushes work the screen posted during setup before its text views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(videos.get(0).title, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A like count of 12 is shown as "12k", so the screen adds the k suffix to the number
        // itself.
        assertEquals("12k", ((TextView) activity.findViewById(R.id.tv_zan)).getText().toString());
        // No view count is set on any HotVideoDO here, yet the screen shows "1k", so that text
        // does not come from a value set in this test.
        assertEquals("1k", ((TextView) activity.findViewById(R.id.tv_views)).getText().toString());
    }
}
