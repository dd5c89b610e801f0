/*
 * Receives the list requested by ReplyListFragment.loadReplies and updates that fragment's adapter
 * and empty-state image through package-visible fields.
 */
package com.privevia.user.feedback.ui;

import app.feedback.api.UserApi;
import app.lib.resources.util.ToastUtil;

import android.view.View;

import com.privevia.user.api.domain.FeedbackDo;

import java.util.List;

class ReplyListCallback implements UserApi.ApiCallback<List<FeedbackDo>> {
    final ReplyListFragment replyFragment;

    ReplyListCallback(ReplyListFragment f) {
        this.replyFragment = f;
    }

    /**
     * On error the message is toasted and the empty image is shown. The adapter's current data is
     * left as it was.
     */
    @Override
    public void onError(int code, String msg) {
        ToastUtil.showLongToast(msg);
        replyFragment.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(List<FeedbackDo> list) {
        replyFragment.adapter.setData(list);
        if (replyFragment.adapter.getItemCount() > 0) {
            replyFragment.emptyView.setVisibility(View.GONE);
        } else {
            replyFragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
