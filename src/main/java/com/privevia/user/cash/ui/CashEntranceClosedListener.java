/*
 * Click handler that is set on the apply button while the entrance is closed; it only shows a
 * toast saying the entrance is closed.
 */
package com.privevia.user.cash.ui;

import app.common.base.util.ToastUtil;

import android.view.View;

class CashEntranceClosedListener implements View.OnClickListener {
    final CashActivity activity;

    @Override
    public void onClick(View v) {
        ToastUtil.showMessage("提现入口关闭，请稍后再提现");
    }

    CashEntranceClosedListener(CashActivity cashActivity) {
        activity = cashActivity;
    }
}
