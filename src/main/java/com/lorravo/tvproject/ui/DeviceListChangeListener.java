/*
 * Keeps the connect screen in step with DLNA discovery. Each device-list change reported by
 * DlnaManager is stored on ConnectActivity, toggles the empty hint and is pushed into the device
 * adapter.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

import app.dlna.control.DlnaManager;
import app.resources.util.Logger;

class DeviceListChangeListener implements DlnaManager.DeviceListListener {

    final ConnectActivity activity;

    DeviceListChangeListener(ConnectActivity activity) {
        this.activity = activity;
    }

    /**
     * Each change replaces the whole list; the empty hint shows only for an empty list.
     */
    @Override
    public void onDevicesChanged(List<Device> devices) {
        Logger.log("onDeviceChanged devices:" + devices.size());
        activity.devices = devices;
        activity.emptyHint.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        // Reads the field assigned just above, so the adapter shows exactly the list this callback
        // received.
        activity.deviceAdapter.setItems(activity.devices);
    }
}
