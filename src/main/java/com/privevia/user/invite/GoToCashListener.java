/*
 * Dialog button that dismisses the dialog and opens the cash screen. It uses the activity held by
 * the InviteRewardCallback as context, and the current screen stays open.
 */
package com.privevia.user.invite;

import android.content.DialogInterface;

import com.privevia.user.cash.ui.CashActivity;

class GoToCashListener implements DialogInterface.OnClickListener {
    final InviteRewardCallback callback;

    GoToCashListener(InviteRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        CashActivity.start(callback.activity);
    }
}
