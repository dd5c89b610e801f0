/*
 * Click handler that finishes the LoginSmsActivity it was built with, returning to the screen
 * beneath.
 */
package com.privevia.user.login.ui;

import android.view.View;

class SmsBackClickListener implements View.OnClickListener {
    final LoginSmsActivity activity;

    SmsBackClickListener(LoginSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
