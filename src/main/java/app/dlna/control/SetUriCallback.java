/*
 * Loads a url and its metadata into the renderer with SetAVTransportURI and, once the renderer
 * accepts it, starts playback through controller.play(). A refusal ends the chain: transportState
 * becomes 36, lastMessage keeps the error and no Play is sent.
 */
package app.dlna.control;

import app.resources.Logger;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

class SetUriCallback extends SetAVTransportURI {
    final RenderController controller;

    SetUriCallback(RenderController controller, Service service, String uri, String metadata) {
        super(service, uri, metadata);
        this.controller = controller;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        Logger.log("SetAVTransportURI success");
        // This chaining is why playUrl alone is enough to start a new source.
        controller.play();
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        controller.transportState = 36;
        controller.lastMessage = "SetAVTransportURI: " + invocation.getFailure().getLocalizedMessage();
        Logger.log(controller.lastMessage);
    }
}
