/*
 * Writes one absolute volume level to the renderer's RenderingControl service. Success uses the
 * library's default handling; a failure only records its text in lastMessage and does not change
 * the cached volume or retry.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

class SetVolumeCallback extends SetVolume {
    final RenderController controller;

    SetVolumeCallback(RenderController controller, Service service, long desiredVolume) {
        super(service, desiredVolume);
        this.controller = controller;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.lastMessage = "SetVolume: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
    }
}
