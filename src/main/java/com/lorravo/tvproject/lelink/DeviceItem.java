/*
 * Wraps one discovered LelinkServiceInfo with a selected flag; MirrorConnectListener sets the flag
 * and DeviceViewHolder shows it as an icon.
 */
package com.lorravo.tvproject.lelink;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class DeviceItem {

    private LelinkServiceInfo info;

    private boolean selected;

    public DeviceItem(LelinkServiceInfo info) {
        this.info = info;
    }

    public LelinkServiceInfo getInfo() {
        return info;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


}
