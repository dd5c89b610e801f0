/*
 * Binds one FeedbackDo to a list row. The creation time and question text are set for every item,
 * and the reply block is switched on or off by reply_status.
 */
package com.privevia.user.feedback.ui;

import app.feedback.FeedbackIcons;
import app.lib.feedback.ViewIds;
import app.lib.feedback.adapter.BaseListAdapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.user.api.domain.FeedbackDo;

public class FeedbackViewHolder extends BaseListAdapter.BaseViewHolder<FeedbackDo> {
    private TextView createTimeView;
    private ImageView stateIcon;
    private TextView questionView;
    private TextView replyUserView;
    private TextView replyTimeView;
    private TextView replyView;

    public FeedbackViewHolder(View itemView) {
        super(itemView);
        createTimeView = itemView.findViewById(ViewIds.tv_create_time);
        stateIcon = itemView.findViewById(ViewIds.im_state);
        questionView = itemView.findViewById(ViewIds.tv_question);
        replyUserView = itemView.findViewById(ViewIds.tv_reply_user);
        replyTimeView = itemView.findViewById(ViewIds.tv_reply_time);
        replyView = itemView.findViewById(ViewIds.tv_reply);
        // Marks the holder as not recyclable, so the RecyclerView does not reuse this row for
        // another item after it scrolls away.
        setIsRecyclable(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bind(FeedbackDo data) {
        createTimeView.setText(data.create_time);
        questionView.setText(data.feedback);
        // A reply_status of 0 means unanswered: the unanswered icon is shown and the reply time,
        // text and user views are hidden. Any other value shows the answered icon and all three
        // views.
        if(data.reply_status == 0){
            stateIcon.setImageResource(FeedbackIcons.feedback_icon_unanswered);
            replyTimeView.setVisibility(View.GONE);
            replyView.setVisibility(View.GONE);
            replyUserView.setVisibility(View.GONE);
        }else{
            stateIcon.setImageResource(FeedbackIcons.feedback_icon_answered);
            replyTimeView.setVisibility(View.VISIBLE);
            replyView.setVisibility(View.VISIBLE);
            replyUserView.setVisibility(View.VISIBLE);

            // Only the reply time and reply text are filled here. replyUserView is made visible
            // but keeps whatever text the layout gives it.
            replyTimeView.setText("回复于 " + data.reply_time);
            replyView.setText(data.reply);
        }
    }
}
