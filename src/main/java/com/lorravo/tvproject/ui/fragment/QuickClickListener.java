/*
 * Starts QuickActivity from the help screen's quick row, using the HelpFragment's context at click
 * time.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

import com.lorravo.tvproject.lelink.QuickActivity;

class QuickClickListener implements View.OnClickListener {
    final HelpFragment fragment;

    QuickClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuickActivity.start(fragment.getContext());
    }
}
