/*
 * Turns an SDK browse result into QuickActivity's device list and search-dialog contents, then
 * connects to the first device. Unlike the MirrorActivity path, it updates views directly inside
 * onBrowse without posting to the UI thread.
 */
package com.lorravo.tvproject.lelink;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import app.resources.Logger;
import app.resources.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class QuickBrowseListener implements IBrowseListener {
    final QuickActivity activity;

    QuickBrowseListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        // A result of -1 shows the authorization-failure toast and keeps the previous device list.
        if (resultCode == -1) {
            ToastUtil.show("授权失败");
            return;
        }

        if (list == null || list.size() <= 0) {
            activity.searchButton.setText("搜索设备");
            activity.selectedInfo = null;
            // An empty or null result still rebuilds the list, so the dialog is cleared and no
            // connect is made, after the search button label and selectedInfo are reset.
            list = new ArrayList<>();
        }

        activity.devices = new ArrayList<>();
        for (LelinkServiceInfo info : list) {
            DeviceItem deviceItem = new DeviceItem(info);
            activity.devices.add(deviceItem);
        }
        activity.searchDialog.setDevices(activity.devices);
        if (activity.devices.size()>0) {
            activity.onDeviceSelected(activity.devices.get(0));
        }
        Logger.info("onBrowse:  i:" + resultCode + "  size:" + list.size());
    }
}
