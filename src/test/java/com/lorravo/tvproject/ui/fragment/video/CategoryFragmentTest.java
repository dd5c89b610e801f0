/*
 * Tests that XiaojiejieFragment loads pages of small videos from the backend into videos and its
 * adapter, appends the next page on loadMore, keeps its list across detach and attach, and starts
 * over on refresh.
 */
package com.lorravo.tvproject.ui.fragment.video;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.privevia.network.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryFragmentTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void pageListsDecryptedVideosWithoutAdsAndLoadsMore() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        XiaojiejieFragment page = new XiaojiejieFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Each page brings 10 videos, yet the adapter shows 9 and none of them has is_ad set, so
        // one entry per page is kept out of the adapter.
        await(() -> page.videos.size() == 10);
        assertEquals(9, page.adapter.getItems().size());
        assertEquals("小姐姐1", page.adapter.getItems().get(0).tag);
        for (SmallVideoDO video : page.adapter.getItems()) {
            assertFalse(video.is_ad);
        }

        new RefreshHandler(page).loadMore();
        await(() -> page.videos.size() == 20);
        assertEquals(18, page.adapter.getItems().size());
        // After the second page the adapter holds 18, with 小姐姐11 at index 9, so the second page's
        // entries follow straight after the first page's nine.
        assertEquals("小姐姐11", page.adapter.getItems().get(9).tag);

        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // A real second lets any reload started by attach finish. The count staying at 20 shows
        // that reattaching does not reload.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, page.videos.size());

        // onRefresh replaces the list with the first page again, so it holds 10 videos with 小姐姐1
        // first.
        new RefreshHandler(page).onRefresh();
        await(() -> page.videos.size() == 10);
        assertEquals("小姐姐1", page.adapter.getItems().get(0).tag);
    }
}
