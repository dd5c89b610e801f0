// Stand-in for Cling's AVTransport Play callback: sends Play to the renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {
    public Play(Service service) {
        super(new ActionInvocation(service, "Play", "InstanceID", "0", "Speed", "1"));
    }
}
