/*
 * A browser screen for one news URL. startNewsWebView puts the URL in the intent as extra_url, and
 * initViews loads it and installs a logging web client. Four toolbar buttons get listener objects
 * that reach back into this activity's webView. Leaving with no history left, through the close
 * button, the back button or system back, finishes the activity and then notifies the static
 * closeCallback.
 */
package com.privevia.biz_feednews.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.webview.ProgressWebView;

import app.feedresources.LayoutIds;
import app.resources.ViewIds;

public class NewsWebViewActivity extends BaseActivity {

    private View closeButton;
    private View refreshButton;
    private View forwardButton;
    private View backButton;

    ProgressWebView webView;
    /**
     * Replaced by the intent extra, which is null when extra_url is absent.
     */
    String url = "";

    public interface CloseCallback {
        void onClose();
    }

    /**
     * Static and shared: one registration serves every instance and stays set until it is
     * replaced.
     */
    static CloseCallback closeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_news_web_view);
        initViews();
    }

    protected void initViews() {
        webView = findViewById(ViewIds.progressWebview);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("extra_url");
            webView.loadUrl(url);
            bindWebViewClient();
        }

        closeButton = findViewById(ViewIds.btn_close);
        refreshButton = findViewById(ViewIds.btn_refresh);
        forwardButton = findViewById(ViewIds.btn_forward);
        backButton = findViewById(ViewIds.btn_back);

        closeButton.setOnClickListener(new CloseClickListener(this));
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
    }

    void bindWebViewClient() {
        webView.setWebViewClient(new NewsWebViewClient(this));
    }

    @Override
    public void onBackPressed() {
        // System back walks the web history first; only when there is no earlier page does the
        // activity close and the callback fire.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            if (closeCallback != null) {
                closeCallback.onClose();
            }
        }
    }

    public static void startNewsWebView(Context context, String url) {
        Intent intent = new Intent(context, NewsWebViewActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    public static void setCloseCallback(CloseCallback closeCallback) {
        NewsWebViewActivity.closeCallback = closeCallback;
    }
}
