/*
 * Lets a logged-in user enter an invite code. onCreate checks login, caches the user and wires the
 * buttons to listeners built with this activity. submitInviteCode sends the code with the user id
 * through InviteService to UseInviteCodeCallback. The static callback field lets outside code
 * register an OnInviteCodeUsedListener, which that callback notifies.
 */
package com.privevia.user.invite;

import app.lib.feedback.Layouts;
import app.lib.feedback.ViewIds;
import app.feedback.api.InviteService;
import app.user.UserManager;
import app.lib.resources.util.StatusBarUtil;
import app.lib.resources.util.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;

/**
 * 填写邀请码界面
 */
public class UseInviteCodeActivity extends BaseActivity {

    private View pasteButton;
    private View writeCodeButton;
    EditText inviteCodeEdit;
    private View inviteButton;
    private View inviteIcon;
    private UserDO user;
    /**
     * Static, so one listener set from outside is shared by every instance and stays set after
     * this activity finishes. Null means no one is notified.
     */
    static OnInviteCodeUsedListener callback;

    private void initViews() {
        inviteButton = findViewById(ViewIds.tv_invite);
        inviteIcon = findViewById(ViewIds.iv_invite);
        inviteButton.setOnClickListener(new InviteButtonListener(this));
        inviteCodeEdit = findViewById(ViewIds.et_invite_code);
        writeCodeButton = findViewById(ViewIds.btn_writeinvitecode);
        pasteButton = findViewById(ViewIds.btn_paste);
        pasteButton.setOnClickListener(new PasteClickListener(this));
        writeCodeButton.setOnClickListener(new WriteCodeButtonListener(this));
    }

    final void submitInviteCode() {
        String invitecode = inviteCodeEdit.getText().toString();
        // Only an empty string is rejected, with a toast. Any other text, even spaces, is sent as
        // entered.
        if (TextUtils.isEmpty(invitecode)) {
            ToastUtil.showToast("邀请码不得为空");
        } else {
            new InviteService().useInviteCode(user.id.intValue(), invitecode, new UseInviteCodeCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_use_invite_code);
        // Returns before user and views are set, so a logged-out user has no wired button that
        // could reach submitInviteCode.
        if (!UserManager.isLogin()) {
            ToastUtil.showToast("请先登录");
            finish();
            return;
        }
        StatusBarUtil.applyStatusBar(this);
        user = UserManager.getUser();
        initViews();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UseInviteCodeActivity.class);
        context.startActivity(starter);
    }

    /**
     * 填写邀请码回调接口
     */
    public interface OnInviteCodeUsedListener {
        void onSuccess(Activity activity);
        void onError(String msg);
    }
}
