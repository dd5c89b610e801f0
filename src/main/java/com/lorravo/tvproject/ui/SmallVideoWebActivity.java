/*
 * Loads a web page named by the launching intent in a progress WebView and keeps a short list of
 * video URLs found on it so they can be cast to a DLNA device. onVideoFound keeps the three most
 * recent distinct URLs, newest first, and hands them to the list adapter. refreshProjectorList
 * shows that list under a title chosen by whether it is empty. castUrl records a URL in
 * ProjectorFragment's static playUrls and starts it on the selected device. The play, pause, stop
 * and volume buttons send the matching DLNA commands, and each is guarded by a selected-device
 * check.
 */
package com.lorravo.tvproject.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.webview.ProgressWebView;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.fragment.ProjectorFragment;

import app.dlna.control.DlnaManager;
import app.feature.ConfigSwitches;
import app.feature.DeviceFileHelper;
import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;
import app.common.resources.adapter.BaseRecyclerAdapter;
import app.common.resources.adapter.RecyclerViewHolder;
import app.common.resources.util.Logger;
import app.common.resources.util.StatusBarUtil;
import app.common.resources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoWebActivity extends BaseActivity implements View.OnClickListener {

    private ProgressWebView webView;
    /**
     * Page address from the extra_url extra. It is loaded once in initViews and reloaded on every
     * resume.
     */
    private String url;
    private View closeButton;
    private View volumeLessButton;
    private View volumeAddButton;
    private View stopButton;
    private View playButton;
    private View pauseButton;

    /**
     * Must run after url is set, because it loads the page immediately. The found-video panel
     * starts as GONE.
     */
    private void initViews() {
        webView = findViewById(R.id.webview_progress);
        setupWebViewClient();
        webView.loadUrl(url);

        startProjectionButton = findViewById(R.id.btn_start_projection);
        startProjectionButton.setOnClickListener(new CastStartClickListener(this));
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new SmallVideoHideClickListener(this));
        projectorListLayout = findViewById(R.id.rl_projector_list);
        projectorListTitle = findViewById(R.id.tv_projector_list_title);
        projectorRecyclerView = findViewById(R.id.recyclerView);
        projectorListLayout.setVisibility(View.GONE);
        projectorAdapter = new SmallVideoWebProjectorAdapter(this);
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
     * Like the other control handlers, it checks for a selected DLNA device first and returns
     * after a toast when there is none, so no command is sent without a target.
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

    /**
     * When the reward-video switch is on, the activity is not finished here. A reward ad is shown
     * instead, with AdCloseCallback as its callback. When the switch is off, the activity finishes
     * at once.
     */
    void confirmExit() {
        if (ConfigSwitches.isRewardVideo()) {
            AdConfig adConfig = new AdConfig(this);
            adConfig.setPosId("YOUR_REWARD_POS_ID");
            adConfig.setAppId("YOUR_REWARD_APP_ID");
            adConfig.showReward(new RewardRequest("小视频关闭"), new AdCloseCallback(this));
        } else {
            finish();
        }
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
     * Unlike the pause, stop and volume handlers, it calls DeviceFileHelper.checkDeviceConnected
     * before the selected-device check.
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

    void setupWebViewClient() {
        webView.setWebViewClient(new WebViewLogClient(this));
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onBackPressed() {
        // If the found-video panel is showing, a back press only hides it. A later back press goes
        // on to the exit path.
        if (projectorListLayout.getVisibility() == View.VISIBLE) {
            projectorListLayout.setVisibility(View.GONE);
        } else {
            confirmExit();
            super.onBackPressed();
        }
    }

    /**
     * Dispatches the five buttons registered in initViews by view id. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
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
        setContentView(R.layout.activity_small_video_web);
        StatusBarUtil.applyStatusBar(this);
        // url is read before initViews, which loads it. A missing extra leaves url null.
        url = getIntent().getStringExtra("extra_url");
        initViews();
    }

    /**
     * Launches this screen with the given address under the extra_url key that onCreate reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SmallVideoWebActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    private View startProjectionButton;

    private TextView projectorListTitle;

    /**
     * Hidden at start. Within this class it becomes visible only when refreshProjectorList is
     * called with isManual true.
     */
    View projectorListLayout;
    private RecyclerView projectorRecyclerView;
    private SmallVideoWebProjectorAdapter projectorAdapter;

    /**
     * Binds each found URL to a row. The thumbnail is loaded from the URL itself with a failure
     * placeholder, the URL text goes into an editable field, and the play icon gets a click
     * listener carrying that URL.
     */
    public class SmallVideoWebProjectorAdapter extends BaseRecyclerAdapter<String> {
        final SmallVideoWebActivity activity = SmallVideoWebActivity.this;

        public SmallVideoWebProjectorAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            String url = getData().get(position);
            EditText etUrl = holder.getView(R.id.et_url);
            ImageView play = holder.getView(R.id.iv_play);
            ImageView ivThumb = holder.getView(R.id.iv_thumb);
            ImageUtil.getInstance().loadWithPlaceholder(context, url, ivThumb, R.drawable.img_video_faile);
            play.setOnClickListener(new SmallVideoUrlClickListener(this, url));
            etUrl.setText(url);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_projector_item;
        }
    }

    /**
     * Newest-first list of distinct URLs, capped at three entries by onVideoFound. The adapter
     * receives this same list object.
     */
    List<String> foundVideoUrls = new ArrayList<>();

    /**
     * Duplicate URLs are ignored. A new URL is inserted at the front, and the oldest entries are
     * dropped beyond three. Example: with [c, b, a], finding d gives [d, c, b, a], and then a is
     * removed to leave [d, c, b].
     */
    final void onVideoFound(String url) {
        Logger.log("aaa onFindSmallVideo:" + url);
        if (foundVideoUrls.contains(url)) {
            return;
        }
        foundVideoUrls.add(0, url);
        while (foundVideoUrls.size() > 3) {
            foundVideoUrls.remove(foundVideoUrls.size() - 1);
        }
        projectorAdapter.setData(foundVideoUrls);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the page on every resume, including the first one right after the load in
        // onCreate.
        webView.reload();
    }

    /**
     * Pushes the current list to the adapter again and picks the panel title by whether the list
     * is empty. isManual only decides whether the panel is forced visible, so a non-manual call
     * updates the contents without showing them.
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
     * Null or empty URLs are ignored. Otherwise the URL is added once to
     * ProjectorFragment.playUrls, and that happens even when no device is selected. After that,
     * playOrSwitch starts it on the selected device.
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
