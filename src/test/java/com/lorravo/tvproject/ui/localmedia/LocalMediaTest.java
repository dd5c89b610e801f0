package com.lorravo.tvproject.ui.localmedia;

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
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.HomeActivity;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.biz_base.appconfig.AppConfigStore;
import com.privevia.network.BackendRule;

import dlna.core.upnp.control.UpnpControlPoint;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ad.config.AdSwitch;
import app.dlna.control.DlnaManager;
import app.feature.UnlockPrefs;
import standin.tv.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalMediaTest {
    @Rule
    public BackendRule server = new BackendRule();
    private AppCompatActivity activity;

    private <F extends Fragment> F host(F fragment) {
        shadowOf(server.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void loadConfig(String key, String value) throws InterruptedException {
        server.backend.setAppConfig(key, value);
        new AppConfigLoader().loadAppConfig();
        await(() -> value.equals(AppConfigStore.getValue(key)));
    }

    @After
    public void tearDown() throws InterruptedException {
        AdSwitch.updateConfig("0");
        loadConfig("reward_video_local", "0");
    }

    @Test
    public void audioGateAsksForAdBeforeUnlocking() throws Exception {
        AdSwitch.updateConfig("1");
        loadConfig("reward_video_local", "1");
        LocalAudioFragment audio = host(new LocalAudioFragment());

        audio.getView().findViewById(R.id.btn_select).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof UnlockDialog && unlock.isShowing());
        assertFalse(UnlockPrefs.isUnlockedLocal());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        unlock.findViewById(R.id.tv_see).performClick();
        assertTrue(UnlockPrefs.isUnlockedLocal());
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void pickedImageIsCastToTheTv() throws Exception {
        MediaRenderer tv = new MediaRenderer("客厅电视");
        tv.start();
        try {
            UpnpControlPoint.searchPort = tv.getSsdpPort();
            AndroidUpnpServiceImpl service = Robolectric.setupService(AndroidUpnpServiceImpl.class);
            shadowOf(server.app).setComponentNameAndServiceForBindService(
                    new ComponentName(server.app, AndroidUpnpServiceImpl.class), service.onBind(null));
            DlnaManager dlna = DlnaManager.getInstance();
            dlna.bind(server.app);
            await(() -> !dlna.getDevices().isEmpty());
            dlna.setSelectedDevice(dlna.getDevices().get(0));
            LocalImageFragment images = host(new LocalImageFragment());

            images.requestStoragePermission();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            Uri picked = Uri.parse("file:///sdcard/DCIM/cat.jpg");
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView grid = images.getView().findViewById(R.id.recyclerView);
            grid.measure(0, 0);
            grid.layout(0, 0, 600, 600);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            String url = HomeActivity.currentDeviceName + "/sdcard/DCIM/cat.jpg";
            await(() -> url.equals(tv.getUri()));
            assertEquals("/sdcard/DCIM/cat.jpg", images.selectedPath);
        } finally {
            tv.stop();
        }
    }
}
