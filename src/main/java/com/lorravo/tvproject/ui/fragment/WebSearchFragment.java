/*
 * Runs keyword searches in an embedded browser and checks each resource a page loads for video
 * file URLs. searchWeb clears the found list and loads a search-engine query. SearchWebViewClient
 * passes every loaded resource to handleFoundUrl, which reports new video-like URLs through the
 * optional OnWebSearchListener, and it also signals when a page finishes. The toolbar buttons
 * drive the WebView's history and reload, or forward play and close to the listener. The view is
 * inflated once and kept, and the WebView is destroyed only in onDestroy.
 */
package com.lorravo.tvproject.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.webview.ProgressWebView;
import com.lorravo.tvproject.R;
import app.common.base.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class WebSearchFragment extends Fragment implements View.OnClickListener {

  /**
   * Optional host callbacks; every call site null-checks the listener, so leaving it unset just
   * drops these events.
   */
  public interface OnWebSearchListener {
    void onPageLoaded();
    void onVideoFound(String url);
    void onPlay();
    void onClose();
  }

  private class SearchWebViewClient extends WebViewClient {

    @Override
    public void onLoadResource(WebView webView, String url) {
      // Every sub-resource URL is checked for video extensions, not only page navigations.
      WebSearchFragment.this.handleFoundUrl(url);
      super.onLoadResource(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
      if (WebSearchFragment.this.listener != null) {
        WebSearchFragment.this.listener.onPageLoaded();
      }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
      super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
      // Cancelling aborts any load that hits a certificate error instead of continuing it.
      handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
      return super.shouldInterceptRequest(webView, url);
    }

    @Override
    @RequiresApi(
            api = Build.VERSION_CODES.LOLLIPOP
    )
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      String url = request.getUrl().toString();

      try {
        // http and https links load in this same WebView. Other schemes are not loaded at all, yet
        // true is still returned, so the WebView does not handle them either.
        if (url.startsWith("http:") || url.startsWith("https:")) {
          webView.loadUrl(url);
        }

        return true;
      } catch (Exception e) {
        // If reading or loading the URL throws, returning false leaves the navigation to the
        // WebView.
        return false;
      }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        String url = request.getUrl().toString();
      }
      return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      try {
        if (url.startsWith("http:") || url.startsWith("https:")) {
          webView.loadUrl(url);
        }

        return true;
      } catch (Exception e) {
        return false;
      }
    }
  }
  private View backButton;
  private View closeButton;
  private OnWebSearchListener listener;
  private View playButton;
  private View refreshButton;
  private View forwardButton;
  private View rootView;
  /**
   * URLs already reported during the current search; searchWeb clears it, so the same video can be
   * reported again after a new search.
   */
  private List<String> foundUrls = new ArrayList<>();
  public ProgressWebView webView;

  private void initViews() {
    this.webView = this.rootView.findViewById(R.id.progressWebView);
    this.webView.setWebViewClient(new WebSearchFragment.SearchWebViewClient());
    this.playButton = this.rootView.findViewById(R.id.btn_play);
    this.playButton.setOnClickListener(this);
    this.backButton = this.rootView.findViewById(R.id.btn_back);
    this.backButton.setOnClickListener(this);
    this.forwardButton = this.rootView.findViewById(R.id.btn_forward);
    this.forwardButton.setOnClickListener(this);
    this.refreshButton = this.rootView.findViewById(R.id.btn_refresh);
    this.refreshButton.setOnClickListener(this);
    this.closeButton = this.rootView.findViewById(R.id.btn_close);
    this.closeButton.setOnClickListener(this);
  }

  public void searchWeb(String keyword) {
    this.foundUrls.clear();
    // Uri.encode percent-escapes the keyword so that spaces and non-ASCII characters fit in the
    // query string; for example, "a b" becomes "a%20b".
    String url = String.format("http://www.baidu.com/s?word=%s", Uri.encode(keyword));
    this.webView.loadUrl(url);
  }

  public void setOnWebSearchListener(OnWebSearchListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // Back, forward and refresh act on the WebView directly. Close and play only notify the
    // listener and do nothing without one.
    if (view.getId() == R.id.btn_back) {
      this.webView.goBack();
    } else if (view.getId() == R.id.btn_forward) {
      this.webView.goForward();
    } else if (view.getId() == R.id.btn_refresh) {
      this.webView.reload();
    } else if (view.getId() == R.id.btn_close) {
      if (this.listener != null) {
        this.listener.onClose();
      }
    } else if (view.getId() == R.id.btn_play && this.listener != null) {
      this.listener.onPlay();
    }

  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflates once per instance; later calls reuse the same view and WebView, which keeps its
    // current page and history.
    if (this.rootView == null) {
      this.rootView = layoutInflater.inflate(R.layout.fragment_web_search, viewGroup, false);
      this.initViews();
    }
    return this.rootView;

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.webView != null) {
      // The WebView belongs to the cached rootView, which is kept across view recreation, so it is
      // released only when the fragment itself is destroyed.
      this.webView.destroy();
    }
  }

  void handleFoundUrl(String url) {
    // Logs every resource URL before any filtering.
    Logger.log("onFindUrl:" + url);

    // Skips empty URLs and any URL already reported since the last searchWeb.
    if (!TextUtils.isEmpty(url) && !this.foundUrls.contains(url)) {
      if (!url.toLowerCase().contains(".mp4") && !url.toLowerCase().contains(".avi")
          && !url.toLowerCase().contains(".flv") && !url.toLowerCase().contains(".mov")
          && !url.toLowerCase().contains(".rmvb") && !url.toLowerCase().contains(".mkv")) {
      } else {
        Logger.log("real onFindUrl:" + url);
        // Recorded so that later loads of the same resource are not reported again.
        this.foundUrls.add(url);

        if (this.listener != null) {
          this.listener.onVideoFound(url);
        }
      }
    }
  }
}
