/*
 * Button handler bound to one CustomDialog, for the positive button.
 */
package com.privevia.assemble.views.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the dialog, then passes the click to the listener given with setPositiveButton.
 */
class PositiveClickListener implements View.OnClickListener {
    final CustomDialog dialog;

    PositiveClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // positiveListener is read at click time, not when this handler is built, and the which
        // value passed is BUTTON_POSITIVE.
        dialog.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
