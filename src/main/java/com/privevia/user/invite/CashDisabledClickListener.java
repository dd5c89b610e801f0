/*
 * Set on the cash button while the invite award is below 100. A click only shows a toast saying
 * cash-out needs at least 100.
 */
package com.privevia.user.invite;

import app.lib.resources.util.ToastUtil;

import android.view.View;

class CashDisabledClickListener implements View.OnClickListener {
    final InviteActivity activity;

    CashDisabledClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showLongToast("新人奖励金不足100元暂时不能提现");
    }
}
