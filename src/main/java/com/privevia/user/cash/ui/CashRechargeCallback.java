/*
 * Handles the recharge reply. It always closes the loading dialog. On success it saves the
 * returned user as the current user, opens the result screen and closes this one.
 */
package com.privevia.user.cash.ui;

import app.common.base.util.ToastUtil;
import app.feedback.api.CashConfigApi;
import app.user.UserManager;

import com.privevia.assemble.views.dialog.LoadingDialog;
import com.privevia.user.api.domain.UserDO;

class CashRechargeCallback implements CashConfigApi.Callback<UserDO> {
    final CashActivity activity;

    @Override
    public void onSuccess(UserDO data) {
        LoadingDialog.dismiss();
        UserManager.saveUser(data);
        CashResultActivity.start(activity);
        activity.finish();
    }

    CashRechargeCallback(CashActivity cashActivity) {
        activity = cashActivity;
    }

    @Override
    public void onError(String msg) {
        // On error the activity stays open, so the user can pick another card or retry.
        LoadingDialog.dismiss();
        ToastUtil.showMessage(msg);
    }
}
