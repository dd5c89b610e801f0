/*
 * Last reset-password screen: onCreate takes phone, question id, question text and answer from the
 * intent built by start(), and submit() sends them with a new password to the server, whose reply
 * ResetPassCallback handles. A checkbox, hidden until the password field has text, switches the
 * field between masked and plain display.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

public class ResetPassStep3Activity extends ResetPassBaseActivity {
    private View backView;
    EditText passwordEdit;
    private View nextButton;
    private String password; //用户输入的密码
    CheckBox showPasswordCheck; //是否明文展示密码


    private String phone;
    private String questionId; //问题id
    private String question;
    private String answer;

    private void initViews() {
        backView = findViewById(IdRes.iv_back);
        backView.setOnClickListener(v -> finish());

        passwordEdit = findViewById(IdRes.et_password);
        nextButton = findViewById(IdRes.btn_next);
        nextButton.setOnClickListener((v) -> submit());

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String passwordStr = s.toString();
                // Empty text hides the checkbox and any character shows it, so the toggle is
                // offered only when there is something to reveal.
                if (passwordStr.length() > 0) {
                    showPasswordCheck.setVisibility(View.VISIBLE);
                } else {
                    showPasswordCheck.setVisibility(View.GONE);
                }
            }
        });
        // The watcher registered above reads this field only on later edits, after this
        // assignment.
        showPasswordCheck = findViewById(IdRes.cb_visiable);
        // Starts hidden to match the empty field.
        showPasswordCheck.setVisibility(View.GONE);
        showPasswordCheck.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        // HideReturnsTransformationMethod shows the characters in plain text;
                        // PasswordTransformationMethod masks them.
                        passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    //保持光标在最后
                    passwordEdit.setSelection(passwordEdit.getText().length());
                });
    }

    final void submit() {
        // Read fresh from the field at submit time, not from the watcher.
        password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }
        // Length must be exactly 6: "12345" and "1234567" both stop here.
        if (password.length() != 6) {
            ToastUtil.show("密码长度必须为6位数字");
            return;
        }

        // These come from the intent, so this stops a start without non-empty values for them; the
        // question text is not checked.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(questionId) || TextUtils.isEmpty(answer)) {
            ToastUtil.show("未知错误");
            return;
        }

        // The question and answer verified in step two are sent again with the new password.
        new UserApi().resetPasswordByQa(phone, password, questionId, question, answer, new ResetPassCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reset_pass_step3);
        Intent intent = getIntent();
        this.phone = intent.getStringExtra("extra_phone");
        this.questionId = intent.getStringExtra("extra_questionid");
        this.question = intent.getStringExtra("extra_question");
        this.answer = intent.getStringExtra("extra_answer");
        initViews();
    }

    /**
     * The extra keys here must match those read in onCreate.
     */
    public static void start(Context context, String phone, String questionid, String question,
                             String answer) {
        Intent intent = new Intent(context, ResetPassStep3Activity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_questionid", questionid);
        intent.putExtra("extra_question", question);
        intent.putExtra("extra_answer", answer);
        context.startActivity(intent);
    }
}
