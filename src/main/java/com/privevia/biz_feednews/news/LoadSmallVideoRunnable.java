/*
 * Loads the small-video list page again in the fragment's web view. The web client posts it to the
 * main looper because WebView methods must be called on the UI thread.
 */
package com.privevia.biz_feednews.news;

class LoadSmallVideoRunnable implements Runnable {
    final SmallVideoFragmentWebClient webClient;

    LoadSmallVideoRunnable(SmallVideoFragmentWebClient smallVideoFragmentWebClient) {
        this.webClient = smallVideoFragmentWebClient;
    }

    @Override
    public void run() {
        this.webClient.fragment.webView.loadUrl("https://cpu.baidu.com/1085/your_app_id?scid=44855");
    }
}
