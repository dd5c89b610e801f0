/*
 * Launches MirrorActivity from the help screen's mirror row, using the HelpFragment's context at
 * click time.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

import com.lorravo.tvproject.lelink.MirrorActivity;

class MirrorClickListener implements View.OnClickListener {
    final HelpFragment fragment;

    MirrorClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MirrorActivity.launch(fragment.getContext());
    }
}
