/*
 * Robolectric tests of HomeActivity against the BackendRule backend. One test checks the four
 * tabs, the not-connected title and the routes to ConnectActivity and MineActivity. The other
 * checks that SplashActivity starts on the first showing and again only when the app comes back to
 * the foreground. Both tests first route DLNA binding to a live UPnP service through
 * DlnaTestSupport.
 */
package com.lorravo.tvproject.ui;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.network.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.lorravo.tvproject.R;

import app.dlna.control.DlnaManager;
import app.feature.ConfigSwitches;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void showsItsTabsAndLeadsToConnect() throws Exception {
        // The small-video switch must be loaded and visible through ConfigSwitches before
        // HomeActivity is built, since the small-video tab is expected among the four. Loading is
        // asynchronous, and await blocks until the switch is set.
        server.backend.setAppConfig("small_video", "1");
        new AppConfigLoader().loadAppConfig();
        await(ConfigSwitches::isSmallVideo);
        DlnaTestSupport.serveUpnp(server.app);
        // With no device selected, home shows the not-connected title and a dialog whose positive
        // button leads to connecting.
        DlnaManager.getInstance().setSelectedDevice(null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabHost tabs = home.findViewById(R.id.tabhost);
        for (String title : new String[]{"本地投屏", "在线投屏", "小视频", "帮助中心"}) {
            TextView indicator = shadowOf(shadowOf(tabs).getSpecByTag(title)).getIndicatorAsView().findViewById(R.id.tv_title);
            assertEquals(title, indicator.getText().toString());
        }
        assertEquals("本地投屏", tabs.getCurrentTabTag());
        assertEquals("未连接任何设备", ((TextView) home.findViewById(R.id.tv_title_message)).getText().toString());

        // The positive button of the latest dialog must start ConnectActivity for a result, with
        // request code 33.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_positive).performClick();
        ShadowActivity.IntentForResult connect = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ConnectActivity.class.getName(), connect.intent.getComponent().getClassName());
        assertEquals(33, connect.requestCode);

        home.findViewById(R.id.iv_mine).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAReturnToTheForegroundShowsTheSplash() {
        DlnaTestSupport.serveUpnp(server.app);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Intent splash = shadowOf(server.app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("extra_becameforground", false));

        // Neither the full lifecycle of another activity nor home going to the background may
        // start anything, and the null assertion covers both.
        Robolectric.buildActivity(MineActivity.class).setup().pause().stop().destroy();
        home.pause().stop();
        assertNull(shadowOf(server.app).getNextStartedActivity());

        // Restart and start bring home back to the foreground, which is the only point where the
        // splash is expected again.
        home.restart().start();
        assertEquals(SplashActivity.class.getName(), shadowOf(server.app).getNextStartedActivity().getComponent().getClassName());
    }
}
