// Stand-in for Cling's UpnpResponse: the HTTP status of a control answer.
package org.fourthline.cling.model.message;

/**
 * Unlike Cling's, has no status getters.
 */
public class UpnpResponse {
    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public String toString() {
        return statusCode + " " + statusMessage;
    }
}
