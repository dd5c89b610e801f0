/*
 * Fills PersonalInfoModActivity's security-question form from the server list. It stores the list
 * on the activity, hands it to the spinner adapter, selects the question matching the stored
 * user's question_id and puts the stored answer in the answer field. Errors only show the server's
 * message.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.api.domain.UserDO;

import java.util.List;

class SecurityQuestionsCallback implements UserApi.ApiCallback<List<QuestionDO>> {
  final PersonalInfoModActivity activity;

  SecurityQuestionsCallback(PersonalInfoModActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<QuestionDO> data) {
    activity.questions = data;
    activity.questionAdapter.setQuestions(data);
    UserDO user = UserManager.getUser();
    // Stops at the first id match; if nothing matches, the spinner selection is left unchanged.
    for (int i = 0; i < activity.questions.size(); i++) {
      if (user.getQuestion_id() == activity.questions.get(i).id) {
        activity.questionSpinner.setSelection(i);
        break;
      }
    }
    activity.answerInput.setText(user.getAnswer());
  }

  @Override
  public void onError(int errCode, String msg) {
    ToastUtil.show(msg);
  }
}
