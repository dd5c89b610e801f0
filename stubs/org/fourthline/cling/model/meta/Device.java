// Stand-in for Cling's Device: a UPnP device with its type, details and services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceId;

public class Device {
    private final UDN udn;
    private final DeviceType type;
    private final DeviceDetails details;
    private final Service[] services;

    public Device(UDN udn, DeviceType type, DeviceDetails details, Service... services) {
        this.udn = udn;
        this.type = type;
        this.details = details;
        this.services = services;
    }

    public UDN getUdn() {
        return udn;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** The first service of the given type, or null. */
    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            // Compares only the short type name; Cling also compares namespace and version.
            if (service.typeName().equals(serviceType.getType())) {
                return service;
            }
        }
        return null;
    }

    /** The first service with the given id, or null. */
    public Service findService(UDAServiceId serviceId) {
        for (Service service : services) {
            if (service.idName().equals(serviceId.getId())) {
                return service;
            }
        }
        return null;
    }
}
