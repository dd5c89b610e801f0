/*
 * Button handler bound to one CustomDialog, for the negative button.
 */
package com.privevia.assemble.views.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the dialog, then passes the click to the listener given with setNegativeButton.
 */
class NegativeClickListener implements View.OnClickListener {
    final CustomDialog dialog;

    NegativeClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // negativeListener is read at click time, not when this handler is built, and the which
        // value passed is BUTTON_NEGATIVE.
        dialog.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
