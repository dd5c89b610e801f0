// Stand-in for Cling's DIDL-Lite Res: a resource URL (value) with its protocol info; it has no
// duration or resolution.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {
    private final ProtocolInfo protocolInfo;
    private final String value;

    /**
     * Drops size, and duration and resolution stay null, unlike Cling.
     */
    public Res(MimeType mimeType, long size, String value) {
        this.protocolInfo = new ProtocolInfo(mimeType);
        this.value = value;
    }

    public String getDuration() {
        return null;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public String getResolution() {
        return null;
    }

    public String getValue() {
        return value;
    }
}
