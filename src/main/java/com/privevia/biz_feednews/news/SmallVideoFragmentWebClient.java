/*
 * A page client for the small-video list fragment that logs events and inspects each outgoing
 * request. When a request URL starts with the detail prefix, it hands the URL to the fragment's
 * static callback or, if none is set, opens SmallVideoWebViewActivity. It then posts a load of the
 * list page to the main thread. Every request still goes on to the base class, so the matched
 * request also proceeds.
 */
package com.privevia.biz_feednews.news;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.util.Logger;

class SmallVideoFragmentWebClient extends WebViewClient {
    final SmallVideoWebFragment fragment;

    SmallVideoFragmentWebClient(SmallVideoWebFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadResource(WebView view, String url) {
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
        // The base method cancels the request, so no client certificate is sent.
        super.onReceivedClientCertRequest(view, request);

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returns the base result, null, so it never substitutes a response.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("shouldOverrideUrlLoading:" + url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        Logger.log("shouldInterceptRequest:" + url);
        // This callback runs off the UI thread, so the list reload is posted to the main looper
        // instead of calling the web view here.
        if (url.startsWith("https://cpu.baidu.com/1085/your_app_id/detail")) {
            if (SmallVideoWebFragment.callback != null) {
                SmallVideoWebFragment.callback.onUrl(url);
            } else {
                SmallVideoWebViewActivity.startSmallVideoWebView(fragment.getContext(), url);
                Logger.log("shouldInterceptRequest NewsWebViewActivity:" + url);
            }
            // One post is made per matching request, so several detail-prefixed requests queue
            // several loads of the list page.
            new Handler(Looper.getMainLooper()).post(new LoadSmallVideoRunnable(this));
        }
        // The base result is null, so the web view still performs the request itself.
        return super.shouldInterceptRequest(view, webResourceRequest);
    }
}
