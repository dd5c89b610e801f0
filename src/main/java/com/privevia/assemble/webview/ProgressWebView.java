/*
 * A web view that carries its own thin progress bar. Each constructor stores the context and then
 * calls initProgressBar, which inflates the bar, adds it as a hidden child, and installs a chrome
 * client and a page client that both receive this view.
 */
package com.privevia.assemble.webview;

import app.resources.LayoutIds;
import app.resources.util.DpUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends BaseWebView {

    ProgressBar progressBar;
    Context context;

    public ProgressWebView(Context context) {
        super(context);
        this.context = context;
        initProgressBar();
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initProgressBar();
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initProgressBar();
    }

    private void initProgressBar() {
        progressBar = (ProgressBar) LayoutInflater.from(context).inflate(LayoutIds.bm_layout_progress, null);
        // The bar spans the full width, is 3dp tall, and is placed at x 0, y -1.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 3.0F), 0, -1);
        progressBar.setLayoutParams(params);
        addView(progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        // A web view holds only one page client, so any later setWebViewClient call by a user of
        // this view replaces ProgressWebClient.
        setWebChromeClient(new ProgressChromeClient(this));
        setWebViewClient(new ProgressWebClient(this));
    }

}
