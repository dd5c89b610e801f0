// Stand-in for Cling's Service: one service of a device, with its type, id and control URL.
package org.fourthline.cling.model.meta;

import java.net.URL;

public class Service {
    private final String serviceType;
    private final String serviceId;
    private final URL controlURL;

    /** serviceType and serviceId as in a device description, e.g. "urn:schemas-upnp-org:service:AVTransport:1". */
    public Service(String serviceType, String serviceId, URL controlURL) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.controlURL = controlURL;
    }

    public String getServiceType() {
        return serviceType;
    }

    public URL getControlURL() {
        return controlURL;
    }

    /** The name part of a URN: "urn:schemas-upnp-org:service:AVTransport:1" and "urn:upnp-org:serviceId:AVTransport" give "AVTransport". */
    static String name(String urn) {
        // Only the fourth colon field is kept, not Cling's parsed namespace and version; shorter
        // strings return whole.
        String[] parts = urn.split(":");
        return parts.length > 3 ? parts[3] : urn;
    }

    String typeName() {
        return name(serviceType);
    }

    String idName() {
        return name(serviceId);
    }
}
