// Stand-in for Cling's RenderingControl GetVolume callback: reads the Master volume and hands it
// to received().
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class GetVolume extends ActionCallback {
    public GetVolume(Service service) {
        super(new ActionInvocation(service, "GetVolume", "InstanceID", "0", "Channel", "Master"));
    }

    @Override
    public void success(ActionInvocation invocation) {
        int volume;
        try {
            volume = Integer.parseInt(invocation.getOutput().get("CurrentVolume"));
        } catch (NumberFormatException e) {
            // Stores the raw NumberFormatException, where Cling wraps the parse failure in an
            // ActionException.
            invocation.setFailure(e);
            failure(invocation, null, "Error: " + e.getMessage());
            return;
        }
        received(invocation, volume);
    }

    public abstract void received(ActionInvocation invocation, int currentVolume);
}
