/*
 * Second reset-password screen: onCreate reads the phone, builds the spinner with a
 * QuestionAdapter, then loads the question list from the server into it. The selection listener
 * updates selectedQuestion, and submit() requires a usable question and an answer before asking
 * the server to verify them; CheckAnswerCallback then opens step three with these fields.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.QuestionDO;

import java.util.List;

//重置密码，第二步：
public class ResetPassStep2Activity extends ResetPassBaseActivity {
    private View backView;
    private EditText answerEdit;
    private View nextButton;
    private Spinner questionSpinner;
    /**
     * phone, answer and selectedQuestion are package-visible because CheckAnswerCallback reads
     * them to start step three.
     */
    String phone;
    String answer;
    
    /**
     * Last list returned by queryQuestions, kept here as well as being handed to the adapter.
     */
    List<QuestionDO> questions;
    RegQuestionActivity.QuestionAdapter questionAdapter;//问题绑定适配器
    QuestionDO selectedQuestion;//被选中的问题题目， 注意：null为未选择

    private void initViews() {
        backView = findViewById(IdRes.iv_back);
        backView.setOnClickListener(v -> finish());

        answerEdit = findViewById(IdRes.et_answer);

        questionSpinner = findViewById(IdRes.spinner_questions);
        questionAdapter = new RegQuestionActivity.QuestionAdapter(this);
        questionSpinner.setAdapter(questionAdapter);
        questionSpinner.setOnItemSelectedListener(new ResetPassQuestionSelectListener(this));

        nextButton = findViewById(IdRes.btn_next);
        nextButton.setOnClickListener(v -> submit());
    }

    /**
     * Must run after initViews(), because onSuccess writes into questionAdapter, which initViews
     * creates.
     */
    private void loadQuestions() {
        new UserApi().queryQuestions(new UserApi.ApiCallback<List<QuestionDO>>() {
            @Override
            public void onSuccess(List<QuestionDO> result) {
                questions = result;
                questionAdapter.setQuestions(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });

    }


    final void submit() {
        answer = answerEdit.getText().toString();
        // Both a missing selection and an entry whose id is -1 are rejected before the answer is
        // checked.
        if (selectedQuestion == null || selectedQuestion.id == -1) {
            ToastUtil.show("请选择您的安全问题");
            return;
        }

        if (TextUtils.isEmpty(answer)) {
            ToastUtil.show("请填写答案");
            return;
        }

        // The id is sent as a string, and the same string form is later passed on to step three.
        new UserApi().checkQa(phone,
                String.valueOf(selectedQuestion.id),
                selectedQuestion.question,
                answer, new CheckAnswerCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reset_pass_step2);
        Intent intent = getIntent();
        phone = intent.getStringExtra("extra_phone");
        initViews();
        loadQuestions();
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ResetPassStep2Activity.class);
        intent.putExtra("extra_phone", phone);
        context.startActivity(intent);
    }
}
