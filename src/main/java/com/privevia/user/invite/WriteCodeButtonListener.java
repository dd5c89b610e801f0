/*
 * Calls the activity's submitInviteCode on each click and does no checks of its own.
 */
package com.privevia.user.invite;

import android.view.View;

class WriteCodeButtonListener implements View.OnClickListener {
    final UseInviteCodeActivity activity;

    WriteCodeButtonListener(UseInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitInviteCode();
    }
}
