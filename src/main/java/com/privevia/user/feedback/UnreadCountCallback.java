package com.privevia.user.feedback;

import app.common.base.util.ToastUtil;
import app.feedback.api.UserApi;

import android.view.View;

final class UnreadCountCallback implements UserApi.ApiCallback<Integer> {
    final View activity;
    @Override
    public void onSuccess(Integer total) {
        Integer num = total;
        if (num > 0) {
            activity.setVisibility(View.VISIBLE);
        } else {
            activity.setVisibility(View.INVISIBLE);
        }
    }

    UnreadCountCallback(View view) {
        activity = view;
    }

    @Override
    public void onError(int i, String str) {
        ToastUtil.show(str);
    }
}
