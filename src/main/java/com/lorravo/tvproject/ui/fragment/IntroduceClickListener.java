/*
 * Starts IntroduceActivity when the help row is clicked, using the HelpFragment's context at click
 * time.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

import com.lorravo.tvproject.ui.IntroduceActivity;

class IntroduceClickListener implements View.OnClickListener {
    final HelpFragment fragment;

    IntroduceClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IntroduceActivity.start(fragment.getContext());
    }
}
