/*
 * Rebuilds MirrorActivity's device list from one browse result on the UI thread, where
 * MirrorBrowseListener posts it. It fills the device picker and passes the first device found to
 * onDeviceSelected.
 */
package com.lorravo.tvproject.lelink;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import app.resources.Logger;
import app.resources.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class BrowseResultRunnable implements Runnable {
   final MirrorBrowseListener browseListener;
   final int resultCode;
   final List services;

    BrowseResultRunnable(MirrorBrowseListener browseListener, int resultCode, List services) {
       this.browseListener = browseListener;
      this.resultCode = resultCode;
      // A null result list becomes an empty one, so the loop and the size in the log line need no
      // null check.
      this.services = services == null ? new ArrayList() : services;
   }

   @Override
   public void run() {
      // A result code of -1 shows the authorization-failure toast and returns before the device
      // list or picker is changed.
      if (resultCode == -1) {
         ToastUtil.show("授权失败");
         return;
      }

      if (services==null || services.size() <= 0) {
         browseListener.activity.deviceNameText.setText("暂未连接到设备");
         browseListener.activity.selectedDevice = null;
      }
      // Each run builds a new list, so devices from earlier browses are dropped, not merged.
      browseListener.activity.deviceList = new ArrayList<>();
      for (LelinkServiceInfo service : (List<LelinkServiceInfo>) services) {
         DeviceItem deviceItem = new DeviceItem(service);
         browseListener.activity.deviceList.add(deviceItem);
      }
      browseListener. activity.devicePicker.setDevices(browseListener.activity.deviceList);
      if (browseListener.activity.deviceList.size()>0) {
         browseListener.activity.onDeviceSelected(browseListener.activity.deviceList.get(0));
      }
      Logger.info("onBrowse:  i:" + resultCode + "  size:" + services.size());
   }
}
