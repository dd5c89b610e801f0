/*
 * Keeps MirrorActivity's connection state in step with SDK connect events. On connect it stores
 * the device, posts the name update and marks the matching list item; on disconnect it clears the
 * selection, resets mirroring and shows a toast chosen by the error codes.
 */
package com.lorravo.tvproject.lelink;

import android.text.TextUtils;

import com.privevia.user.payment.ThreadUtil;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import app.resources.ToastUtil;

class MirrorConnectListener implements IConnectListener {
   final MirrorActivity activity;

    MirrorConnectListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onConnect(LelinkServiceInfo info, int errorCode) {
      // Set before ConnectNameRunnable is posted, because that runnable reads selectedDevice when
      // it runs.
      activity.selectedDevice = info;
      ThreadUtil.getInstance().runOnUiThread(new ConnectNameRunnable(this));

      if (activity.deviceList!=null) {
         for (DeviceItem deviceItem : activity.deviceList) {
            // Items are matched by IP, ignoring case, so every item with the connected device's IP
            // is selected and all others are cleared.
            if (deviceItem.getInfo().getIp().equalsIgnoreCase(info.getIp())) {
               deviceItem.setSelected(true);
            } else {
               deviceItem.setSelected(false);
            }
         }
      }
      activity.devicePicker.setDevices(activity.deviceList);
   }

   @Override
   public void onDisconnect(LelinkServiceInfo info, int errorCode, int extra) {
      activity.selectedDevice = null;
      activity. resetMirror();

      if (activity.deviceList!=null) {
         for (DeviceItem deviceItem : activity.deviceList) {
            deviceItem.setSelected(false);
         }
      }
      activity.devicePicker.setDevices(activity.deviceList);

      // The tip depends on errorCode and, for 212010, on extra; other codes leave it null. On
      // 212000 a blank device name gives the PIN-connection message instead of the name.
      String tip = null;
      if (errorCode == 212000) {
         if (TextUtils.isEmpty(info.getName())) {
            tip = "pin码连接断开";
         } else {
            tip = info.getName() + "连接断开";
         }
      } else if (errorCode == 212010) {
         if (extra == 212011) {
            tip = info.getName() + "连接失败";
         } else if (extra == 212012) {
            tip = info.getName() + "等待确认";
         } else if (extra == 212013) {
            tip = info.getName() + "连接拒绝";
         } else if (extra == 212014) {
            tip = info.getName() + "连接超时";
         } else if (extra == 212015) {
            tip = info.getName() + "连接黑名单";
         }
      }
      ToastUtil.show(tip);
   }
}
