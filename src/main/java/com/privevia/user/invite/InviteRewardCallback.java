/*
 * On success, the returned user replaces the cached one. A dialog then reports the 100 reward, and
 * its positive button uses GoToCashListener built with this callback. On error, only the message
 * is toasted.
 */
package com.privevia.user.invite;

import app.feedback.api.InviteService;
import app.user.UserManager;
import app.lib.resources.util.ToastUtil;

import com.privevia.assemble.views.dialog.CommonDialog.AlertDialogBuilder;
import com.privevia.user.api.domain.UserDO;

/**
 * Handles the result of InviteService.claimInviteReward, started from InviteActivity.claimInviteReward.
 */
class InviteRewardCallback implements InviteService.UserInfoCallback<UserDO> {
    final InviteActivity activity;

    InviteRewardCallback(InviteActivity activity) {
        this.activity = activity;
    }

    // 领取现金方法的回调
    @Override
    public void onSuccess(UserDO userDO) {
        UserManager.saveUser(userDO);
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        builder.setMessage("100元新人奖励金已到账，请前往提现界面进行提现");
        // Cancelable, so the dialog can be dismissed without going to cash-out.
        builder.setCancelable(true);
        builder.setPositiveButton("去提现", new GoToCashListener(this));
        builder.create().show();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(msg);
    }
}
