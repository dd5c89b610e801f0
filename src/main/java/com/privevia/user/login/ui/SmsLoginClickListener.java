/*
 * Click handler that calls submitSmsLogin on the LoginSmsActivity it holds, once per tap.
 */
package com.privevia.user.login.ui;

import android.view.View;

class SmsLoginClickListener implements View.OnClickListener {
    final LoginSmsActivity activity;

    SmsLoginClickListener(LoginSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSmsLogin();
    }
}
