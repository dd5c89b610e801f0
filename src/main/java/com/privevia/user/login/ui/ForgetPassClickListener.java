/*
 * Click handler that calls openResetPassword on the LoginPwActivity it was built with, once per
 * tap.
 */
package com.privevia.user.login.ui;

import android.view.View;

class ForgetPassClickListener implements View.OnClickListener {
    final LoginPwActivity activity;

    ForgetPassClickListener(LoginPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openResetPassword();
    }
}
