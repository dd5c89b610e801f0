/*
 * Second registration step: receives the nickname, checks the typed phone number with
 * PhoneNumberUtil and starts RegPasswordActivity with the nickname and phone. Nothing is sent to
 * the server at this step.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import app.feedback.ResId;
import app.feedback.ResLayout;
import app.resources.util.PhoneNumberUtil;
import app.resources.util.ToastUtil;

/**
 * 注册页面输入手机号码
 */
public class RegPhoneActivity extends RegBaseActivity {

    private String nickname;

    private View backButton;
    private EditText phoneInput;
    private View nextButton;

    private void initViews() {
        backButton = findViewById(ResId.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        phoneInput = findViewById(ResId.et_phone);
        nextButton = findViewById(ResId.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
    }

    /**
     * 开始注册，
     * 检测手机的是否合理
     */
    final void goNext() {
        String phone = phoneInput.getText().toString();
        checkPhoneAndNext(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_reg_phone);
        Intent intent = getIntent();
        // Null if the screen is opened without start(); it is forwarded unchanged.
        nickname = intent.getStringExtra("extra_nickname");
        initViews();

    }

    public static void start(Context context, String nickname) {
        Intent intent = new Intent(context, RegPhoneActivity.class);
        intent.putExtra("extra_nickname", nickname);
        context.startActivity(intent);

    }

    /**
     * 校验手机号，通过后进入输入密码页面
     */
    private void checkPhoneAndNext(String phone) {
        // The order of the checks decides the message. A non-empty value that PhoneNumberUtil
        // rejects gets the "enter a correct number" toast, an empty one gets the "enter a number"
        // toast, and only a non-empty, accepted number moves on.
        if (!TextUtils.isEmpty(phone) && !PhoneNumberUtil.isPhoneNumber(phone)) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        RegPasswordActivity.start(this, nickname, phone);
    }


}
