/*
 * Shows one news channel in a progress web view. The first onCreateView inflates the layout and
 * keeps it; setupWebView then picks the URL for newsType, loads it, and posts a DelayedReloadTask
 * three seconds later. Callers must choose the channel with setNewsType before the view is
 * created, since the URL is resolved only once. canGoBack and goBack let a host pass its back
 * button to the page, and both do nothing before the web view exists.
 */
package com.privevia.biz_feednews.news;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.webview.ProgressWebView;

import app.feedresources.LayoutIds;
import app.resources.ViewIds;

public class NewsWebFragment extends Fragment {

    private View rootView;
    private ProgressWebView webView;
    /**
     * The default matches the TUIJIAN case, so a page still loads if resolveUrl leaves it
     * unchanged.
     */
    private String url = "https://cpu.baidu.com/1022/your_app_id?scid=44851";

    boolean autoLoad = true;

    NewsType newsType = NewsType.TUIJIAN;

    public enum NewsType {
        JUHE,
        TUIJIAN,
        VIDEO,
        HOT,
        SMALLVIDEO,
        MEINV,
        HEALTH,
        GAOXIAO,
        YULE
    }

    public interface UrlCallback {
        void onUrl(String url);
    }

    /**
     * Static, so every instance of this fragment shares one callback.
     */
    static UrlCallback callback;

    private void setupWebView() {
        webView = rootView.findViewById(ViewIds.progressWebview);
        resolveUrl();
        webView.loadUrl(url);
        // new Handler() binds to the calling thread's looper, which is the main thread during
        // onCreateView. The task runs 3000 ms later and holds this fragment.
        new Handler().postDelayed(new DelayedReloadTask(this), 3000);
    }

    /**
     * Maps each channel to its page; the default branch leaves url as it was.
     */
    private void resolveUrl() {
        switch (newsType) {
            case JUHE:
                url = "https://cpu.baidu.com/1032/your_app_id?scid=44844";
                break;
            case TUIJIAN:
                url = "https://cpu.baidu.com/1022/your_app_id?scid=44851";
                break;
            case VIDEO:
                url = "https://cpu.baidu.com/1033/your_app_id?scid=44853";
                break;
            case HOT:
                url = "https://cpu.baidu.com/1033/your_app_id?scid=44854";
                break;
            case SMALLVIDEO:
                url = "https://cpu.baidu.com/1085/your_app_id?scid=44855";
                break;
            case MEINV:
                url = "https://cpu.baidu.com/1024/your_app_id?scid=44856";
                break;
            case GAOXIAO:
                url = "https://cpu.baidu.com/1025/your_app_id?scid=44857";
                break;
            case HEALTH:
                url = "https://cpu.baidu.com/1043/your_app_id?scid=44858";
                break;
            case YULE:
                url = "https://cpu.baidu.com/1001/your_app_id?scid=44860";
                break;
            default:
        }
    }

    public boolean canGoBack() {
        if (webView == null) return false;
        return webView.canGoBack();
    }

    public void goBack() {
        if (webView == null) return;
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Swaps in NewsFragmentWebClient, replacing the client ProgressWebView installed for itself.
     */
    void bindWebViewClient() {
        webView.setWebViewClient(new NewsFragmentWebClient(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across onDestroyView, so a recreated view reuses the same web view and
        // its page instead of loading again.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_news, container, false);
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

    /**
     * Static, so it holds the last visibility hint set on any instance, not necessarily this one.
     */
    private static boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        NewsWebFragment.userVisible = isVisibleToUser;
    }

    public NewsWebFragment setNewsType(NewsType type) {
        this.newsType = type;
        return this;
    }

    public NewsWebFragment setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        return this;
    }

}
