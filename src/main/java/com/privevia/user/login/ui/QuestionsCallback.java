/*
 * Delivers the security-question list from queryQuestions to RegQuestionActivity. On success it
 * stores the list in the activity and hands it to the spinner adapter, which redraws; on error it
 * shows the server's message.
 */
package com.privevia.user.login.ui;

import com.privevia.user.api.domain.QuestionDO;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

import java.util.List;

class QuestionsCallback implements UserApi.ApiCallback<List<QuestionDO>> {
    final RegQuestionActivity activity;

    QuestionsCallback(RegQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<QuestionDO> result) {
        activity.questions = result;
        activity.questionAdapter.setQuestions(result);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        //失败
        ToastUtil.showToast(errorMsg);
    }
}
