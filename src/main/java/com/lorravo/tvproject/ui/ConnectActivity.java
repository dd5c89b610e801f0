/*
 * Screen that lists DLNA devices held by DlnaManager and lets the user pull down to search again.
 * initViews gives the manager's device list to the adapter and registers a change listener, which
 * onDestroy removes. initAd loads a banner into a container that initViews looks up, so it must
 * run after initViews. Each pull starts a new search. While the adapter still holds no devices,
 * escalating help dialogs appear at fixed values of the refresh counter.
 */
package com.lorravo.tvproject.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.adapter.DeviceListAdapter;
import app.ad.api.AdConfig;
import app.dlna.control.DlnaManager;
import app.base.resources.adapter.SpaceItemDecoration;
import app.base.resources.util.StatusBarUtil;

import java.util.List;

public class ConnectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView deviceList;
    DeviceListAdapter deviceAdapter;
    List<org.fourthline.cling.model.meta.Device> devices;
    private DeviceListChangeListener deviceListener;
    View emptyHint;
    private FrameLayout adLayout;

    // Counts refreshes; hints are shown at certain counts while no device is found
    private int refreshCount=3;

    private void initViews() {
        adLayout = findViewById(R.id.ad_layout_device);
        emptyHint = findViewById(R.id.tv_refresh_hint);

        refreshLayout = findViewById(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);

        deviceList = findViewById(R.id.rv_devices);
        deviceList.addItemDecoration(new SpaceItemDecoration(this, 1));
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new DeviceListAdapter(this);
        deviceList.setAdapter(deviceAdapter);

        // The same list object goes to the adapter and is kept in devices, which onResume checks
        // to show or hide the empty hint.
        devices = DlnaManager.getInstance().getDevices();
        deviceAdapter.setItems(devices);

        deviceAdapter.setOnItemClickListener(new DeviceConnectListener(this));

        // The listener is kept in a field so that onDestroy can remove this exact instance.
        DlnaManager.getInstance().addDeviceListener(deviceListener = new DeviceListChangeListener(this));
    }

    private void initAd(){
        AdConfig config = new AdConfig(this);
        config.setAppId("YOUR_DEVICE_AD_APP_ID");
        config.setPosId("YOUR_DEVICE_AD_POS_ID");
        config.loadInto(adLayout,600,150);
    }

    final void scheduleDelayedTask() {
        // Handler() binds to the calling thread's looper, so the DeviceSearchTask runs on that
        // thread about 1000 ms later.
        new Handler().postDelayed(new DeviceSearchTask(this), 1000L);
    }

    void exitApp() {
        // finish closes this screen before System.exit ends the whole process.
        finish();
        System.exit(0);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ConnectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        StatusBarUtil.setTranslucent(this);
        initToolbarWithIcon("搜索设备", "#000000", R.drawable.btn_common_return);
        initViews();
        initAd();
    }

    @Override
    public void onRefresh() {
        // Starts a search with the argument 10, then stops the spinner at once instead of waiting
        // for results, so the empty check below sees the list as it stands when this method runs.
        DlnaManager.getInstance().searchDevices(10);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Dialogs appear only while the adapter holds no devices; a null list counts as empty.
        if (deviceAdapter.getItems() == null || deviceAdapter.getItems().size() == 0) {

            // The counter starts at 3 and rises once per call, so 5, 8 and 11 are reached on the
            // 3rd, 6th and 9th refresh; past 11 no further dialog appears.
            if (refreshCount == 5) {
                CustomDialog dialog = new CustomDialog(this);
                dialog.setTitleText("提示");
                dialog.setMessage("如果多次刷新没有搜到设备，请断开wifi重新连接试试！");
                dialog.setPositiveButton("确定", new DialogDismissListener(this));
                dialog.show();

            }else if (refreshCount == 8) {
                CustomDialog dialog = new CustomDialog(this);
                dialog.setTitleText("提示");
                dialog.setMessage("已经使出吃奶的力气了，还没找到设备；App将为您重新建立连接，点击【重新连接】后，请稍等3秒");
                dialog.setPositiveButton("重新连接", new DialogRetryListener(this));
                dialog.show();

            }else if (refreshCount == 11) {
                CustomDialog dialog = new CustomDialog(this);
                dialog.setTitleText("提示");
                dialog.setMessage("抱歉，主人，还没找到设备，请确保手机和电视连接在一个wifi上，重启一下app");
                dialog.setPositiveButton("退出app然后手动重启", new DialogCancelTaskListener(this));
                dialog.show();
            }
        }

        // Incremented on every refresh, whether or not devices were found, so a threshold can pass
        // while devices are listed.
        refreshCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null or empty list shows the refresh hint; the check is made here on each resume.
        if(devices!=null&&devices.size()>0){
            emptyHint.setVisibility(View.GONE);
        }else{
            emptyHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initViews so the manager no longer calls back into a
        // destroyed screen.
        DlnaManager.getInstance().removeDeviceListener(deviceListener);
    }
}
