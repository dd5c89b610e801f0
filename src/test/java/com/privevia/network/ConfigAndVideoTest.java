/*
 * Checks that values served by the replacement backend end up in the app's static switches and
 * video lists. App config goes into ConfigSwitches, ad control into AdSwitch, and the encrypted
 * video pages into SmallVideoDO lists. Each test sets the backend state first, then calls the
 * loader, then waits with BackendRule.await on the switch itself, because the loaders answer
 * asynchronously.
 */
package com.privevia.network;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.advertisement.api.domain.AdControlDO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ad.config.AdControlLoader;
import app.ad.config.AdSwitch;
import app.feature.ConfigSwitches;
import app.video.api.VideoApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigAndVideoTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void appConfigSwitchesReachConfigSwitches() throws Exception {
        // Switch values are sent as "1" and "0" strings, and the app turns them into booleans.
        server.backend.setAppConfig("small_video", "1");
        server.backend.setAppConfig("reward_video", "0");
        server.backend.setAppConfig("le_control", "1");
        new AppConfigLoader().loadAppConfig();
        // Only small_video is waited for; the other two switches are read right after, so all
        // three must be applied from the same answer.
        await(ConfigSwitches::isSmallVideo);

        assertTrue(ConfigSwitches.isLeControlEnabled());
        assertFalse(ConfigSwitches.isRewardVideo());
    }

    /** What the splash does with the answer (SplashAdCallback). */
    static class ApplyToAdSwitch implements AdControlLoader.AdControlCallback {
        @Override
        public void onSuccess(AdControlDO adControlDO) {
            AdSwitch.updateConfig(adControlDO.config_value);
        }

        @Override
        public void onError() {
        }
    }

    @Test
    public void adControlReachesAdSwitch() throws Exception {
        server.backend.setAdControl("1");
        new AdControlLoader().requestAdControl(new ApplyToAdSwitch());
        await(AdSwitch::isAdEnabled);

        // The second round sets "0". Waiting until isAdEnabled turns false, and then checking that
        // isEnabled is false too, shows that both read the same config value.
        server.backend.setAdControl("0");
        new AdControlLoader().requestAdControl(new ApplyToAdSwitch());
        await(() -> !AdSwitch.isAdEnabled());
        assertFalse(AdSwitch.isEnabled());
    }

    @Test
    public void videoPagesDecryptIntoSmallVideos() throws Exception {
        List<SmallVideoDO> wp = new ArrayList<>();
        List<SmallVideoDO> data = new ArrayList<>();
        String base = "http://videodata.example/AppData/CallerShow_V2/json_v2_encrypt/";
        new VideoApi().requestVideos(base + "xiaojiejie/xiaojiejie1.json", wp::addAll);
        new VideoApi().requestVideos(base + "gaoxiao/gaoxiao0.json", data::addAll);
        // Both pages are requested at once, so the wait needs both lists to be filled.
        await(() -> !wp.isEmpty() && !data.isEmpty());

        // The xiaojiejie1 page decodes to 10 entries and its last one is an ad. The gaoxiao0 page
        // decodes to 9, and its first entry has a gif image and is not an ad. The tag and video
        // path values show the decryption gave readable data.
        assertEquals(10, wp.size());
        assertEquals("小姐姐11", wp.get(0).tag);
        assertTrue(wp.get(0).view_video.endsWith("/media/xiaojiejie/11.mp4"));
        assertTrue(wp.get(9).is_ad);
        assertEquals(9, data.size());
        assertEquals("搞笑1", data.get(0).tag);
        assertTrue(data.get(0).img.endsWith(".gif"));
        assertFalse(data.get(0).is_ad);
    }
}
