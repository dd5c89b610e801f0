/*
 * Click handler that reads the phone and password fields of LoginPwActivity at tap time and passes
 * their current text to login.
 */
package com.privevia.user.login.ui;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginPwActivity activity;

    LoginClickListener(LoginPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.login(activity.phoneInput.getText().toString(), activity.passwordInput.getText().toString());
    }
}
