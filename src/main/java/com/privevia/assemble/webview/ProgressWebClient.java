/*
 * A WebViewClient with no overrides, built for a ProgressWebView.
 */
package com.privevia.assemble.webview;

import android.webkit.WebViewClient;

/**
 * Having a client at all keeps followed links inside the web view instead of opening a browser.
 */
class ProgressWebClient extends WebViewClient {
    ProgressWebClient(ProgressWebView webView) {
    }
}
