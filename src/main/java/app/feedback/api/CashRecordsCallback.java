/*
 * Relays the outcome of a request for a CashRecordDO list to an optional CashConfigApi listener. A
 * null listener turns both success and error into no-ops.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

class CashRecordsCallback implements SmartCallback<List<CashRecordDO>> {
    final CashConfigApi service;
    final CashConfigApi.CashConfigCallback listener;
    CashRecordsCallback(CashConfigApi service, CashConfigApi.CashConfigCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(List<CashRecordDO> data) { if(listener!=null) listener.onSuccess(data); }
    /**
     * The listener's onError takes only text, so the error code is lost here.
     */
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(msg); }
    @Override public void onResult(ApiResult r) {}
}
