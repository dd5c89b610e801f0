/*
 * Tests ConnectActivity's list of DLNA media renderers using two local MediaRenderer devices. Each
 * test starts both renderers, with the second on the first's SSDP port, and points ControlPoint
 * searches at that port. It then serves UPnP through DlnaTestSupport and unbinds DlnaManager
 * before ConnectActivity refreshes. The first test waits until both names are listed, lays out the
 * list and checks that a tap selects the device and finishes with RESULT_OK. The second checks
 * that a destroyed activity's view is left alone by a later refresh.
 */
package com.lorravo.tvproject.ui;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorravo.tvproject.R;
import com.privevia.network.BackendRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dlna.control.DlnaManager;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import standin.tv.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    @Rule
    public BackendRule server = new BackendRule();
    private final MediaRenderer tv = new MediaRenderer("书房电视");
    private final MediaRenderer other = new MediaRenderer("客厅电视");

    @After
    public void tearDown() {
        tv.stop();
        other.stop();
    }

    /** Where the list shows the named TV (DlnaManager may still list TVs of earlier tests). */
    private static int position(ConnectActivity connect, String name) {
        List<?> items = connect.deviceAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(((Device) items.get(i)).getDetails().getFriendlyName())) {
                return i;
            }
        }
        // Returns -1 when the name isn't listed, which the wait condition treats as not yet found.
        return -1;
    }

    @Test
    public void listsBothTvsFoundByOneRefreshAndSelectsOne() throws Exception {
        tv.start();
        // other joins on tv's SSDP port, so a single search on that port can find both devices.
        other.start(tv.getSsdpPort());
        ControlPoint.searchPort = tv.getSsdpPort();
        DlnaTestSupport.serveUpnp(server.app);
        // unbind drops any earlier connection and binds again (see DlnaManager).
        DlnaManager.getInstance().unbind(server.app);
        // Idling runs any main-thread work left pending by the unbind before the activity is
        // built.
        shadowOf(Looper.getMainLooper()).idle();

        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        connect.onRefresh();
        // The refresh result arrives later, so the wait ends only once the hint is gone and both
        // names are present.
        await(() -> connect.emptyHint.getVisibility() == View.GONE
                && position(connect, "书房电视") >= 0 && position(connect, "客厅电视") >= 0);

        RecyclerView list = connect.findViewById(R.id.rv_devices);
        // An exact 1080x1920 measure and layout creates the row views, so findViewByPosition
        // returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View otherRow = list.getLayoutManager().findViewByPosition(position(connect, "客厅电视"));
        assertEquals("客厅电视", ((TextView) otherRow.findViewById(R.id.tv_device_name)).getText().toString());
        View row = list.getLayoutManager().findViewByPosition(position(connect, "书房电视"));
        assertEquals("书房电视", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());

        // Tapping the row makes that device DlnaManager's selection and closes the activity with
        // RESULT_OK.
        row.performClick();
        assertEquals("书房电视", DlnaManager.getInstance().getSelectedDevice().getDetails().getFriendlyName());
        assertEquals(Activity.RESULT_OK, shadowOf(connect).getResultCode());
        assertTrue(connect.isFinishing());
    }

    @Test
    public void aClosedDeviceListGetsNoMoreUpdates() throws Exception {
        // closed runs its whole lifecycle through destroy before any device is started.
        ConnectActivity closed = Robolectric.buildActivity(ConnectActivity.class).setup().pause().stop().destroy().get();
        tv.start();
        other.start(tv.getSsdpPort());
        ControlPoint.searchPort = tv.getSsdpPort();
        DlnaTestSupport.serveUpnp(server.app);
        DlnaManager.getInstance().unbind(server.app);
        ConnectActivity open = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        // Both hints are forced visible. Only the open activity's refresh may hide its own hint,
        // and the destroyed one must stay visible.
        closed.emptyHint.setVisibility(View.VISIBLE);
        open.emptyHint.setVisibility(View.VISIBLE);
        open.onRefresh();
        await(() -> open.emptyHint.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, closed.emptyHint.getVisibility());
    }
}
