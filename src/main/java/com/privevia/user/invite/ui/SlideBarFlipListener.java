/*
 * Drives the contact list from the letter side bar: each flip shows the letter in the hint view
 * and jumps the list to it, and the end of a flip hides the hint again.
 */
package com.privevia.user.invite.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.views.contact.ContactReader;
import com.privevia.assemble.views.contact.SlideBarIconFontView;

import java.util.List;

/**
 * Shows the touched letter over the list and scrolls to the first contact under it.
 */
class SlideBarFlipListener implements SlideBarIconFontView.OnFlipListener {
    final InviteContactFragment fragment;

    SlideBarFlipListener(InviteContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFlip(String letter) {
        fragment.letterHint.setText(letter);
        fragment.letterHint.setVisibility(View.VISIBLE);
        List<InviteContactFragment.SelectableContact> contacts = fragment.contactAdapter.getData();
        // Linear scan for the first contact whose name maps to the letter through
        // ContactReader.letterOf. With name letters A, A, B, D, flipping B scrolls to index 2, and
        // flipping C finds nothing, so the hint shows but the list stays put.
        for (int i = 0; i < contacts.size(); i++) {
            // letter must be non-null, since equals is called on it; the cast assumes the list
            // uses a LinearLayoutManager.
            if (letter.equals(ContactReader.letterOf(contacts.get(i).getName()))) {
                ((LinearLayoutManager) fragment.contactList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                // Offset 0 puts the match at the top of the list, and only the first match is
                // used.
                return;
            }
        }
    }

    @Override
    public void onFlipEnd() {
        fragment.letterHint.setVisibility(View.GONE);
    }
}
