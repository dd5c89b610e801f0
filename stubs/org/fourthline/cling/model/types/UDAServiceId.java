// Stand-in for Cling's UDAServiceId: a standard (upnp-org) service id, e.g. "RenderingControl".
package org.fourthline.cling.model.types;

public class UDAServiceId {
    private final String id;

    public UDAServiceId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
