/*
 * Click handler that calls submitPassword on the RegPasswordActivity it holds, with no checks of
 * its own.
 */
package com.privevia.user.login.ui;

import android.view.View;

class PasswordNextClickListener implements View.OnClickListener {
    final RegPasswordActivity activity;

    PasswordNextClickListener(RegPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPassword();
    }
}
