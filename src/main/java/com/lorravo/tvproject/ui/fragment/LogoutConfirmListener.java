/*
 * Positive button of the logout dialog: logs the user out through UserManager, then calls
 * refreshUserInfo, so the screen reads the logged-out state.
 */
package com.lorravo.tvproject.ui.fragment;

import android.content.DialogInterface;

import app.user.UserManager;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    LogoutConfirmListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserManager.logout();
        fragment.refreshUserInfo();
    }
}
