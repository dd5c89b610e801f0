/*
 * Dismisses ExitDialog first, then calls onConfirm when a listener is set; with none, the tap only
 * closes it.
 */
package com.privevia.user.login.ui.dialog;

import android.view.View;

class QuitClickListener implements View.OnClickListener {
    final ExitDialog dialog;

    QuitClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
