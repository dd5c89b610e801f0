/*
 * Only closes the UseInviteCodeActivity on click; it submits nothing.
 */
package com.privevia.user.invite;

import android.view.View;

class InviteButtonListener implements View.OnClickListener {
    final UseInviteCodeActivity activity;

    InviteButtonListener(UseInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
