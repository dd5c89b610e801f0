/*
 * Sends the AVTransport Play action and records the result on the controller: transportState
 * becomes 1 on success, or 36 on failure with the error text kept in lastMessage.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Play;

class PlayCallback extends Play {
    final RenderController controller;

    PlayCallback(RenderController controller, Service service) {
        super(service);
        this.controller = controller;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        // Reached both from a direct play and from SetUriCallback after a url is loaded, so either
        // path ends with this value.
        controller.transportState = 1;
        Logger.log("play success");
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.transportState = 36;
        controller.lastMessage = "play: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
    }
}
