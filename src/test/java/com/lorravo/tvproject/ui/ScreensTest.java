/*
 * Robolectric tests of single screens, each built on its own and driven through its views. They
 * cover the exit confirmation, the unlock dialog, the web pages that collect video URLs from
 * loaded resources, the help page, the account page, the splash screens of the other package and
 * the two small-video players. Resource loads are fed by calling the shadow WebView's client
 * directly. Timed or posted work is pushed along by idling the main looper.
 */
package com.lorravo.tvproject.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.player.IjkVideoView;
import com.lorravo.tvproject.ui.videosbrowse.VideosPageBrowseActivity;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;
import com.privevia.network.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ad.config.AdSwitch;
import app.dlna.control.DlnaManager;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Reads the projector-list header, which both the small-video web page and web search show.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_projector_list_title)).getText().toString();
    }

    @Test
    public void exitAppYesRunsTheConfirmCallbackAndNoDoesNot() {
        // A one-element array lets the lambda set a flag that the test can read afterwards.
        boolean[] confirmed = {false};
        ExitAppActivity.callback = () -> confirmed[0] = true;
        ExitAppActivity stay = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        stay.findViewById(R.id.tv_no).performClick();
        assertTrue(stay.isFinishing());
        assertFalse(confirmed[0]);
        // A second instance is needed because the first one is already finishing after the no
        // click.
        ExitAppActivity exit = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        exit.findViewById(R.id.tv_yes).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(confirmed[0]);
        // The callback is static, so it is reset to keep this lambda from reaching later tests.
        ExitAppActivity.callback = null;
    }

    @Test
    public void unlockDialogRunsItsActionOnSee() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] ran = {false};
        UnlockDialog dialog = new UnlockDialog(host, () -> ran[0] = true);
        dialog.show();
        dialog.findViewById(R.id.tv_see).performClick();
        assertTrue(ran[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void smallVideoWebListsTheVideosItsPageLoads() {
        Intent intent = new Intent(server.app, SmallVideoWebActivity.class).putExtra("extra_url", server.backend.baseUrl() + "/page");
        SmallVideoWebActivity web = Robolectric.buildActivity(SmallVideoWebActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webview_progress);
        // The loads run a, b, a, c, d, and the expected list is d, c, b. A repeated URL is not
        // moved to the front, and the list keeps only the three newest, so a, the oldest, drops
        // out.
        for (String name : Arrays.asList("a", "b", "a", "c", "d")) {
            shadowOf(page).getWebViewClient().onLoadResource(page, "http://127.0.0.1/v/" + name + ".mp4");
        }
        assertEquals(Arrays.asList("http://127.0.0.1/v/d.mp4", "http://127.0.0.1/v/c.mp4", "http://127.0.0.1/v/b.mp4"), web.foundVideoUrls);

        // The first back press only hides the opened projector list. The second finishes the
        // activity once the looper has run its pending work.
        web.findViewById(R.id.btn_start_projection).performClick();
        assertEquals(View.VISIBLE, web.projectorListLayout.getVisibility());
        assertEquals("页面中发现多个视频\n点击投屏按钮开始投屏吧", title(web));
        web.onBackPressed();
        assertEquals(View.GONE, web.projectorListLayout.getVisibility());
        web.onBackPressed();
        shadowOf(web.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webSearchCollectsTheVideosTheSearchFinds() {
        Intent intent = new Intent(server.app, WebSearchActivity.class).putExtra("extra_words", "电影");
        WebSearchActivity search = Robolectric.buildActivity(WebSearchActivity.class, intent).setup().get();
        // Two seconds of looper time let the search load into the fragment's WebView before its
        // URL is read.
        shadowOf(search.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WebView page = search.webFragment.webView;
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("word="));
        shadowOf(page).getWebViewClient().onLoadResource(page, "http://127.0.0.1/v/film.mp4");
        // The found URL reaches foundVideoUrls and the header only after the main looper has run
        // the posted work.
        shadowOf(search.getMainLooper()).idle();
        assertEquals(Arrays.asList("http://127.0.0.1/v/film.mp4"), search.foundVideoUrls);
        assertEquals("页面中发现多个视频\n点击投屏按钮开始投屏吧", title(search));
    }

    @Test
    public void introduceShowsTheHelpPage() {
        IntroduceActivity help = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        assertEquals("使用说明", ((TextView) help.findViewById(ViewIds.tv_toolbar_title)).getText().toString());
        WebView page = help.findViewById(R.id.progressWebView);
        assertEquals("http://docs.example/AppData/Matrix/tvproject/tvproject-help.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void mineHostsTheAccountFragment() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Idling runs any pending fragment transaction before the container is looked up.
        shadowOf(mine.getMainLooper()).idle();
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.fl_mine_wrapper)
                instanceof com.lorravo.tvproject.ui.fragment.MineFragment);
    }

    @Test
    public void otherVersionSplashesOpenHome() {
        // The no-ad splash must hand over to HomeActivity within one second of looper time.
        Activity noAd = Robolectric.buildActivity(com.melmerix.tools.tvprojector.ui.TvProjectSplashNoAdActivity.class).setup().get();
        shadowOf(noAd.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(), shadowOf(noAd).getNextStartedActivity().getComponent().getClassName());

        // With ads off and the permissions already granted, no ad or permission request stands
        // between this splash and HomeActivity within ten seconds.
        AdSwitch.updateConfig("0");
        shadowOf(server.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity splash = Robolectric.buildActivity(com.melmerix.tools.tvprojector.ui.SplashActivity.class).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void videosBrowserPlaysTheTappedVideo() {
        ArrayList<SmallVideoDO> videos = new ArrayList<>();
        for (String tag : new String[]{"小姐姐1", "小姐姐2"}) {
            SmallVideoDO video = new SmallVideoDO();
            video.tag = tag;
            video.view_video = "http://127.0.0.1:8192/" + videos.size() + ".mp4";
            // ShadowMediaPlayer plays only data sources registered with MediaInfo. Each source
            // here lasts 60000 ms and has no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.view_video), new ShadowMediaPlayer.MediaInfo(60000, 0));
            videos.add(video);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start is given the whole list and the second item. The intent it starts is then replayed
        // into a built VideosPageBrowseActivity.
        VideosPageBrowseActivity.start(host, videos, videos.get(1));
        VideosPageBrowseActivity browser = Robolectric.buildActivity(VideosPageBrowseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(browser.getMainLooper()).idle();

        // The first laid-out page must show the chosen video, tagged 小姐姐2, and must already be
        // playing.
        View page = ((RecyclerView) browser.findViewById(R.id.layout_recyclerview)).getChildAt(0);
        assertEquals("小姐姐2", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((IjkVideoView) page.findViewById(R.id.ijkVideoView)).isPlaying());

        // With no device selected, the play-on-TV button leads to ConnectActivity.
        DlnaManager.getInstance().setSelectedDevice(null);
        page.findViewById(R.id.btn_play_on_tv).performClick();
        assertEquals(ConnectActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());

        // Ads are off before the back press, and the activity is expected to finish at once.
        AdSwitch.updateConfig("0");
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void videoDetailPlaysTheGivenVideo() {
        ArrayList<SmallVideoDO> videos = new ArrayList<>();
        for (String tag : new String[]{"情侣1", "情侣2"}) {
            SmallVideoDO video = new SmallVideoDO();
            video.tag = tag;
            video.view_video = "http://127.0.0.1:8192/detail" + videos.size() + ".mp4";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.view_video), new ShadowMediaPlayer.MediaInfo(60000, 0));
            videos.add(video);
        }
        // The chosen video goes in extra_wallpagerdo and the full list in extra_wallpagerdo_list,
        // so the pager must open on the chosen video's index, 1.
        Intent intent = new Intent(server.app, SmallVideoDetailActivity.class)
                .putExtra("extra_wallpagerdo", (Parcelable) videos.get(1)).putParcelableArrayListExtra("extra_wallpagerdo_list", videos);
        SmallVideoDetailActivity detail = Robolectric.buildActivity(SmallVideoDetailActivity.class, intent).setup().get();
        shadowOf(detail.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(detail.videoPlayer.isPlaying());

        // An instance run through destroy must have set videoPlayer to null once its posted work
        // has run.
        SmallVideoDetailActivity left = Robolectric.buildActivity(SmallVideoDetailActivity.class, intent).setup().pause().stop().destroy().get();
        shadowOf(left.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(left.videoPlayer);
    }
}
