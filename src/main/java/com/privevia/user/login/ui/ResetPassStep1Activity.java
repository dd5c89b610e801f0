/*
 * First reset-password screen: the user enters phone and nickname, submit() requires both and asks
 * the server whether such an account exists, and CheckAccountCallback opens step two with the
 * phone when it does. The phone can be prefilled from the launching intent.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

//重置密码，第一步：
public class ResetPassStep1Activity extends ResetPassBaseActivity {
    private View backView;
    private EditText nicknameEdit;
    private EditText phoneEdit;
    private View nextButton;

    /**
     * Package-visible so CheckAccountCallback can read it; holds the intent value until submit()
     * overwrites it with the typed text.
     */
    String phone;
    private String nickname;

    private void initViews() {
        backView = findViewById(IdRes.iv_back);
        backView.setOnClickListener(v -> finish());

        nicknameEdit = findViewById(IdRes.et_nickname);
        phoneEdit = findViewById(IdRes.et_phone);
        if (!TextUtils.isEmpty(phone)) phoneEdit.setText(phone);

        nextButton = findViewById(IdRes.btn_next);
        nextButton.setOnClickListener(v -> submit());
    }

    final void submit() {
        phone = phoneEdit.getText().toString();
        nickname = nicknameEdit.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(nickname)) {
            ToastUtil.show("请填写您的手机号和昵称");
            return;
        }

        new UserApi().checkPhoneAndNickname(phone, nickname, new CheckAccountCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reset_pass_step1);
        Intent intent = getIntent();
        // May be null when started without the extra; initViews() then leaves the field empty.
        phone = intent.getStringExtra("extra_phone");
        initViews();
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ResetPassStep1Activity.class);
        intent.putExtra("extra_phone", phone);
        context.startActivity(intent);
    }
}
