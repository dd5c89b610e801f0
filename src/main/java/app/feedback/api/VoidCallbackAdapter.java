/*
 * Adapts a response whose body is not needed, as in sendSmsCode: success is signalled with null,
 * and errors keep both code and message.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;

/**
 * Typed on Object, so any payload type is accepted before it is discarded in onSuccess.
 */
class VoidCallbackAdapter implements SmartCallback<Object> {
    @Override
    public void onSuccess(Object data) {
        // the response payload is not passed on
        if(callback != null) callback.onSuccess(null);
    }

    @Override
    public void onError(int code, String msg) {
        if(callback != null) callback.onError(code, msg);
    }

    @Override
    public void onResult(ApiResult result) {
    }

    final UserApi owner;
    final UserApi.ApiCallback callback;

    VoidCallbackAdapter(UserApi owner, UserApi.ApiCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
