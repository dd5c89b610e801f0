// Stand-in for Cling's UDN: a device's unique name ("uuid:...").
package org.fourthline.cling.model.types;

import java.util.UUID;

public class UDN {
    private final String identifier;

    public UDN(UUID uuid) {
        this(uuid.toString());
    }

    public UDN(String identifier) {
        // Cling's constructor keeps a "uuid:" prefix; only its valueOf strips it.
        this.identifier = identifier.startsWith("uuid:") ? identifier.substring(5) : identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && ((UDN) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifier;
    }
}
