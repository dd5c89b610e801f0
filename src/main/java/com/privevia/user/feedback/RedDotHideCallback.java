/*
 * Handles the server reply after feedback is marked as read: success hides the activity's red dot,
 * and an error shows the message as a toast.
 */
package com.privevia.user.feedback;

import app.common.base.util.ToastUtil;
import app.feedback.api.UserApi;

import android.view.View;

class RedDotHideCallback implements UserApi.ApiCallback<Object> {
    final FeedbackActivity activity;

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(msg);
    }

    RedDotHideCallback(FeedbackActivity feedbackActivity) {
        activity = feedbackActivity;
    }

    @Override
    public void onSuccess(Object data) {
        // INVISIBLE keeps the dot's layout space, so the tab layout does not shift.
        activity.redDot.setVisibility(View.INVISIBLE);
    }
}
