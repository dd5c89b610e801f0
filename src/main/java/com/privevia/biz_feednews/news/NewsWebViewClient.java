/*
 * A page client for the news activity that only logs. Each override writes the event name and the
 * URL or host through Logger, then defers to the WebViewClient default, so loading, errors and
 * navigation behave as in the base class.
 */
package com.privevia.biz_feednews.news;

import android.graphics.Bitmap;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.util.Logger;

class NewsWebViewClient extends WebViewClient {
    final NewsWebViewActivity activity;

    NewsWebViewClient(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        // Called for every resource the page loads, not just the main document.
        Logger.log("onLoadResource:" + url);
        super.onLoadResource(view, url);

    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        Logger.log("onPageCommitVisible:" + url);
        super.onPageCommitVisible(view, url);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.log("onPageFinished:" + url);
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("onPageStarted:" + url);
        super.onPageStarted(view, url, favicon);

    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        Logger.log("onReceivedClientCertRequest host:" + request.getHost().toString());
        // The base method cancels the request, so no client certificate is sent.
        super.onReceivedClientCertRequest(view, request);

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This form reports errors for any resource, not only the main page, so subresource
        // failures are logged as well.
        Logger.log("onReceivedError:" + request.getUrl().toString());
        super.onReceivedError(view, request, error);

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Called for HTTP status 400 and above; only the request URL is logged, not the status.
        Logger.log("onReceivedHttpError:" + request.getUrl().toString());
        super.onReceivedHttpError(view, request, errorResponse);

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Runs on a background thread, not the UI thread. Returning the base result, null, lets
        // the web view load the resource itself.
        Logger.log("shouldInterceptRequest:" + request.getUrl().toString());
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("shouldOverrideUrlLoading:" + url);
        // The base result is false, so the web view keeps handling the link itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This deprecated form reports main-page load failures with an error code and the failing
        // URL.
        Logger.log("onReceivedError failingUrl:" + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);

    }
}
