/*
 * Web view client that writes a log line for page-start, commit, resource, interception, override
 * and error callbacks, then passes each one to the default WebViewClient behaviour so loading
 * proceeds as usual. Every return value comes straight from the superclass, so no request is
 * intercepted and no URL load is taken over by the app. The page-finished callback only calls the
 * superclass.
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

class WebViewLogClient extends WebViewClient {
    final SmallVideoWebViewActivity activity;

    WebViewLogClient(SmallVideoWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Logger.log("onLoadResource:" + url);
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // Called when the new page's content is about to be drawn, which comes before
        // onPageFinished.
        Logger.log("onPageCommitVisible:" + url);
        super.onPageCommitVisible(view, url);
    }

    /**
     * 全部页面加载完成
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("onPageStarted:" + url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // The default client cancels the certificate request, so no client certificate is sent.
        // getHost() already returns a String, so toString() only repeats it.
        Logger.log("onReceivedClientCertRequest host:" + request.getHost().toString());
        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Logger.log("onReceivedError:" + request.getUrl().toString());
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Fires for HTTP status codes of 400 and above; the error response is passed on untouched.
        Logger.log("onReceivedHttpError:" + request.getUrl().toString());
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Logger.log("shouldInterceptRequest:" + request.getUrl().toString());
        // Returning the superclass result, null by default, lets the web view fetch the resource
        // over the network itself.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("shouldOverrideUrlLoading:" + url);
        // The default returns false, so the web view keeps loading the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Older error callback, deprecated since API 23; kept next to the request-based overload so
     * failures are logged on older platform versions too.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.log("onReceivedError failingUrl:" + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
