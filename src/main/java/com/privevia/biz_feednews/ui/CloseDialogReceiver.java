/*
 * Broadcast receiver tied to one LockScreenNewsActivity; onReceive finishes that activity for any
 * intent delivered to it and never reads the action.
 */
package com.privevia.biz_feednews.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the lock screen when the system dialogs close (home key) or on the screen's FINISH action.
 */
class CloseDialogReceiver extends BroadcastReceiver {
    final LockScreenNewsActivity activity;

    CloseDialogReceiver(LockScreenNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
