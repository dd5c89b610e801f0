/*
 * Adapts a network callback carrying a List of CashRecordDO to a CashConfigApi listener. It
 * forwards success data unchanged, and it does nothing when the listener is null.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

class CashRecordListCallback implements SmartCallback<List<CashRecordDO>> {
    final CashConfigApi service;
    final CashConfigApi.CashConfigCallback listener;
    CashRecordListCallback(CashConfigApi service, CashConfigApi.CashConfigCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(List<CashRecordDO> data) { if(listener!=null) listener.onSuccess(data); }
    /**
     * Only the message reaches the listener, so the numeric error code is discarded.
     */
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(msg); }
    @Override public void onResult(ApiResult r) {}
}
