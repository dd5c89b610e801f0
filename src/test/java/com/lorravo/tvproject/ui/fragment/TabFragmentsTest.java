/*
 * Robolectric tests of the home tab fragments, each added to a bare AppCompatActivity under a
 * plain Application. They cover the tab titles of the local and small-video pagers, the help page,
 * the guest view of the account page, and the search and casting flows of the projector and
 * web-search fragments. Before each test, le_control is loaded from the backend as 0 and awaited,
 * so every fragment sees it.
 */
package com.lorravo.tvproject.ui.fragment;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.IntroduceActivity;
import com.lorravo.tvproject.ui.WebSearchActivity;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.biz_base.appconfig.AppConfigStore;
import com.privevia.network.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabFragmentsTest {
    @Rule
    public BackendRule server = new BackendRule();
    /**
     * The activity that hosts the fragment added last. host replaces it, so started intents are
     * read from the latest one.
     */
    private AppCompatActivity activity;

    @Before
    public void switchesOff() throws InterruptedException {
        server.backend.setAppConfig("le_control", "0");
        new AppConfigLoader().loadAppConfig();
        // Loading is asynchronous, so await blocks until AppConfigStore holds the new value.
        await(() -> "0".equals(AppConfigStore.getValue("le_control")));
    }

    private <F extends Fragment> F host(F fragment) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view exists when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void pagerTabsCarryTheirTitles() {
        TabLayout local = host(new LocalScreenFragment()).getView().findViewById(R.id.tabLayout);
        assertEquals(3, local.getTabCount());
        // Tab text keeps the padding spaces that the fragment gives it.
        assertEquals("   图片   ", local.getTabAt(1).getText().toString());
        TabLayout small = host(new SmallVideoFragment()).getView().findViewById(R.id.tabLayout);
        assertEquals(4, small.getTabCount());
        assertEquals("搞笑", small.getTabAt(3).getText().toString());
    }

    @Test
    public void helpHidesMirrorRowsAndOpensIntroduction() {
        View help = host(new HelpFragment()).getView();
        // With le_control at 0 from switchesOff, rl_jxtp is expected to be GONE.
        assertEquals(View.GONE, help.findViewById(R.id.rl_jxtp).getVisibility());
        help.findViewById(R.id.iv_help).performClick();
        assertEquals(IntroduceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSeesLoginButton() {
        View mine = host(new MineFragment()).getView();
        assertEquals("游客", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void searchOpensWebSearchAndKeepsHistory() {
        View web = host(new ProjectorFragment()).getView();
        EditText input = web.findViewById(R.id.et_search);
        input.setText("猫");
        // The search IME action alone, with no button, must start WebSearchActivity with the words
        // and put them first in the history.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("猫", search.getStringExtra("extra_words"));
        assertEquals("猫", ((TextView) web.findViewById(R.id.tv_history_1)).getText().toString());
    }

    @Test
    public void firstCastUrlShowsInRecordsWithControls() {
        // playUrls is static, so it is cleared to make this URL the first one cast in the process.
        ProjectorFragment.playUrls.clear();
        ProjectorFragment fragment = host(new ProjectorFragment());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_control).getVisibility());
        fragment.playUrl("http://127.0.0.1/first.mp4");
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_control).getVisibility());
        RecyclerView records = fragment.getView().findViewById(R.id.recordRecyclerView);
        // The bare activity's list is never laid out by itself, so it is measured and laid out by
        // hand to create its first row.
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1920);
        assertEquals("http://127.0.0.1/first.mp4", ((TextView) records.getChildAt(0).findViewById(R.id.et_url)).getText().toString());
    }

    @Test
    public void webSearchReportsEachVideoOnce() {
        WebSearchFragment fragment = host(new WebSearchFragment());
        List<String> found = new ArrayList<>();
        fragment.setOnWebSearchListener(new WebSearchFragment.OnWebSearchListener() {
            @Override
            public void onPageLoaded() {
            }

            @Override
            public void onVideoFound(String url) {
                found.add(url);
            }

            @Override
            public void onPlay() {
            }

            @Override
            public void onClose() {
            }
        });
        // The words are percent-encoded as UTF-8: each character becomes its bytes, the space
        // becomes %20 and & becomes %26. This keeps the ampersand inside the word parameter.
        fragment.searchWeb("猫 & 狗");
        WebView webView = fragment.webView;
        assertEquals("http://www.baidu.com/s?word=%E7%8C%AB%20%26%20%E7%8B%97", shadowOf(webView).getLastLoadedUrl());
        // The same .MP4 URL twice, then a .css URL. The upper-case extension still counts as
        // video, the repeat is reported only once, and the stylesheet is never reported.
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "http://127.0.0.1/a.MP4");
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "http://127.0.0.1/a.MP4");
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "http://127.0.0.1/a.css");
        assertEquals(1, found.size());
        assertFalse(found.contains("http://127.0.0.1/a.css"));
    }
}
