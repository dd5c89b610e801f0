/*
 * Applies a device list to DeviceSelectDialog's views; setDevices posts it to the UI thread.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import java.util.List;

import app.base.util.resources.Logger;

class DeviceListUpdater implements Runnable {
    final DeviceSelectDialog dialog;
    final List devices;

    DeviceListUpdater(DeviceSelectDialog deviceSelectDialog, List list) {
        this.dialog = deviceSelectDialog;
        this.devices = list;
    }

    @Override
    public void run() {
        Logger.info("setDevices:" + devices.size());
        dialog.adapter.setItems(devices);
        // Tests the adapter's count after setItems, not the list itself; an empty list hides the
        // recycler and shows the empty layout.
        if (dialog.adapter.getItemCount() > 0) {
            dialog.recyclerView.setVisibility(View.VISIBLE);
            dialog.emptyLayout.setVisibility(View.GONE);
        } else {
            dialog.recyclerView.setVisibility(View.GONE);
            dialog.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Stops the spin started by RefreshClickListener once any result arrives, even an empty
        // one.
        dialog.refreshIcon.clearAnimation();
    }
}
