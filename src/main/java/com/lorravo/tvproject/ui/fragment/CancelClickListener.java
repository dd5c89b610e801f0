/*
 * Negative-button handler for MineFragment's logout dialog; it does nothing, so choosing cancel
 * leaves the login state unchanged.
 */
package com.lorravo.tvproject.ui.fragment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    CancelClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
