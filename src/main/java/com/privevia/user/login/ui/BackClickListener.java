/*
 * Closes the LoginPwActivity it was built with on any click.
 */
package com.privevia.user.login.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LoginPwActivity activity;

    BackClickListener(LoginPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
