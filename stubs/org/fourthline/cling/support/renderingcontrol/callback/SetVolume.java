// Stand-in for Cling's RenderingControl SetVolume callback: sets the Master volume.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetVolume extends ActionCallback {
    public SetVolume(Service service, long newVolume) {
        super(new ActionInvocation(service, "SetVolume", "InstanceID", "0", "Channel", "Master",
                "DesiredVolume", String.valueOf(newVolume)));
    }
}
