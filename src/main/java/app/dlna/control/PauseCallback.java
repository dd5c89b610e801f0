/*
 * Sends the AVTransport Pause action for a RenderController and records the outcome on it: 34 in
 * transportState on success, or 36 with the failure text in lastMessage otherwise.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Pause;

class PauseCallback extends Pause {
    final RenderController controller;

    PauseCallback(RenderController controller, Service service) {
        super(service);
        this.controller = controller;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        // playOrSwitch checks for this exact value to resume with play instead of reloading the
        // url.
        controller.transportState = 34;
        Logger.log("pause success");
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.transportState = 36;
        controller.lastMessage = "pause: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
    }
}
