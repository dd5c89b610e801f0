// Stand-in for Cling's ProtocolInfo: "protocol:network:contentFormat:additionalInfo" of a resource,
// read as d():c():b():a().
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class ProtocolInfo {
    private final MimeType contentFormat;

    public ProtocolInfo(MimeType contentFormat) {
        this.contentFormat = contentFormat;
    }

    public String d() {
        return "http-get";
    }

    public String c() {
        return "*";
    }

    public String b() {
        return contentFormat.toString();
    }

    public String a() {
        return "*";
    }
}
