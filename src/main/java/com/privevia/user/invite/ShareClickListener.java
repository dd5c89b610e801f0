/*
 * Click listener that hands every tap on its view to shareInvite on the InviteActivity given at
 * construction.
 */
package com.privevia.user.invite;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final InviteActivity activity;

    ShareClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareInvite();
    }
}
