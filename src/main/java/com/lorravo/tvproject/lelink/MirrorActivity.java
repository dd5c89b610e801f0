/*
 * Mirrors the phone to a discovered device through the shared LelinkSourceSDK singleton. onCreate
 * wires the buttons and calls setupSdk, which builds the device picker, checks the Wi-Fi name,
 * registers the browse, connect and play listeners and starts a browse. Picking a device in
 * DeviceSelectDialog stores it and connects to it. startMirror then builds player options from
 * that device and the mirrorAudio flag. Because the SDK listeners are global, they are cleared in
 * onPause when the screen finishes.
 */
package com.lorravo.tvproject.lelink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.payment.ThreadUtil;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.lorravo.tvproject.R;

import app.feature.LocationHelper;
import app.base.util.resources.StatusBarUtil;
import app.base.util.resources.ToastUtil;

import java.util.List;

/**
 * 手机镜像
 */
public class MirrorActivity extends AppCompatActivity implements DeviceSelectDialog.DeviceSelectCallback {
    // 投屏设备名称
    TextView deviceNameText;
    // 投屏状态
    TextView statusText;
    // 开始/结束投屏按钮
    ImageView mirrorButton;

    // 设备选择弹窗
    DeviceSelectDialog devicePicker;

    // 连接设备列表
    List<DeviceItem> deviceList;
    // 当前设备
    LelinkServiceInfo selectedDevice;

    /**
     * Same object as this, set in onCreate and passed where an Activity is expected.
     */
    Activity activity;
    // 是否正在投屏
    boolean mirroring;
    // 是否开启镜像声音
    boolean mirrorAudio;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror);
        StatusBarUtil.applyTransparent(this);
        activity = this;

        findViewById(R.id.tv_quit).setOnClickListener(new StopMirrorClickListener(this));
        findViewById(R.id.tv_search).setOnClickListener(new ShowMenuClickListener(this));

        deviceNameText = findViewById(R.id.tv_device);
        statusText = findViewById(R.id.tv_status);
        mirrorButton = findViewById(R.id.im_btn);
        mirrorButton.setOnClickListener(new MirrorToggleClickListener(this));

        setupSdk();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the location permission check each time the screen returns to the foreground
        // while no Wi-Fi name is known.
        if (this.devicePicker != null && this.devicePicker.isWifiEmpty()) {
            LocationHelper.checkLocationPermission(this.activity, this.devicePicker);
        }
    }

    /**
     * Releases the shared SDK's listeners while the screen is closing. This runs before the screen
     * returned to restarts and sets its own; onDestroy would come after and clear those.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // A pause that keeps the screen alive keeps the listeners, so browse and connect results
        // still arrive.
        if (isFinishing()) {
            LelinkSourceSDK.getInstance().setBrowseResultListener(null);
            LelinkSourceSDK.getInstance().setConnectListener(null);
            LelinkSourceSDK.getInstance().setPlayListener(null);
        }
    }

    private void setupSdk() {
        // The activity is the picker's callback, so row taps reach onDeviceSelected and the
        // refresh icon reaches onRefresh.
        this.devicePicker = new DeviceSelectDialog(this, this);
        String wifiName = LocationHelper.getWifiSsid(this.activity);
        this.devicePicker.setWifiName(wifiName);
        // With no SSID, the location permission check is started and handed the picker.
        if (TextUtils.isEmpty(wifiName)) {
            LocationHelper.checkLocationPermission(this.activity, this.devicePicker);
        }
        browseListener = new MirrorBrowseListener(this);
        connectListener = new MirrorConnectListener(this);
        playerListener = new MirrorPlayerListener(this);

        // The listeners are registered before onRefresh starts browsing, so the first browse
        // results reach MirrorBrowseListener.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
        onRefresh();
    }

    private IBrowseListener browseListener;

    private IConnectListener connectListener;

    private ILelinkPlayerListener playerListener;


    final void showSoundDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        // The dialog cannot be cancelled, so the user must answer; each button gets its own
        // listener bound to this activity.
        customDialog.enableCancel(false);
        customDialog.setTitleText("提示");
        customDialog.setMessage("是否打开镜像声音");
        customDialog.setNegativeButton("不打开", new MirrorCancelListener(this));
        customDialog.setPositiveButton("打开", new MirrorConfirmListener(this));
        customDialog.show();
    }


    final void startMirror() {
        // With no device chosen, an error toast is shown and the UI is reset instead of starting
        // to mirror.
        if (this.selectedDevice == null) {
            ToastUtil.error("请先连接设备");
            resetMirror();
            return;
        }
        statusText.setText("镜像投屏中");
        mirrorButton.setImageResource(R.mipmap.icon_stop_mirror);
        // The status text, button icon and flag change before the SDK is asked to mirror, so they
        // show mirroring even before any SDK outcome arrives.
        this.mirroring = true;
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setOption(1048625, true);
        // 设置参数
        lelinkPlayerInfo.setLelinkServiceInfo(selectedDevice);
        lelinkPlayerInfo.setBitRateLevel(4);
        lelinkPlayerInfo.setResolutionLevel(1);
        // Uses whatever mirrorAudio holds at this moment; the field starts as false.
        lelinkPlayerInfo.setMirrorAudioEnable(mirrorAudio);

        // 进行镜像投屏
        LelinkSourceSDK.getInstance().startMirror(lelinkPlayerInfo);
    }

    @Override
    public void onRefresh() {
        // Also reached from the picker's refresh icon; each call asks the SDK to browse again, and
        // results come back through the registered browse listener.
        LelinkSourceSDK.getInstance().startBrowse();
    }


    public void resetMirror() {
        // Posted to the UI thread, so it can be called from SDK listener threads as well as from
        // startMirror.
        ThreadUtil.getInstance().runOnUiThread(new ResetMirrorRunnable(this));
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MirrorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDeviceSelected(DeviceItem deviceItem) {
        // The device is stored and named before connecting, so startMirror can use it even before
        // the connection completes.
        this.selectedDevice = deviceItem.getInfo();
        this.deviceNameText.setText(this.selectedDevice.getName());
        LelinkSourceSDK.getInstance().connect(deviceItem.getInfo());
    }
}
