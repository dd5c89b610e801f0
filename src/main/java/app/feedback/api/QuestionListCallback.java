/*
 * Delivers a List of QuestionDO to an optional UserApi listener and treats a missing list as a
 * failure.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.QuestionDO;

import java.util.List;

class QuestionListCallback implements SmartCallback<List<QuestionDO>> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    QuestionListCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    /**
     * A null list is reported as error -1 with a fixed message instead of as a success. An empty
     * list still goes to onSuccess.
     */
    @Override public void onSuccess(List<QuestionDO> data) { if(listener!=null) { if(data==null) listener.onError(-1,"数据为空"); else listener.onSuccess(data); } }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    @Override public void onResult(ApiResult<List<QuestionDO>> r) {}
}
