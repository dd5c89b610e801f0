/*
 * Asks the contact fragment to invite every selected contact on each click.
 */
package com.privevia.user.invite.ui;

import android.view.View;

class InviteButtonClickListener implements View.OnClickListener {
    final InviteContactFragment fragment;

    InviteButtonClickListener(InviteContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendInviteToSelected();
    }
}
