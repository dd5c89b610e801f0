/*
 * Forwards a CheckAnswerDO result to an optional UserApi listener. On success the data passes
 * unchanged, and on failure both the error code and message are passed.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.CheckAnswerDO;

class CheckAnswerCallback implements SmartCallback<CheckAnswerDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    CheckAnswerCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(CheckAnswerDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Does nothing with the wrapped result.
     */
    @Override public void onResult(ApiResult<CheckAnswerDO> r) {}
}
