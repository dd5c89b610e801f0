// Stand-in for Cling's device type (what Device.getType() returns): the short type, e.g. "MediaRenderer".
package org.fourthline.cling.model.types;

/**
 * No namespace or version, unlike Cling.
 */
public class DeviceType {
    private final String type;

    public DeviceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
