/*
 * Third registration step: receives the nickname and phone as extras, takes a 6-character
 * password, asks the server to check the phone and password, and then moves to RegQuestionActivity
 * with all three. The text watcher, the next-button listener and the check callback are separate
 * classes that receive this activity. submitPassword fills password, and goToQuestion needs that
 * to have happened first.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import app.feedback.ResId;
import app.feedback.ResLayout;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

/**
 * 注册页面输入密码
 */
public class RegPasswordActivity extends RegBaseActivity {

    private String nickname;
    private String phone;
    /**
     * Set only in submitPassword. goToQuestion reads it, so it stays null until a submit has run.
     */
    private String password;

    private View backButton;
    EditText passwordInput;
    CheckBox visibleCheckBox;
    private View nextButton;

    private void initViews() {
        backButton = findViewById(ResId.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        passwordInput = findViewById(ResId.et_password);
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        visibleCheckBox = findViewById(ResId.cb_visiable);
        // The show-password box is hidden from the start, though its toggle listener is still set.
        visibleCheckBox.setVisibility(View.GONE);
        visibleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Switching between plain and masked text can move the cursor, so the selection is
                // put back at the end of the input.
                if (isChecked) {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordInput.setSelection(passwordInput.getText().toString().length());
            }
        });
        nextButton = findViewById(ResId.btn_next);
        nextButton.setOnClickListener(new PasswordNextClickListener(this));
    }

    /**
     * 提交密码
     */
    final void submitPassword(){
        // Exactly 6 characters of any kind are required. The phone and password are then checked
        // by the server, and PasswordCheckCallback decides whether to continue.
        password = passwordInput.getText().toString();
        if (password.length() != 6) {
            ToastUtil.showToast("请输入一个6位密码");
            return;
        }
        UserApi api = new UserApi();
        api.checkPhoneAndPassword(phone, password, new PasswordCheckCallback(this));
    }

    final void goToQuestion(){
        // Rechecks the length before forwarding; a 5-character value, for example, shows a toast
        // and goes no further.
        if (password.length() != 6) {
            ToastUtil.showToast("请输入一个6位数密码");
            return;
        }
        RegQuestionActivity.start(this, nickname, phone, password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_reg_password);
        Intent intent = getIntent();
        // Both stay null if the screen is opened without these extras.
        nickname = intent.getStringExtra("extra_nickname");
        phone = intent.getStringExtra("extra_phone");
        initViews();
    }

    public static void start(Context context, String nickname, String phone) {
        Intent intent = new Intent(context, RegPasswordActivity.class);
        intent.putExtra("extra_nickname", nickname);
        intent.putExtra("extra_phone", phone);
        context.startActivity(intent);
    }


}
