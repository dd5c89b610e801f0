/*
 * Reacts to connection events from the Lelink SDK by writing straight into the fields of the
 * owning QuickActivity. A connect stores the device as selectedInfo, puts its name on the search
 * button and marks the devices whose IP matches as selected. A disconnect clears all of that, then
 * picks a toast text from the type and extra codes. Both paths push the devices list to
 * searchDialog, even when that list is null.
 */
package com.lorravo.tvproject.lelink;

import android.text.TextUtils;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.resources.common.util.ToastUtil;

class QuickConnectListener implements IConnectListener {

    final QuickActivity activity;

    QuickConnectListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnect(LelinkServiceInfo lelinkServiceInfo, int type) {
        // selectedInfo must be set before the next line, which reads the device name back from it.
        activity.selectedInfo = lelinkServiceInfo;
        activity.searchButton.setText("已连接 " + activity.selectedInfo.getName());
        if(activity.devices != null) {
            for (DeviceItem deviceItem : activity.devices) {
                // The IP comparison ignores case, and every matching entry is selected, so two
                // entries sharing an IP would both be marked.
                if (deviceItem.getInfo().getIp().equalsIgnoreCase(lelinkServiceInfo.getIp())) {
                    //this device is on connection
                    deviceItem.setSelected(true);
                } else {
                    deviceItem.setSelected(false);
                }
            }
        }
        // The dialog gets the same list the loop just updated.
        activity.searchDialog.setDevices(activity.devices);
    }

    @Override
    public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int type, int extra) {
        // text stays null for any type other than the two checked below, and for an extra under
        // the second type that no branch lists; it is passed to ToastUtil.show as it is.
        String text = null;
        activity.selectedInfo = null;
        activity.searchButton.setText("搜索设备");
        if(activity.devices != null) {
            for (DeviceItem deviceItem : activity.devices) {
                deviceItem.setSelected(false);
            }
        }
        activity.searchDialog.setDevices(activity.devices);
        // Under this type, an empty device name falls back to a fixed text that contains no name.
        if (type == 212000) {
            if (TextUtils.isEmpty(lelinkServiceInfo.getName())){
                text = "pin码连接断开";
            } else {
                text = lelinkServiceInfo.getName()+"连接断开";
            }
        } else if (type == 212010) {
            if (extra == 212011) {
                text = lelinkServiceInfo.getName()+"连接失败";
            } else if (extra == 212012) {
                text = lelinkServiceInfo.getName()+"等待确认";
            } else if (extra == 212013) {
                text = lelinkServiceInfo.getName()+"连接拒绝";
            } else if (extra == 212014) {
                text = lelinkServiceInfo.getName()+"连接超时";
            } else if (extra == 212015) {
                text = lelinkServiceInfo.getName()+"连接黑名单";
            }
        }
        ToastUtil.show(text);
    }

}
