/*
 * Close icon of DeviceSelectDialog, which dismisses the dialog without calling its callback, so
 * the current selection stays unchanged.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DeviceSelectDialog dialog;

    DialogDismissListener(DeviceSelectDialog deviceSelectDialog) {
        this.dialog = deviceSelectDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
