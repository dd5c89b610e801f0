/*
 * Row-tap handler for DeviceSelectDialog, which passes the tapped device to the dialog's callback
 * and then closes the dialog; long clicks do nothing.
 */
package com.lorravo.tvproject.lelink;

import com.lorravo.tvproject.ui.bindable.BindableAdapter;

class DeviceSelectListener implements BindableAdapter.ItemEventListener<DeviceItem> {
    final DeviceSelectDialog dialog;

    DeviceSelectListener(DeviceSelectDialog deviceSelectDialog) {
        this.dialog = deviceSelectDialog;
    }

    @Override
    public void onItemLongClick(BindableAdapter.ItemHolder<DeviceItem> itemHolder, DeviceItem deviceItem) {
    }

    @Override
    public void onItemClick(BindableAdapter.ItemHolder<DeviceItem> itemHolder, DeviceItem deviceItem) {
        dialog.callback.onDeviceSelected(deviceItem);
        // Dismissing after the callback means the receiver gets the selection while the dialog is
        // still showing.
        dialog.dismiss();
    }
}
