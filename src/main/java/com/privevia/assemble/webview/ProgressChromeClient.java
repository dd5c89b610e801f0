/*
 * Drives the progressBar field of its ProgressWebView from the WebView's load progress, which runs
 * from 0 to 100.
 */
package com.privevia.assemble.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the web view's progress bar while a page loads and hides it at 100.
 */
class ProgressChromeClient extends WebChromeClient {
    final ProgressWebView webView;

    ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout; any value below 100
        // shows the bar again.
        if (newProgress == 100) {
            webView.progressBar.setVisibility(View.INVISIBLE);
        } else {
            webView.progressBar.setVisibility(View.VISIBLE);
            webView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
