/*
 * Reacts to the home screen's exit dialog: confirming ends HomeActivity and schedules an
 * ExitDialogTask on the activity's handler, while cancelling does nothing.
 */
package com.lorravo.tvproject.ui;

import com.privevia.user.login.ui.dialog.ExitDialog;

class ExitDialogListener implements ExitDialog.ExitListener{
    final HomeActivity activity;

    ExitDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the home activity first, then loads the exit ad 3000 ms later through its handler.
     */
    @Override
    public void onConfirm() {
        activity.finish();

        // The task is built with this listener, so it reaches the activity through the activity
        // field.
        activity.handler.postDelayed(new ExitDialogTask(this), 3000);
    }

    /**
     * Cancelling the exit dialog needs no action here.
     */
    @Override
    public void onCancel() {
    }
}
