// Stand-in for Cling's AVTransport SetAVTransportURI callback: gives the renderer the URI to play
// and its DIDL-Lite metadata (null is sent empty).
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service, "SetAVTransportURI", "InstanceID", "0",
                "CurrentURI", uri, "CurrentURIMetaData", metadata));
    }
}
