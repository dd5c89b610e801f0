/*
 * Calls the invite screen's openShareImage on each click and does no checks of its own.
 */
package com.privevia.user.invite;

import android.view.View;

class InviteButtonClickListener implements View.OnClickListener {
    final InviteActivity activity;

    InviteButtonClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openShareImage();
    }
}
