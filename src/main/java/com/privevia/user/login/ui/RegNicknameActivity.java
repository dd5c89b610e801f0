/*
 * First registration step: collects a nickname and starts RegPhoneActivity with it. Each later
 * step passes along what it received as intent extras, so the nickname travels this way until
 * RegQuestionActivity sends the register request.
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
import app.resources.util.ToastUtil;

/**
 * 注册页面昵称
 */
public class RegNicknameActivity extends RegBaseActivity {

    private View backButton;
    private EditText nicknameInput;
    private View skipButton;
    private View nextButton;

    private void initViews() {
        backButton = findViewById(ResId.iv_back);
        skipButton = findViewById(ResId.tv_skip);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        nicknameInput = findViewById(ResId.et_nickname);
        nextButton = findViewById(ResId.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
    }

    /**
     * 检查昵称，进入输入手机号页面
     */
    final void goNext() {
        // Only empty input is refused. The text is not trimmed, so " " counts as a nickname.
        String nickname = nicknameInput.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast("请输入昵称");
            return;
        }
        RegPhoneActivity.start(this, nickname);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_reg_nickname);
        initViews();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegNicknameActivity.class));
    }
}
