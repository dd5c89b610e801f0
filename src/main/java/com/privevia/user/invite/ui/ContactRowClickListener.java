package com.privevia.user.invite.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * A tap on the row toggles its check box.
 */
class ContactRowClickListener implements View.OnClickListener {
    final InviteContactFragment.ContactAdapter adapter;
    final CheckBox checkBox;

    ContactRowClickListener(InviteContactFragment.ContactAdapter adapter, CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // toggle changes the checked state, which calls the box's check-change listener if one is
        // set, so any update to a selection flag happens there.
        checkBox.toggle();
    }
}
