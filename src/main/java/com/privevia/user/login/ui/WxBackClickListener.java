/*
 * Click handler that finishes the LoginWXActivity it holds, closing the WeChat login screen.
 */
package com.privevia.user.login.ui;

import android.view.View;

class WxBackClickListener implements View.OnClickListener {
    final LoginWXActivity activity;

    WxBackClickListener(LoginWXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
