/*
 * Handles the close icon of UnlockDialog by dismissing the dialog without running the confirm
 * callback.
 */
package com.lorravo.tvproject.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final UnlockDialog dialog;

    DismissClickListener(UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
