/*
 * Selects or deselects every contact to match the box. A setChecked call from code also fires this
 * listener, so unchecking the box in code clears all selections.
 */
package com.privevia.user.invite.ui;

import android.widget.CompoundButton;

class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final InviteContactFragment fragment;

    SelectAllListener(InviteContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.contactAdapter.selectAll();
        } else {
            fragment.contactAdapter.deselectAll();
        }
    }
}
