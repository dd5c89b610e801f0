// Stand-in for Cling's obfuscated service type "s": a service looked up by its type, e.g. "AVTransport".
package org.fourthline.cling.model.types;

public class s {
    private final String type;

    public s(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
