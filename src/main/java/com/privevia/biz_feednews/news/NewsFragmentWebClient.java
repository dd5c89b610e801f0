/*
 * Intercepts every navigation in the news list WebView. The URL goes to the static callback when
 * one is set; otherwise it opens in NewsWebViewActivity.
 */
package com.privevia.biz_feednews.news;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.util.Logger;

/**
 * Bound after the list page has loaded, so each navigation is a tapped item: it opens elsewhere
 * and the list stays.
 */
class NewsFragmentWebClient extends WebViewClient {
    final NewsWebFragment fragment;

    NewsFragmentWebClient(NewsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("shouldOverrideUrlLoading:" + url);
        if (NewsWebFragment.callback != null) {
            NewsWebFragment.callback.onUrl(url);
        } else {
            NewsWebViewActivity.startNewsWebView(fragment.getContext(), url);
        }
        // Returning true stops this WebView from loading the URL itself, so the list page stays in
        // place.
        return true;
    }
}
