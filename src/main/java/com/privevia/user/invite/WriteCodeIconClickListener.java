/*
 * Opens the invite code entry screen from the invite screen; WriteInviteCodeClickListener does
 * exactly the same.
 */
package com.privevia.user.invite;

import android.view.View;

class WriteCodeIconClickListener implements View.OnClickListener {
    final InviteActivity activity;

    WriteCodeIconClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UseInviteCodeActivity.start(activity);
    }
}
