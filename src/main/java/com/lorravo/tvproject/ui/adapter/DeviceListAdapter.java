/*
 * Recycler adapter for discovered DLNA devices. Each row shows the device's friendly name, and a
 * click on it goes through a fresh per-row handler to the listener set with
 * setOnItemClickListener.
 */
package com.lorravo.tvproject.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorravo.tvproject.R;

import org.fourthline.cling.model.meta.Device;

import app.resources.recycler.BaseRecyclerAdapter;
import app.resources.recycler.RecyclerViewHolder;

/**
 * Raw BaseRecyclerAdapter, so each item is cast to Device; the list must hold only Device objects.
 */
public class DeviceListAdapter extends BaseRecyclerAdapter {

    /**
     * Package-private so DeviceItemClickListener can read it at click time; it may be null.
     */
    DeviceSelectListener listener;

    public static interface DeviceSelectListener {
        void onDeviceSelected(int position, View view, Device device);
    }

    public DeviceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_connect_device;
    }

    @Override
    public void bindView(RecyclerViewHolder holder, int position) {
        Device device = (Device) getItems().get(position);

        View rootView = holder.findView(R.id.itemView);
        TextView nameView = (TextView) holder.findView(R.id.tv_device_name);
        nameView.setText(device.getDetails().getFriendlyName());

        // Each bind installs a new handler, so a recycled row reports the device it shows now, not
        // one it showed before.
        rootView.setOnClickListener(new DeviceItemClickListener(this, position, rootView, device));
    }

    public void setOnItemClickListener(DeviceSelectListener listener) {
        this.listener = listener;
    }
}
