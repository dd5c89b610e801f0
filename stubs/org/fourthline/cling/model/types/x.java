// Stand-in for Cling's obfuscated "x": a standard service id, e.g. "RenderingControl".
package org.fourthline.cling.model.types;

public class x {
    private final String id;

    public x(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
