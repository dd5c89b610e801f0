/*
 * Robolectric tests of AdConfig's reward, splash and banner paths. They switch ads with
 * AdSwitch.updateConfig ("1" on in these tests, "0" in tearDown). Callbacks record events into
 * calls, and the tests compare the recorded order and count. setUp builds a live activity and
 * calls AdConfig.init before every test.
 */
package app.ad.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import app.ad.config.AdSwitch;

import com.privevia.advertisement.biz.BackgroundRewardVideoAdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigTest {
    private Activity activity;
    /**
     * A fresh list for every test, because JUnit makes a new instance for each test method.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before each test, so every AdConfig built by config() sees an initialised setup.
        AdConfig.init(activity.getApplication(), "", "");
    }

    @After
    public void tearDown() {
        // AdSwitch is set through a static call and outlives the test; resetting to "0" gives
        // rewardGivesNoCallbackWhenAdsAreOff, which never sets it, the same starting state.
        AdSwitch.updateConfig("0");
    }

    /**
     * Builds a new config each call, with placeholder app and slot ids, so tests share no instance
     * state.
     */
    private AdConfig config() {
        AdConfig config = new AdConfig(activity);
        config.setAppId("YOUR_APP_ID");
        config.setPosId("YOUR_POS_ID");
        return config;
    }

    /**
     * Records "complete" and "close" in the order the ad calls them.
     */
    private RewardCallback rewardCallback() {
        return new RewardCallback() {
            @Override
            public void onAdClose() {
                calls.add("close");
            }

            @Override
            public void onVideoComplete() {
                calls.add("complete");
            }
        };
    }

    @Test
    public void rewardCloseReachesCallerWhenAdsAreOn() {
        AdSwitch.updateConfig("1");
        // With ads on, the video must complete before the close is reported.
        config().showReward(new RewardRequest("解锁本地投屏"), rewardCallback());
        assertEquals(Arrays.asList("complete", "close"), calls);

        calls.clear();
        AdConfig config = config();
        config.showRewardAd(new RewardRequest("解锁本地投屏"), rewardCallback());
        config.loadRewardAd(new RewardRequest("解锁手机镜像"), rewardCallback());
        config.load(new RewardRequest("小视频关闭"), rewardCallback());
        config.show(new RewardRequest("解锁手机镜像"), rewardCallback());
        // Four calls, each giving complete and close, make 8 events; index 7 is the last one, the
        // final close.
        assertEquals(8, calls.size());
        assertEquals("close", calls.get(7));
    }

    @Test
    public void rewardGivesNoCallbackWhenAdsAreOff() {
        // With the switch left off, no reward callback may arrive at all.
        config().showReward(new RewardRequest("解锁本地投屏"), rewardCallback());
        assertEquals(0, calls.size());
    }

    @Test
    public void splashEndsInOnFinishWithAdsOnAndOff() {
        // Runs once on and once off, adding to the same calls list, so the expected list records
        // both runs in that order.
        for (String value : new String[]{"1", "0"}) {
            AdSwitch.updateConfig(value);
            // A fresh container each time, so the child count at finish belongs to that run alone:
            // 1 with ads on, 0 with them off.
            FrameLayout container = new FrameLayout(activity);
            config().showSplash(container, new SplashCallback() {
                @Override
                public void onSuccess() {
                    calls.add("success");
                }

                @Override
                public void onFinish() {
                    // The child count is read when finish arrives, which shows whether an ad view
                    // was left in the container.
                    calls.add("finish " + container.getChildCount());
                }

                @Override
                public void onError(String error) {
                    calls.add("error");
                }
            });
        }
        assertEquals(Arrays.asList("success", "finish 1", "finish 0"), calls);
    }

    @Test
    public void bannerGoesIntoContainerWhenAdsAreOn() {
        AdSwitch.updateConfig("1");
        FrameLayout container = new FrameLayout(activity);
        // With ads on, exactly one view must be added to the container.
        config().loadInto(container, 600, 150);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void rewardAdLoaderCloseReachesCaller() {
        AdSwitch.updateConfig("1");
        RewardAdLoader loader = new RewardAdLoader(activity);
        // The loader gets a main and a secondary slot id before loading.
        loader.setPosId("AD_SLOT_ID_2");
        loader.setSecondaryPosId("AD_SLOT_ID_3");
        loader.loadRewardVideo(new RewardRequest("用户退出"), rewardCallback());
        assertEquals(Arrays.asList("complete", "close"), calls);
    }

    @Test
    public void rewardScreenClosesWithItsAd() {
        AdSwitch.updateConfig("1");
        // setup() drives the screen through create, start and resume; with ads on it is expected
        // to be finishing already.
        Activity screen = Robolectric.buildActivity(BackgroundRewardVideoAdActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
