/*
 * Hosts a WebSearchFragment for a search started with words from the launching intent, and casts
 * video URLs to a DLNA device. initViews adds the fragment and registers WebSearchVideoListener on
 * it. It also sets up a hidden panel listing found URLs and binds the play, pause, stop and volume
 * buttons to DLNA commands guarded by a selected-device check. onCreate reads the search words and
 * posts WebSearchRunnable one second later. castUrl records a URL in ProjectorFragment.playUrls
 * and plays it on the selected device.
 */
package com.lorravo.tvproject.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.image.ImageUtil;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.fragment.ProjectorFragment;
import com.lorravo.tvproject.ui.fragment.WebSearchFragment;

import app.dlna.control.DlnaManager;
import app.feature.DeviceFileHelper;
import app.common.resources.adapter.BaseRecyclerAdapter;
import app.common.resources.adapter.RecyclerViewHolder;
import app.common.resources.util.FragmentUtil;
import app.common.resources.util.StatusBarUtil;
import app.common.resources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WebSearchActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout fragmentContainer;
    /**
     * Kept as a field so onBackPressed can step back through its WebView history.
     */
    WebSearchFragment webFragment;
    /**
     * Adds the fragment into fl_wraper with an empty tag, then wires the panel and the control
     * buttons. The panel starts as GONE.
     */
    private void initViews() {
        fragmentContainer = findViewById(R.id.fl_wraper);
        webFragment = new WebSearchFragment();
        FragmentUtil.addFragment(getSupportFragmentManager(), webFragment, "", R.id.fl_wraper);
        webFragment.setOnWebSearchListener(new WebSearchVideoListener(this));
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new WebSearchHideClickListener(this));
        projectorListLayout = findViewById(R.id.rl_projector_list);
        projectorListTitle = findViewById(R.id.tv_projector_list_title);
        projectorRecyclerView = findViewById(R.id.recyclerView);
        projectorListLayout.setVisibility(View.GONE);
        projectorAdapter = new WebSearchProjectorAdapter(this);
        projectorRecyclerView.setAdapter(projectorAdapter);
        projectorRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        playButton = findViewById(R.id.btn_play);
        playButton.setOnClickListener(this);
        pauseButton = findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(this);
        stopButton = findViewById(R.id.btn_stop);
        stopButton.setOnClickListener(this);
        volumeAddButton = findViewById(R.id.btn_volume_add);
        volumeAddButton.setOnClickListener(this);
        volumeLessButton = findViewById(R.id.btn_volume_less);
        volumeLessButton.setOnClickListener(this);
    }

    /**
     * Each control handler returns after a toast when no DLNA device is selected, so no command is
     * sent without a target.
     */
    void volumeDown() {
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        ToastUtil.showShort("减小音量");
        DlnaManager.getInstance().decreaseVolume();
    }

    void volumeUp() {
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        ToastUtil.showShort("增大音量");
        DlnaManager.getInstance().increaseVolume();
    }

    void pausePlayback() {
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        ToastUtil.showShort("暂停");
        DlnaManager.getInstance().pause();
    }

    /**
     * Unlike the other controls, it calls DeviceFileHelper.checkDeviceConnected before the
     * selected-device check.
     */
    void startPlayback() {
        DeviceFileHelper.checkDeviceConnected(this);
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        ToastUtil.showShort("播放");
        DlnaManager.getInstance().play();
    }

    void stopPlayback() {
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        ToastUtil.showShort("停止");
        DlnaManager.getInstance().stop();
    }

    @Override
    public void onBackPressed() {
        // Back works in this order: it closes the panel if it is visible, otherwise goes back in
        // the fragment's WebView history when possible, and otherwise leaves the activity.
        if (projectorListLayout.getVisibility() == View.VISIBLE) {
            projectorListLayout.setVisibility(View.GONE);
        } else {
            // The null checks cover a fragment whose WebView has not been created yet.
            if(webFragment!=null && webFragment.webView!=null&&webFragment.webView.canGoBack()) {
                webFragment.webView.goBack();
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the five buttons registered in initViews by view id. Any other id is ignored.
        if (view.getId() == R.id.btn_play) {
            startPlayback();
        } else if (view.getId() == R.id.btn_pause) {
            pausePlayback();
        } else if (view.getId() == R.id.btn_stop) {
            stopPlayback();
        } else if (view.getId() == R.id.btn_volume_add) {
            volumeUp();
        } else if (view.getId() == R.id.btn_volume_less) {
            volumeDown();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_search);
        StatusBarUtil.applyStatusBar(this, Color.parseColor("#000000"));
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // searchWords is assigned before the runnable is posted, so it is already set when the
            // runnable runs 1000 ms later. A missing extra leaves it null.
            searchWords = intent.getStringExtra("extra_words");
            new Handler().postDelayed(new WebSearchRunnable(this), 1000);
        }
    }

    /**
     * Passes the words under the extra_words key that onCreate reads.
     */
    public static void start(Context context, String words) {
        Intent intent = new Intent(context, WebSearchActivity.class);
        intent.putExtra("extra_words", words);
        context.startActivity(intent);
    }

    private View closeButton;
    private View volumeLessButton, volumeAddButton, stopButton, playButton, pauseButton;

    String searchWords;

    private TextView projectorListTitle;

    /**
     * Hidden at start. Within this class it is made visible only by refreshProjectorList with
     * isManual true.
     */
    View projectorListLayout;
    private RecyclerView projectorRecyclerView;
    private WebSearchProjectorAdapter projectorAdapter;

    /**
     * Binds each URL to a row. The thumbnail is loaded from the URL with a failure placeholder,
     * the URL text goes into an editable field, and the play icon gets a WebSearchUrlClickListener
     * carrying that URL.
     */
    public class WebSearchProjectorAdapter extends BaseRecyclerAdapter<String> {
        final WebSearchActivity activity = WebSearchActivity.this;

        public WebSearchProjectorAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            String url = getData().get(position);
            EditText etUrl = holder.getView(R.id.et_url);
            ImageView play = holder.getView(R.id.iv_play);
            ImageView ivThumb = holder.getView(R.id.iv_thumb);
            ImageUtil.getInstance().loadWithPlaceholder(context, url, ivThumb, R.drawable.img_video_faile);
            play.setOnClickListener(new WebSearchUrlClickListener(this, url));
            etUrl.setText(url);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_projector_item;
        }
    }

    /**
     * The same list object is handed to the adapter on each refresh, and the panel title depends
     * on whether it is empty.
     */
    List<String> foundVideoUrls = new ArrayList<>();

    Handler handler = new Handler();
    /**
     * Re-sends the list to the adapter and sets the title by whether the list is empty. Only a
     * manual call forces the panel visible; otherwise the contents update while the panel stays as
     * it was.
     */
    void refreshProjectorList(boolean isManual) {
        if (isManual) {
            projectorListLayout.setVisibility(View.VISIBLE);
        }
        projectorAdapter.setData(foundVideoUrls);
        if (foundVideoUrls.size() > 0) {
            projectorListTitle.setText("页面中发现多个视频\n点击投屏按钮开始投屏吧");
        } else {
            projectorListTitle.setText("页面中暂未发现视频\n请点击后退键继续搜索");
        }
    }

    /**
     * Empty or null URLs are ignored. The URL is added once to ProjectorFragment.playUrls before
     * the device check, so it is recorded even when no device is selected.
     */
    void castUrl(String url) {
        if (TextUtils.isEmpty(url)) return;

        if (!ProjectorFragment.playUrls.contains(url)) {
            ProjectorFragment.playUrls.add(url);
        }

        DeviceFileHelper.checkDeviceConnected(this);

        if (!DlnaManager.getInstance().hasSelectedDevice()) { // 未连接设备
            ToastUtil.show("还未连接设备");
            return;
        }

        ToastUtil.showShort("播放");
        DlnaManager.getInstance().playOrSwitch(url, 82);
    }
}
