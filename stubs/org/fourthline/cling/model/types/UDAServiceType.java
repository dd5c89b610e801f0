// Stand-in for Cling's UDAServiceType: a standard (schemas-upnp-org) service type.
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) {
        super(type);
    }
}
