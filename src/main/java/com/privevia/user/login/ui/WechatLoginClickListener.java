/*
 * Click handler that calls startWechatLogin on the LoginWXActivity it was built with, on every
 * tap.
 */
package com.privevia.user.login.ui;

import android.view.View;

class WechatLoginClickListener implements View.OnClickListener {
    final LoginWXActivity activity;

    WechatLoginClickListener(LoginWXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startWechatLogin();
    }
}
