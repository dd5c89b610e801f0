/*
 * Collects free-text feedback. onCreateView inflates the layout and wires the submit button to a
 * listener built with this fragment. submitFeedback sends the text, with the logged-in user's id
 * and nickname, through UserApi. The reply goes to SubmitFeedbackCallback, which reads inputEdit
 * directly, so that field stays package-visible.
 */
package com.privevia.user.feedback.ui;

import app.lib.feedback.Layouts;
import app.lib.feedback.ViewIds;
import app.feedback.api.UserApi;
import app.user.UserManager;
import app.lib.resources.util.ClickUtil;
import app.lib.resources.util.ToastUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.privevia.user.api.domain.UserDO;

/**
 * 问题反馈Fragment
 */
public class FeedbackFragment extends Fragment {

    EditText inputEdit;
    private Button submitButton;

    /**
     * Taps that ClickUtil reports as fast repeats are ignored. Empty input is rejected with a
     * toast before any request. TextUtils.isEmpty treats only a zero-length string as empty, so
     * whitespace-only text is still sent.
     */
    final void submitFeedback() {
        if (ClickUtil.isFastClick()) {
            return;
        }
        String feedback = inputEdit.getText().toString();
        if (TextUtils.isEmpty(feedback)) {
            ToastUtil.showToast("请填写");
            return;
        }
        UserDO user = UserManager.getUser();
        new UserApi().submitFeedback(user.id.intValue(), user.nickname, feedback, new SubmitFeedbackCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fragment_feedback, viewGroup, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        inputEdit = view.findViewById(ViewIds.et_feedback);
        submitButton = view.findViewById(ViewIds.btn_feedback);
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
