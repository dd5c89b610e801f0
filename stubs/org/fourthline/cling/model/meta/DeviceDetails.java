// Stand-in for Cling's device details (what b_2.c() returns): d() is the friendly name.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String d() {
        return friendlyName;
    }
}
