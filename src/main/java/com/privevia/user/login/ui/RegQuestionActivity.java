/*
 * Last registration step: receives the nickname, phone and password as extras, loads the security
 * questions into a spinner and sends the full registration once an answer is typed.
 * QuestionsCallback fills questions and questionAdapter, the spinner's listener class receives
 * this activity, and RegSuccessCallback handles the register reply; all of them use its
 * package-visible fields. QuestionAdapter is also used by PersonalInfoModActivity for its question
 * picker.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.privevia.assemble.views.dialog.LoadingDialog;
import com.privevia.user.api.domain.QuestionDO;
import app.feedback.ResId;
import app.feedback.ResLayout;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册页面设置安全问题
 */
public class RegQuestionActivity extends RegBaseActivity {

    private String nickname;
    private String phone;
    private String password;
    private String answer;

    private View backButton;
    private Spinner questionSpinner;
    QuestionAdapter questionAdapter;
    List<QuestionDO> questions;
    /**
     * Null until a question is chosen; submitRegister refuses to register without one.
     */
    QuestionDO selectedQuestion;

    private EditText answerInput;

    private View nextButton;

    private void initViews() {
        backButton = findViewById(ResId.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        answerInput = findViewById(ResId.et_answer);

        questionSpinner = findViewById(ResId.spinner_questions);
        questionAdapter = new QuestionAdapter(this);
        questionSpinner.setAdapter(questionAdapter);
        questionSpinner.setOnItemSelectedListener(new RegQuestionItemSelectListener(this));

        nextButton = findViewById(ResId.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
    }

    /**
     * 获取安全问题列表
     */
    private void loadQuestions() {
        UserApi api = new UserApi();
        api.queryQuestions(new QuestionsCallback(this));
    }

    /**
     * 提交，进入下一步
     */
    final void goNext() {
        // The answer is stored in the field before submitRegister runs, because that method reads
        // the field and not the input.
        answer = answerInput.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            ToastUtil.showToast("请填写答案");
            return;
        }
        submitRegister();
    }

    /**
     * 提交注册
     */
    private void submitRegister() {
        // Rechecks everything the request needs, since the phone and password arrive as extras and
        // may be null. The nickname is not checked here.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(answer)
                || selectedQuestion == null) {
            ToastUtil.showToast("注册失败，请稍后重试");
            return;
        }
        //loading
        LoadingDialog.showLoading(this);
        UserApi api = new UserApi();
        // The chosen question is sent by its id and its wording, together with the password from
        // the previous step.
        api.register(nickname, phone, password, selectedQuestion.id, selectedQuestion.question, answer,
                new RegSuccessCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_reg_question);
        Intent intent = getIntent();
        nickname = intent.getStringExtra("extra_nickname");
        phone = intent.getStringExtra("extra_phone");
        password = intent.getStringExtra("extra_password");
        // initViews runs first because it creates questionAdapter, which QuestionsCallback writes
        // to when the list arrives.
        initViews();
        loadQuestions();
    }

    public static void start(Context context, String nickname, String phone, String password) {
        Intent intent = new Intent(context, RegQuestionActivity.class);
        intent.putExtra("extra_nickname", nickname);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_password", password);
        context.startActivity(intent);
    }

    /**
     * Spinner adapter over QuestionDO items that shows only each question's text; each item's id
     * is its position.
     */
    public static class QuestionAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount is 0 and the spinner has no rows before the list loads.
         */
        private List<QuestionDO> questions = new ArrayList<>();
        private final Context context;

        public QuestionAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list itself, not a copy, and redraws the spinner; a list of 3, for
         * example, makes getCount return 3.
         */
        public void setQuestions(List<QuestionDO> questions) {
            this.questions = questions;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public QuestionDO getItem(int position) {
            return questions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            QuestionDO question = questions.get(position);
            LayoutInflater inflater = LayoutInflater.from(context);
            // A new row is inflated on every call, and convertView is not reused.
            View v = inflater.inflate(ResLayout.layout_question, null);
            TextView questionText = v.findViewById(ResId.tv_question);
            questionText.setText(question.question);
            return v;
        }
    }


}
