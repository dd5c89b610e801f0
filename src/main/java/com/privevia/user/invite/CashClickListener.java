/*
 * Calls the activity's claimInviteReward on each click and does no checks of its own.
 */
package com.privevia.user.invite;

import android.view.View;

class CashClickListener implements View.OnClickListener {
    final InviteActivity activity;

    CashClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.claimInviteReward();
    }
}
