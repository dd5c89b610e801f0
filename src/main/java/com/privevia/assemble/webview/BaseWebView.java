/*
 * Every constructor funnels into initSettings, so a view built in code and one inflated from XML
 * get the same settings.
 */
package com.privevia.assemble.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView with the settings the feed, search and video pages need: JavaScript and DOM storage on.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * Runs after super, once getSettings is available; it changes just these two flags and leaves
     * the other WebView defaults as they are.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
