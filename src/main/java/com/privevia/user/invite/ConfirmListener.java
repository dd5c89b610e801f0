/*
 * Dialog button that dismisses the dialog and then finishes the activity held by the
 * UseInviteCodeCallback it was given.
 */
package com.privevia.user.invite;

import android.content.DialogInterface;

class ConfirmListener implements DialogInterface.OnClickListener {
    final UseInviteCodeCallback callback;

    ConfirmListener(UseInviteCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.activity.finish();
    }
}
