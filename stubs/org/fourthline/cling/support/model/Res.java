// Stand-in for Cling's DIDL-Lite Res: a resource URL (d()) with its protocol info (b()); it has no
// duration (a()) or resolution (c()).
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {
    private final ProtocolInfo protocolInfo;
    private final String value;

    public Res(MimeType mimeType, long size, String value) {
        this.protocolInfo = new ProtocolInfo(mimeType);
        this.value = value;
    }

    public String a() {
        return null;
    }

    public ProtocolInfo b() {
        return protocolInfo;
    }

    public String c() {
        return null;
    }

    public String d() {
        return value;
    }
}
