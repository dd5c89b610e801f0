/*
 * Sends the AVTransport Stop action for a controller and records the outcome: transportState 35 on
 * success, or 36 with the error text in lastMessage on failure.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

class StopCallback extends Stop {
    final RenderController controller;

    StopCallback(RenderController controller, Service service) {
        super(service);
        this.controller = controller;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        Logger.log("stop success");
        // Any state other than 34 makes playOrSwitch reload the url, so after a stop the next
        // playOrSwitch goes through playNew.
        controller.transportState = 35;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.transportState = 36;
        controller.lastMessage = "stop: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
    }
}
