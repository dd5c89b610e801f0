/*
 * Opens the invite code entry screen from the invite screen; WriteCodeIconClickListener does
 * exactly the same.
 */
package com.privevia.user.invite;

import android.view.View;

class WriteInviteCodeClickListener implements View.OnClickListener {
    final InviteActivity activity;

    WriteInviteCodeClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UseInviteCodeActivity.start(activity);
    }
}
