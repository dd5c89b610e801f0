/*
 * Plays one small-video detail page while a gold-coin counter runs, and reports the earned coins
 * when the user leaves. startSmallVideoWebView passes the URL as extra_url. initViews sets up the
 * counter from the static goldEnabled flag, installs a logging client and loads the page. When the
 * counter is enabled it pauses in onPause and resumes in onResume, and onResume also reloads the
 * page each time. System back goes through finishWithReward, which passes the coin total and flag
 * to the static rewardCallback, if set, before finishing.
 */
package com.privevia.biz_feednews.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.views.dialog.alert.AlertDialogBuilder;
import com.privevia.assemble.views.gold.CountGoldCoinView;
import com.privevia.assemble.webview.ProgressWebView;

import app.feedresources.DrawableIds;
import app.feedresources.LayoutIds;
import app.resources.ViewIds;

public class SmallVideoWebViewActivity extends BaseActivity {

    private View closeButton;
    private View refreshButton;
    private View forwardButton;
    private View backButton;

    ProgressWebView webView;
    String url = "";

    public interface SmallVideoCallback {
        void onReward(int gold, boolean rewardEnable);

        void onClose();
    }

    /**
     * Static, so one registration serves every instance.
     */
    static SmallVideoCallback rewardCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_small_video_web_view);
        initViews();
    }

    CountGoldCoinView goldCoinView;
    /**
     * Static and shared by all instances. It gates the counter's visibility, its listener, and its
     * pause and resume.
     */
    private static boolean goldEnabled;

    protected void initViews() {
        goldCoinView = findViewById(ViewIds.countGoldCoinView);
        goldCoinView.setVisibility(goldEnabled ? View.VISIBLE : View.GONE);
        // The counter is paused first regardless of the flag, so a disabled counter stays stopped;
        // the enabled branch resumes it at once.
        goldCoinView.pause();

        if (goldEnabled) {
            goldCoinView.resume();
            goldCoinView.setOnCountGoldCoinListener(new GoldCoinViewListener(this));
        }
        webView = findViewById(ViewIds.progressWebview);
        bindWebViewClient();
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("extra_url");
            webView.loadUrl(url);
        }

        closeButton = findViewById(ViewIds.btn_close);
        refreshButton = findViewById(ViewIds.btn_refresh);
        forwardButton = findViewById(ViewIds.btn_forward);
        backButton = findViewById(ViewIds.btn_back);

        closeButton.setOnClickListener(new SmallVideoCloseClickListener(this));
        refreshButton.setOnClickListener(new ReloadClickListener(this));
        forwardButton.setOnClickListener(new SmallVideoForwardClickListener(this));
        backButton.setOnClickListener(new SmallVideoBackClickListener(this));
    }

    /**
     * The count is read before pausing, so the dialog shows the total at that moment; for example,
     * a count of 30 puts 30 at the end of the message. The dialog is cancelable and has only a
     * positive button.
     */
    final void showRewardDialog() {
        int gold = goldCoinView.getGoldCoin();
        goldCoinView.pause();
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.setMessage("恭喜你获得金币 " + gold);
        dialogBuilder.setImageResource(DrawableIds.image_popup_congra);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("金币加倍", new DoubleGoldClickListener(this));
        dialogBuilder.create().show();
    }

    /**
     * The callback runs before finish() and gets the coin count even when goldEnabled is false.
     * finish() runs whether or not a callback is set.
     */
    void finishWithReward() {
        if (rewardCallback != null) {
            int gold = goldCoinView.getGoldCoin();
            rewardCallback.onReward(gold, goldEnabled);
        }
        finish();
    }

    void bindWebViewClient() {
        // WebViewLogClient replaces ProgressWebView's own client, and it is set before loadUrl in
        // initViews.
        webView.setWebViewClient(new WebViewLogClient(this));
    }

    @Override
    public void onBackPressed() {
        // Back never walks the web history here; it always ends the activity through the reward
        // path.
        finishWithReward();
    }

    public static void startSmallVideoWebView(Context context, String url) {
        Intent intent = new Intent(context, SmallVideoWebViewActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (goldEnabled) {
            goldCoinView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the page is
        // requested again each time the activity returns to the foreground.
        webView.reload();
        if (goldEnabled) {
            goldCoinView.resume();
        }
    }
}
