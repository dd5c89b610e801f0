/*
 * On a tap of the copy button, copies the invite code to the clipboard and confirms with a toast.
 * The code is read from the current text of InviteActivity.inviteCodeEdit, not from a stored
 * value.
 */
package com.privevia.user.invite;

import app.lib.resources.util.ClipboardUtil;
import app.lib.resources.util.ToastUtil;

import android.view.View;

class CopyInviteCodeListener implements View.OnClickListener {
    final InviteActivity activity;

    CopyInviteCodeListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String inviteCode = activity.inviteCodeEdit.getText().toString();
        ClipboardUtil.copy(activity, inviteCode);
        ToastUtil.showToast("邀请码已复制");
    }
}
