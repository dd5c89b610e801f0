/*
 * Handles the result of UseInviteCodeActivity.submitInviteCode. Success saves the returned user,
 * shows a confirmation dialog whose button uses ConfirmListener, then notifies the static
 * listener. Error toasts the message and forwards it to that listener.
 */
package com.privevia.user.invite;

import app.feedback.api.InviteService;
import app.user.UserManager;
import app.lib.resources.util.ToastUtil;

import com.privevia.assemble.views.dialog.CommonDialog.AlertDialogBuilder;
import com.privevia.user.api.domain.UserDO;

class UseInviteCodeCallback implements InviteService.UserInfoCallback<UserDO> {
    final UseInviteCodeActivity activity;

    UseInviteCodeCallback(UseInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDO userDO) {
        UserManager.saveUser(userDO);
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        builder.setMessage("邀请码填写成功");
        builder.setPositiveButton("确定", new ConfirmListener(this));
        builder.create().show();
        // The listener is called right after show, without waiting for the dialog's button. It
        // receives the activity so it can act on it.
        if (UseInviteCodeActivity.callback != null) {
            UseInviteCodeActivity.callback.onSuccess(this.activity);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(msg);
        if (UseInviteCodeActivity.callback != null) {
            UseInviteCodeActivity.callback.onError(msg);
        }
    }
}
