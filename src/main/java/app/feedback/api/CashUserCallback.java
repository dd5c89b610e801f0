/*
 * Passes a UserDO from a network request to an optional CashConfigApi listener. The listener
 * receives the data as is on success, or only the error message on failure.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class CashUserCallback implements SmartCallback<UserDO> {
    final CashConfigApi service;
    final CashConfigApi.CashConfigCallback listener;
    CashUserCallback(CashConfigApi service, CashConfigApi.CashConfigCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(UserDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(msg); }
    /**
     * The raw ApiResult is ignored, so the listener hears only through onSuccess and onError.
     */
    @Override public void onResult(ApiResult r) {}
}
