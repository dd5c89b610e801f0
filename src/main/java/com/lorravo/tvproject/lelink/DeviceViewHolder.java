/*
 * Binds one DeviceItem to a list row: the device name goes into the name text, and the selection
 * icon is visible only when the item is selected.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.bindable.BindableAdapter;

public class DeviceViewHolder extends BindableAdapter.ItemHolder<DeviceItem> {
    private TextView nameText;
    private ImageView selectedIcon;


    public DeviceViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
        selectedIcon = itemView.findViewById(R.id.im_selected);
    }



    @Override
    protected void onBindData(DeviceItem item) {
        if(item.isSelected()) {
            selectedIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the icon's space, so the row layout is the same whether
            // or not the item is selected.
            selectedIcon.setVisibility(View.INVISIBLE);
        }
        nameText.setText(item.getInfo().getName());
    }
}
