/*
 * Forwards a CashConfigDO network response to a CashConfigApi.CashConfigCallback. Data is passed
 * on for success, and only the message is passed on for errors. If the callback is null, both
 * outcomes are dropped.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.CashConfigDO;

class CashConfigCallbackAdapter implements SmartCallback<CashConfigDO> {
    @Override
    public void onSuccess(CashConfigDO data) {
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        // The numeric error code is dropped here because CashConfigCallback.onError takes only the
        // message.
        if(callback != null) callback.onError(msg);
    }

    @Override
    public void onResult(ApiResult result) {
    }

    final CashConfigApi owner;
    final CashConfigApi.CashConfigCallback callback;

    CashConfigCallbackAdapter(CashConfigApi owner, CashConfigApi.CashConfigCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
