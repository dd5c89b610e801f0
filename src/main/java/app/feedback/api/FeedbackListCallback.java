/*
 * Delivers a List of FeedbackDo, or an error code with its message, to the UserApi listener it was
 * built with. A null listener makes every call a no-op.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.FeedbackDo;

import java.util.List;

class FeedbackListCallback implements SmartCallback<List<FeedbackDo>> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    FeedbackListCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(List<FeedbackDo> data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * The raw ApiResult is not used.
     */
    @Override public void onResult(ApiResult<List<FeedbackDo>> r) {}
}
