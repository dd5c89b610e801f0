/*
 * Sends an invite to this one contact's display phone through the adapter's fragment, whether or
 * not the contact is checked.
 */
package com.privevia.user.invite.ui;

import android.view.View;

class ContactInviteClickListener implements View.OnClickListener {
    final InviteContactFragment.ContactAdapter adapter;
    final InviteContactFragment.SelectableContact contact;

    ContactInviteClickListener(InviteContactFragment.ContactAdapter adapter, InviteContactFragment.SelectableContact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment().sendInviteToNumber(contact.getDisplayPhone());
    }
}
