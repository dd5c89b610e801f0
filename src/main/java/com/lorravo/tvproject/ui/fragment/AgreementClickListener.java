/*
 * Opens the agreement page in NewsWebViewActivity when HelpFragment's agreement row is clicked,
 * using the fragment's context at click time.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

import com.privevia.biz_feednews.news.NewsWebViewActivity;

class AgreementClickListener implements View.OnClickListener {
    final HelpFragment fragment;

    AgreementClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NewsWebViewActivity.startNewsWebView(fragment.getContext(), "http://cms.example/index.php/Home/Index/page.html?id=118");
    }
}
