/*
 * Runs a search from ProjectorFragment's text box. An empty box does nothing; otherwise the
 * keyboard is hidden, WebSearchActivity opens with the keyword, and then the keyword is added to
 * history.
 */
package com.lorravo.tvproject.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import app.core.resources.util.KeyboardUtil;

import com.lorravo.tvproject.ui.WebSearchActivity;

class SearchClickListener implements View.OnClickListener {
    final ProjectorFragment searchFragment;

    SearchClickListener(ProjectorFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onClick(View v) {
        String keyword = searchFragment.searchEdit.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            KeyboardUtil.hide(searchFragment.getActivity());
            WebSearchActivity.start(searchFragment.getActivity(), keyword);
            searchFragment.addHistory(keyword);
        }
    }
}
