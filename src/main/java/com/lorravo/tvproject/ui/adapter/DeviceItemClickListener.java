/*
 * Per-row click handler for the device list. It is built during bind with that row's position,
 * view and device, and passes them to the adapter's listener when clicked.
 */
package com.lorravo.tvproject.ui.adapter;

import android.view.View;

import org.fourthline.cling.model.meta.Device;

class DeviceItemClickListener implements View.OnClickListener{

    final DeviceListAdapter adapter;
    final int position;
    final View view;
    final Device device;

    DeviceItemClickListener(DeviceListAdapter adapter, int position, View view, Device device) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time rather than captured, so one set after binding still
        // gets clicks; with none set the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onDeviceSelected(position, view, device);
        }
    }
}
