/*
 * WebView client for the small-video screen that logs each page, resource, error and request
 * callback and then defers to the default WebViewClient behavior. Only resource loading acts on
 * the page: any loaded URL ending in .mp4 is reported to the activity as a found video.
 */
package com.lorravo.tvproject.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.resources.util.Logger;

class WebViewLogClient extends WebViewClient {
    final SmallVideoWebActivity activity;

    WebViewLogClient(SmallVideoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Logger.log("onLoadResource:" + url);
        // The empty check also guards against null. The suffix test is case-sensitive and covers
        // the whole URL, so a.mp4 matches but a.MP4 and a.mp4?t=1 do not.
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith(".mp4")) {
                // Nothing here removes repeats, so a URL the page loads twice is reported twice.
                activity.onVideoFound(url);
            }
        }

        super.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        Logger.log("onPageCommitVisible:" + url);
        super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.log("aaa onPageFinished:" + url);
        super.onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("aaa onPageStarted:" + url);

        super.onPageStarted(view, url, favicon);
    }


    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        // The default behavior in super cancels the client certificate request.
        Logger.log("onReceivedClientCertRequest host:" + clientCertRequest.getHost().toString());
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }


    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Logger.log("onReceivedError:" + webResourceRequest.getUrl().toString());
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.log("onReceivedError failingUrl:" + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }


    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Logger.log("onReceivedHttpError:" + webResourceRequest.getUrl().toString());
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Logger.log("shouldInterceptRequest:" + webResourceRequest.getUrl().toString());
        // Returning the super result, null by default, lets the WebView fetch the resource itself.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.log("shouldOverrideUrlLoading:" + url);

        // Super returns false, so the WebView loads the URL itself instead of handing it
        // elsewhere.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
