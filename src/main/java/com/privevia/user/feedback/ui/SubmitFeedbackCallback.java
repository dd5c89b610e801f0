/*
 * Handles the result of FeedbackFragment.submitFeedback. An error toasts the server message.
 * Success shows a confirmation, clears the input and closes the host activity.
 */
package com.privevia.user.feedback.ui;

import app.feedback.api.UserApi;
import app.lib.resources.util.ToastUtil;

class SubmitFeedbackCallback implements UserApi.ApiCallback {
    final FeedbackFragment feedbackFragment;

    SubmitFeedbackCallback(FeedbackFragment f) {
        this.feedbackFragment = f;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtil.showToast("您的反馈已提交，我们会尽快处理");
        feedbackFragment.inputEdit.setText(null);
        // getActivity returns null once the fragment is detached, so finish is called only while
        // the fragment is attached.
        if (feedbackFragment.getActivity() != null) {
            feedbackFragment.getActivity().finish();
        }
    }
}
