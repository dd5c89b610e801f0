// Stand-in for Cling's ServiceType: a service looked up by its type, e.g. "AVTransport".
package org.fourthline.cling.model.types;

/**
 * No namespace or version, unlike Cling.
 */
public class ServiceType {
    private final String type;

    public ServiceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
