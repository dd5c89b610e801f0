/*
 * Hosts the small-video list page. The first onCreateView inflates the layout, installs
 * SmallVideoFragmentWebClient and loads the list URL; later calls reuse that view. The static
 * callback, set through setCallback and shared by all instances, decides where detail URLs seen by
 * the client are sent.
 */
package com.privevia.biz_feednews.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.webview.ProgressWebView;

import app.feedresources.LayoutIds;
import app.resources.ViewIds;

public class SmallVideoWebFragment extends Fragment {

    private View rootView;
    /**
     * Package-visible so LoadSmallVideoRunnable can load the list again through the web client's
     * fragment reference.
     */
    ProgressWebView webView;

    public interface SmallVideoUrlCallback {
        void onUrl(String url);
    }

    static SmallVideoUrlCallback callback;

    private void setupWebView() {
        webView = rootView.findViewById(ViewIds.progress_webview);
        // The client is installed before loadUrl, so requests from the first page already pass
        // through its interception.
        bindWebViewClient();
        webView.loadUrl("https://cpu.baidu.com/1085/your_app_id?scid=44855");
    }

    void bindWebViewClient(){
        webView.setWebViewClient(new SmallVideoFragmentWebClient(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_news_web_small_video, container, false);
            setupWebView();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static void setCallback(SmallVideoUrlCallback callback) {
        SmallVideoWebFragment.callback = callback;
    }
}
