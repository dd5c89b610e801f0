/*
 * Lowers the renderer volume in two steps: this GetVolume reads the current level, then both
 * outcomes ask for a level seven lower, never below zero.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;

class DecreaseVolumeCallback extends GetVolume {
    final RenderController controller;

    DecreaseVolumeCallback(RenderController controller, Service service) {
        super(service);
        this.controller = controller;
    }

    @Override
    public void received(ActionInvocation invocation, int currentVolume) {
        Logger.log("GetVolume success");
        Logger.log("GetVolume currentVolume:" + currentVolume);
        // The reading is cached on the controller so that a later failed read still has a base.
        controller.volume = currentVolume;
        int volume = controller.volume - 7;
        // Clamps at zero: a reading of 5 gives -2, which becomes 0, while a reading of 40 gives
        // 33.
        if (volume < 0) {
            volume = 0;
        }
        controller.setVolume(volume);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.lastMessage = "GetVolume: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
        // With no fresh reading, the last cached controller volume is the base, which is 0 if no
        // reading has ever arrived.
        int volume = controller.volume - 7;
        if (volume < 0) {
            volume = 0;
        }
        controller.setVolume(volume);
    }
}
