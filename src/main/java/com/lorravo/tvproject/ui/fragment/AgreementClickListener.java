package com.lorravo.tvproject.ui.fragment;

import android.view.View;

import com.privevia.assemble.base.H5WebviewActivity;

/**
 * Opens the user agreement page in the in-app web view.
 */
class AgreementClickListener implements View.OnClickListener {
    final HelpFragment fragment;

    AgreementClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        H5WebviewActivity.start(fragment.getContext(), "http://cms.example/index.php/Home/Index/page.html?id=118");
    }
}
