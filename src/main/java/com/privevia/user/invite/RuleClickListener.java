/*
 * Shows the invite rules in a new dialog on each click. The rule text is fixed here in code, and
 * the single button only dismisses the dialog.
 */
package com.privevia.user.invite;

import android.view.View;

import com.privevia.assemble.views.dialog.CommonDialog.AlertDialogBuilder;

class RuleClickListener implements View.OnClickListener {
    final InviteActivity activity;

    RuleClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setMessage("好友填写您的邀请码后，您可获得邀请奖励金；奖励金满100元即可提现为金币，用于话费充值。");
        builder.setPositiveButton("知道了", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
