/*
 * Shows or hides a red dot view according to the unread feedback count. It holds the view itself
 * rather than an activity, so any screen can use it.
 */
package com.privevia.user.feedback;

import app.common.base.util.ToastUtil;
import app.feedback.api.UserApi;

import android.view.View;

final class UnreadCountCallback implements UserApi.ApiCallback<Integer> {
    final View redDot;
    @Override
    public void onSuccess(Integer total) {
        // Any count above zero shows the dot; zero or a negative count hides it.
        if (total > 0) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    UnreadCountCallback(View redDot) {
        this.redDot = redDot;
    }

    @Override
    public void onError(int code, String msg) {
        // On error the dot keeps its current visibility and only a toast is shown.
        ToastUtil.show(msg);
    }
}
