/*
 * Handles the confirm button of UnlockDialog: it closes the dialog first, then runs its
 * confirmAction callback.
 */
package com.lorravo.tvproject.ui.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final UnlockDialog dialog;

    ConfirmClickListener(UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.confirmAction.run();
    }
}
