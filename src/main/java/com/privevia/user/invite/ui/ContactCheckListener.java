/*
 * Copies a check box change into the contact's selected flag. A setChecked call from code also
 * fires this listener, so the flag follows the box either way.
 */
package com.privevia.user.invite.ui;

import android.widget.CompoundButton;

class ContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InviteContactFragment.ContactAdapter adapter;
    final InviteContactFragment.SelectableContact contact;

    ContactCheckListener(InviteContactFragment.ContactAdapter adapter, InviteContactFragment.SelectableContact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        contact.setSelected(isChecked);
    }
}
