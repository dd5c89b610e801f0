/*
 * List adapter for feedback entries, built on BaseListAdapter. It supplies only the row view: one
 * FeedbackViewHolder per row, whatever the view type.
 */
package com.privevia.user.feedback.ui;

import app.lib.feedback.Layouts;
import app.lib.feedback.adapter.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privevia.user.api.domain.FeedbackDo;

class ReplyAdapter extends BaseListAdapter<FeedbackDo> {
    final ReplyListFragment fragment;

    ReplyAdapter(ReplyListFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public BaseViewHolder<FeedbackDo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row its layout params and
        // leaves attachment to the RecyclerView. The fragment must be attached, because its
        // context is used here.
        return new FeedbackViewHolder(LayoutInflater.from(fragment.getContext()).inflate(Layouts.item_feedback, parent, false));
    }
}
