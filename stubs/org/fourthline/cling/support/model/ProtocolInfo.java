// Stand-in for Cling's ProtocolInfo: "protocol:network:contentFormat:additionalInfo" of a resource.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class ProtocolInfo {
    private final MimeType contentFormat;

    public ProtocolInfo(MimeType contentFormat) {
        this.contentFormat = contentFormat;
    }

    /**
     * A String here; Cling's getProtocol returns a Protocol enum.
     */
    public String getProtocol() {
        return "http-get";
    }

    public String getNetwork() {
        return "*";
    }

    public String getContentFormat() {
        return contentFormat.toString();
    }

    public String getAdditionalInfo() {
        return "*";
    }
}
