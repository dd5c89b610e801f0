/*
 * Drives MirrorActivity against local receiver objects, covering connection on launch, the
 * ad-gated start of mirroring, switching devices in the picker and the handling of an empty browse
 * result. setUp initialises the app context holder and AdConfig and starts the first receiver,
 * which the activity connects to on launch. tearDown stops both receivers and sets the ad switch
 * back to "0". Dialogs are looked up with ShadowDialog.getLatestDialog, so each lookup depends on
 * the order in which the activity opens them.
 */
package com.lorravo.tvproject.lelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkReceiver;
import com.lorravo.tvproject.R;
import com.privevia.assemble.views.dialog.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ad.api.AdConfig;
import app.ad.config.AdSwitch;
import app.common.util.lifecycle.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MirrorActivityTest {
    /**
     * Two receivers on distinct loopback addresses. Only tv starts in setUp; tv2 starts only in
     * the test that needs a second device.
     */
    private final LelinkReceiver tv = new LelinkReceiver("客厅电视", "127.0.0.1");
    private final LelinkReceiver tv2 = new LelinkReceiver("卧室电视", "127.0.0.2");

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        AdConfig.init(app, "", "");
        tv.start();
    }

    @After
    public void tearDown() {
        tv.stop();
        tv2.stop();
        AdSwitch.updateConfig("0");
    }

    private String text(MirrorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mirroringWaitsForTheUnlockAdThenStartsOnTheReceiver() {
        // With the ad switch on, the mirror button opens the unlock dialog first instead of
        // mirroring at once.
        AdSwitch.updateConfig("1");
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        assertTrue(tv.isConnected());
        assertEquals("客厅电视", text(activity, R.id.tv_device));

        activity.findViewById(R.id.im_btn).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof UnlockMirrorDialog && unlock.isShowing());
        assertFalse(tv.isMirroring());

        // Watching the unlock ad leads to the sound-choice dialog. Mirroring still waits until a
        // choice is made there.
        unlock.findViewById(R.id.tv_see).performClick();
        Dialog sound = ShadowDialog.getLatestDialog();
        assertTrue(sound instanceof CustomDialog && sound.isShowing());
        assertFalse(tv.isMirroring());
        // The positive button starts mirroring with audio; the negative button, used in the next
        // test, starts it without audio.
        sound.findViewById(R.id.btn_positive).performClick();
        assertTrue(tv.isMirroring());
        assertTrue(tv.isMirrorAudio());
        assertEquals("镜像投屏中", text(activity, R.id.tv_status));

        // A second tap on the same button stops mirroring and brings back the idle status text.
        activity.findViewById(R.id.im_btn).performClick();
        assertFalse(tv.isMirroring());
        assertEquals("目前暂未进行镜像投屏", text(activity, R.id.tv_status));
    }

    @Test
    public void deviceDialogSwitchesToTheChosenReceiver() {
        // Starting tv2 gives the picker a second row, while tv stays the connected one and is
        // marked as selected.
        tv2.start();
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        assertTrue(tv.isConnected());

        activity.findViewById(R.id.tv_search).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DeviceSelectDialog && picker.isShowing());
        RecyclerView list = picker.findViewById(R.id.recycler);
        // The list gets an explicit 600x600 layout pass; without one no view holders exist, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_selected).getVisibility());

        // Tapping row 1 closes the picker, disconnects tv, connects tv2 and updates the device
        // label.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(picker.isShowing());
        assertFalse(tv.isConnected());
        assertTrue(tv2.isConnected());
        assertEquals("卧室电视", text(activity, R.id.tv_device));

        activity.findViewById(R.id.im_btn).performClick();
        // The latest dialog here is the sound choice; its negative button starts mirroring on tv2
        // without audio.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertTrue(tv2.isMirroring());
        assertFalse(tv2.isMirrorAudio());
    }

    @Test
    public void aBrowseWithNoListClearsTheDevice() {
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        // A browse callback carrying a null list clears both the device label and selectedDevice.
        new MirrorBrowseListener(activity).onBrowse(1, null);
        assertEquals("暂未连接到设备", text(activity, R.id.tv_device));
        assertNull(activity.selectedDevice);
    }

    @Test
    public void aTapOnThePickerRightAfterARefreshIsIgnored() {
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        activity.findViewById(R.id.tv_search).performClick();
        DeviceSelectDialog picker = activity.devicePicker;
        picker.recyclerView.measure(0, 0);
        picker.recyclerView.layout(0, 0, 600, 600);
        View row = picker.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The row is captured before the refresh icon is clicked. A click right afterwards must do
        // nothing, and the long click must not be consumed, so the picker stays open.
        picker.refreshIcon.performClick();
        row.performClick();
        assertFalse(row.performLongClick());
        assertTrue(picker.isShowing());
    }
}
