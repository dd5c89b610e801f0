/*
 * Adapter for the device list in DeviceSelectDialog, where each row is bound by a
 * DeviceViewHolder; row taps are wired by the dialog through setListener.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.bindable.BindableAdapter;

class DeviceAdapter extends BindableAdapter<DeviceItem> {
    final DeviceSelectDialog dialog;

    DeviceAdapter(DeviceSelectDialog deviceSelectDialog) {
        this.dialog = deviceSelectDialog;
    }

    @Override
    protected int getLayoutId(int position, DeviceItem deviceItem) {
        // Position and item are ignored, so every row shares this single layout.
        return R.layout.cell_select_link_service;
    }

    @Override
    protected BindableAdapter.ItemHolder<DeviceItem> createHolder(View view, int layoutId) {
        return new DeviceViewHolder(view);
    }
}
