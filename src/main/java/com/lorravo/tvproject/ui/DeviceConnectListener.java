/*
 * Handles a device picked in the connect list. It records the device in the DlnaManager singleton,
 * sets RESULT_OK for whichever activity started ConnectActivity for a result, and closes the
 * screen.
 */
package com.lorravo.tvproject.ui;

import android.app.Activity;
import android.view.View;

import org.fourthline.cling.model.meta.Device;

import app.dlna.control.DlnaManager;
import app.resources.util.ToastUtil;
import com.lorravo.tvproject.ui.adapter.DeviceListAdapter;

class DeviceConnectListener implements DeviceListAdapter.DeviceSelectListener{

    final ConnectActivity activity;

    DeviceConnectListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceSelected(int position, View view, Device device) {
        ToastUtil.showText("已连接 " + device.getDetails().getFriendlyName());
        // The selection is kept in the shared manager, not in the result, because setResult here
        // carries no data intent.
        DlnaManager.getInstance().setSelectedDevice(device);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
