/*
 * Raises the renderer volume in two round trips: this GetVolume reads the current level, then both
 * outcomes send a SetVolume two higher.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;

class GetVolumeCallback extends GetVolume {
    final RenderController controller;

    GetVolumeCallback(RenderController controller, Service service) {
        super(service);
        this.controller = controller;
    }

    @Override
    public void received(ActionInvocation invocation, int currentVolume) {
        Logger.log("GetVolume success");
        Logger.log("GetVolume currentVolume:" + currentVolume);
        // Caching the reported level gives a later failure a base; a reading of 50 is stored and
        // 52 is requested.
        controller.volume = currentVolume;
        controller.setVolume(controller.volume + 2);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.lastMessage = "GetVolume: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
        // Without a fresh reading the last cached volume is used, which is 0 if no reading has
        // ever arrived.
        controller.setVolume(controller.volume + 2);
    }
}
