/*
 * Click handler that opens registration through RegNicknameActivity.start, using the login screen
 * as the context.
 */
package com.privevia.user.login.ui;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final LoginPwActivity activity;

    RegisterClickListener(LoginPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegNicknameActivity.start(activity);
    }
}
