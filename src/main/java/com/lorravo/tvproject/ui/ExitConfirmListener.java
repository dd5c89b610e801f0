/*
 * Confirm handler on the exit screen. It finishes ExitAppActivity, then runs the static confirm
 * callback only if one has been set.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener{

    final ExitAppActivity activity;

    ExitConfirmListener(ExitAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        if (ExitAppActivity.callback != null) {
            ExitAppActivity.callback.onConfirm();
        }
    }
}
