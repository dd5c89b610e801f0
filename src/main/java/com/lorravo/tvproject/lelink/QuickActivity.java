/*
 * Drives quick casting. onCreate wires the buttons and the round control menu, registers browse,
 * connect and player listeners on the LelinkSourceSDK singleton and starts a browse;
 * QuickBrowseListener then fills the search dialog and connects the first device. URIs picked in
 * onActivityResult go to the device through playMedia. The listeners are registered again in
 * onRestart and cleared in onDestroy.
 */
package com.lorravo.tvproject.lelink;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.permission.PermissionRequester;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.views.RoundMenuView;
import app.feature.BitmapLoader;
import app.feature.DeviceFileHelper;
import app.feature.LocationHelper;
import app.resources.StatusBarUtil;
import app.resources.ToastUtil;

import java.util.List;

public class QuickActivity extends BaseActivity implements View.OnClickListener, DeviceSelectDialog.DeviceSelectCallback {
    public static void start(Context context) {
        Intent intent = new Intent(context,QuickActivity.class);
        context.startActivity(intent);
    }

    private RoundMenuView roundMenuView;
    /**
     * 当前连接状态下，开始播放
     */
    public void playMedia(int playType,Uri uri,int startPosition) {
        // QuickBrowseListener clears selectedInfo when a browse finds nothing; while it is null,
        // nothing is sent and the user is asked to connect.
        if(selectedInfo == null) {
            ToastUtil.show("请连接设备！");
            return;
        }
        this.playType = playType;
        this.mediaUri = uri;
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setLoaclUri(uri);// --- 设置播放的地址
        playerInfo.setType(playType);// --- 设置播放类型
        // Every call in this class passes 0, so playback starts at the beginning.
        playerInfo.setStartPosition(startPosition);
        playerInfo.setLelinkServiceInfo(selectedInfo);
        LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);

    }

    @Override
    public void onRefresh() {
        // Results arrive later through QuickBrowseListener, which rebuilds the device list and
        // connects to the first device found.
        LelinkSourceSDK.getInstance().startBrowse();
    }

    private void setupMenuStyle() {
        // Styles the round menu and sets the stop icon and StopPlayClickListener through setStyle;
        // the 2 and 0.33 are passed to RoundMenuView unchanged.
        roundMenuView.setStyle(
                Color.parseColor("#FFF1F1F1"),
                Color.parseColor("#FFF1F1F1"),
                Color.parseColor("#33CCCCCC"),
                2,
                0.33,
                BitmapLoader.loadResourceBitmap(this, R.mipmap.control_icon_stop),
                new StopPlayClickListener(this)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker request code maps to a fixed play type: file 102, video 103, image 101. Any
        // other code or a non-OK result sends nothing.
        if (requestCode == REQUEST_PICK_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked URI sets the label in pathText and is also played. The label is set
                // even if playMedia then refuses because no device is connected.
                Uri selectedUri = data.getData();
                String name = DeviceFileHelper.getDisplayName(this, selectedUri);
                pathText.setText("已选择 " + name);
                playMedia(102, selectedUri, 0);

            }
        } else if (requestCode == REQUEST_PICK_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedUri = data.getData();
                String name = DeviceFileHelper.getDisplayName(this, selectedUri);
                pathText.setText("已选择 " + name);
                playMedia(103, selectedUri, 0);

            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedUri = data.getData();
                String name = DeviceFileHelper.getDisplayName(this, selectedUri);
                pathText.setText("已选择 " + name);
                playMedia(101, selectedUri, 0);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews, because its findViewById calls need the
        // inflated layout.
        setContentView(R.layout.activity_quick);
        StatusBarUtil.apply(this);
        activity = this;
        initViews();
        // initViews runs first so searchButton exists before any browse result sets its text.
        initLelink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and clears all three listeners, so the SDK stops calling back into this
        // destroyed activity.
        LelinkSourceSDK.getInstance().stopPlay();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        LelinkSourceSDK.getInstance().setPlayListener(null);
    }

    Button searchButton;
    private Button selectMediaButton;

    @Override
    public void onClick(View v) {
        // Search opens the device dialog. Media selection first requests both storage permissions,
        // and PermissionCallback goes on to the media popup only when they are granted.
        if(R.id.btn_search ==v.getId()) {
            searchDialog.show();

        }  else if(R.id.btn_select_media ==v.getId()){
            PermissionRequester.request(this, new PermissionCallback(this, v),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    private TextView pathText;

    /**
     * Request codes checked in onActivityResult; they must stay distinct so each picker result
     * reaches the right branch.
     */
    static final int REQUEST_PICK_FILE = 0x41; //65
    static final int REQUEST_PICK_VIDEO = 0x83; //131
    static final int REQUEST_PICK_IMAGE = 0x84; //132

    private void initViews() {
        pathText = findViewById(R.id.tv_media_select_path);
        findViewById(R.id.tv_quit).setOnClickListener(new QuickExitListener(this));
        findViewById(R.id.tv_mirror).setOnClickListener(new QuickMirrorClickListener(this));
        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);
        selectMediaButton = findViewById(R.id.btn_select_media);
        selectMediaButton.setOnClickListener(this);

        roundMenuView = findViewById(R.id.roundMenuView);

        RoundMenuView.MenuItem item1 = new RoundMenuView.MenuItem();
        item1.fillColor = Color.parseColor("#f2f2f2");
        item1.strokeColor = Color.parseColor("#CCCCCC");
        item1.icon = BitmapLoader.loadResourceBitmap(this, R.drawable.control_icon_volume_down);
        item1.listener = new QuickVolumeDownListener(this);
        roundMenuView.addItem(item1);

        RoundMenuView.MenuItem item2 = new RoundMenuView.MenuItem();
        item2.fillColor = Color.parseColor("#f2f2f2");
        item2.strokeColor = Color.parseColor("#CCCCCC");
        item2.icon = BitmapLoader.loadResourceBitmap(this, R.mipmap.control_icon_pause);
        item2.listener = new QuickPauseListener(this);
        roundMenuView.addItem(item2);

        RoundMenuView.MenuItem item3 = new RoundMenuView.MenuItem();
        item3.fillColor = Color.parseColor("#f2f2f2");
        item3.strokeColor = Color.parseColor("#CCCCCC");
        item3.icon = BitmapLoader.loadResourceBitmap(this, R.drawable.control_icon_volume_up);
        item3.listener = new VolumeUpListener(this);
        roundMenuView.addItem(item3);

        RoundMenuView.MenuItem item4 = new RoundMenuView.MenuItem();
        item4.fillColor = Color.parseColor("#f2f2f2");
        item4.strokeColor = Color.parseColor("#CCCCCC");
        item4.icon = BitmapLoader.loadResourceBitmap(this, R.mipmap.control_icon_play);
        item4.listener = new PlayClickListener(this);
        roundMenuView.addItem(item4);

        setupMenuStyle();
    }


    List<DeviceItem> devices;
    DeviceSelectDialog searchDialog;

    private void initLelink() {
        searchDialog = new DeviceSelectDialog(this,this);
        // A null or empty SSID triggers a location-permission check with the dialog passed along;
        // onRestart repeats the check while the dialog still has no Wi-Fi name.
        String wifiSsid = LocationHelper.getWifiSsid(activity);
        searchDialog.setWifiName(wifiSsid);
        if(TextUtils.isEmpty(wifiSsid)) {
            LocationHelper.checkLocationPermission(activity,searchDialog);
        }


        // The listener objects are kept in fields so onRestart can register the same instances
        // again.
        browseListener = new QuickBrowseListener(this);
        connectListener = new QuickConnectListener(this);
        playerListener = new QuickPlayerListener(this);
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
        // The first browse starts only after all three listeners are set, so its result reaches
        // QuickBrowseListener.
        onRefresh();
    }
    /**
     * Target device for playMedia, which refuses to play while this is null; QuickBrowseListener
     * clears it when a browse finds nothing.
     */
    LelinkServiceInfo selectedInfo;

    @Override
    public void onDeviceSelected(DeviceItem item) {
       // Called as the dialog callback and by QuickBrowseListener for the first device found. It
       // only asks the SDK to connect and leaves selectedInfo unchanged.
       LelinkSourceSDK.getInstance().connect(item.getInfo());
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // MirrorActivity may have taken over the shared SDK's listeners meanwhile.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
        // As in initLelink, the location check repeats on every restart while the dialog has no
        // Wi-Fi name.
        if(searchDialog!=null) {
            if (searchDialog.isWifiEmpty()) {
                LocationHelper.checkLocationPermission(activity,searchDialog);
            }
        }
    }

    private IBrowseListener browseListener;
    /**
     * 连接监听
     */
    private IConnectListener connectListener;
    private ILelinkPlayerListener playerListener;
    Uri mediaUri;
    int playType;
    boolean isMirroring;
    boolean isPlaying;
    long mediaDuration;
    long mediaPosition;
}
