// Stand-in for Cling's obfuscated "y": a standard (schemas-upnp-org) service type.
package org.fourthline.cling.model.types;

public class y extends s {
    public y(String type) {
        super(type);
    }
}
