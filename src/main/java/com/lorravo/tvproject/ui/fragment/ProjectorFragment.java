/*
 * Casts web video URLs to a DLNA device from a screen of entered URLs and playback controls.
 * Entered URLs are kept in a static list and shown as rows with thumbnails. The play, pause, stop
 * and volume buttons forward to the DlnaManager singleton. onCreateView inflates and wires the
 * layout only once per instance, onViewCreated loads a banner ad, and onResume re-syncs the URL
 * rows and the control bar. playUrl records a URL, refreshes the rows and then casts it, while
 * addHistory keeps a static newest-first search list whose first three entries fill three
 * suggestion views. Every DLNA command here first checks hasSelectedDevice, and when no device is
 * selected it shows a toast and returns.
 */
package com.lorravo.tvproject.ui.fragment;

import app.common.base.adapter.BaseRecyclerAdapter;
import app.common.base.adapter.RecyclerViewHolder;
import app.common.base.util.ToastUtil;
import app.ad.api.AdConfig;
import app.dlna.control.DlnaManager;
import app.feature.DeviceFileHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.image.ImageUtil;
import com.lorravo.tvproject.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectorFragment extends Fragment implements View.OnClickListener {

  /**
   * Each row shows the URL in an edit field, a thumbnail loaded from that same URL, and a play
   * icon whose listener is built with this adapter and the row's URL.
   */
  public class RecordAdapter extends BaseRecyclerAdapter<String> {
    final ProjectorFragment projectorFragment = ProjectorFragment.this;

    public RecordAdapter(Context context) {
      super(context);
    }

    @Override public int getLayoutId() {
      return R.layout.layout_projector_item;
    }

    @Override public void bindView(RecyclerViewHolder holder, int position) {
      final String url = getItems().get(position);
      EditText editText = holder.findView(R.id.et_url);
      ImageView playView = holder.findView(R.id.iv_play);
      ImageView thumbView = holder.findView(R.id.iv_thumb);
      // Loads the thumbnail from the row's URL itself and passes img_video_faile as the
      // placeholder drawable.
      ImageUtil.getInstance()
          .loadWithPlaceholder(context, url, thumbView, R.drawable.img_video_faile);
      playView.setOnClickListener(new RecordPlayClickListener(this, url));
      editText.setText(url);
    }
  }

  /**
   * Static, so the recorded URLs are shared by every instance of this fragment and outlive a
   * recreated view or instance within the process; playUrl adds to it without duplicates.
   */
  public static List<String> playUrls = new ArrayList<>();
  /**
   * Static search history, newest first; addHistory inserts at index 0 and skips terms already
   * present.
   */
  public static List<String> searchHistory = new ArrayList<>();
  private View rootView;
  TextView searchButton;
  EditText searchEdit;
  private RecyclerView recordRecyclerView;
  private RecordAdapter recordAdapter;
  TextView historyView1;
  TextView historyView2;
  TextView historyView3;
  private View controlLayout;
  private View playButton;
  private View pauseButton;
  private View stopButton;
  private View volumeUpButton;
  private View volumeDownButton;
  private FrameLayout adContainer;

  /**
   * Runs only once per instance, from onCreateView, so every lookup and listener here is bound to
   * the cached rootView.
   */
  private void initViews() {
    this.adContainer = this.rootView.findViewById(R.id.ad_layout);
    this.searchEdit = this.rootView.findViewById(R.id.et_search);
    this.searchButton = this.rootView.findViewById(R.id.tv_search);
    this.searchEdit.setOnKeyListener(new SearchKeyListener(this));
    this.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    this.searchButton.setOnClickListener(new SearchClickListener(this));
    this.historyView1 = this.rootView.findViewById(R.id.tv_history_1);
    this.historyView2 = this.rootView.findViewById(R.id.tv_history_2);
    this.historyView3 = this.rootView.findViewById(R.id.tv_history_3);
    this.historyView1.setOnClickListener(new FirstSuggestionListener(this));
    this.historyView2.setOnClickListener(new SecondSuggestionListener(this));
    this.historyView3.setOnClickListener(new ThirdSuggestionListener(this));
    this.controlLayout = this.rootView.findViewById(R.id.ll_control);
    this.recordRecyclerView = this.rootView.findViewById(R.id.recordRecyclerView);
    // The adapter exists before onResume first calls refreshRecordVisibility, which feeds it
    // playUrls.
    this.recordAdapter = new RecordAdapter(this.getContext());
    this.recordRecyclerView.setAdapter(this.recordAdapter);
    this.recordRecyclerView.setLayoutManager(
        new LinearLayoutManager(this.getContext())
    );
    this.playButton = this.rootView.findViewById(R.id.btn_play);
    this.playButton.setOnClickListener(this);
    this.pauseButton = this.rootView.findViewById(R.id.btn_pause);
    this.pauseButton.setOnClickListener(this);
    this.stopButton = this.rootView.findViewById(R.id.btn_stop);
    this.stopButton.setOnClickListener(this);
    this.volumeUpButton = this.rootView.findViewById(R.id.btn_volume_add);
    this.volumeUpButton.setOnClickListener(this);
    this.volumeDownButton = this.rootView.findViewById(R.id.btn_volume_less);
    this.volumeDownButton.setOnClickListener(this);
  }

  private void loadAd() {
    AdConfig adConfig = new AdConfig(this.getActivity());
    adConfig.setAppId("BANNER_AD_APP_ID");
    adConfig.setPosId("BANNER_AD_POS_ID");
    adConfig.show(this.adContainer, 600, 260);
  }

  /**
   * The control bar shows only once at least one URL has been recorded.
   */
  private void refreshRecordVisibility() {
    // Hands the shared static list itself to the adapter, so the rows track playUrls after each
    // add.
    this.recordAdapter.setData(ProjectorFragment.playUrls);
    if (ProjectorFragment.playUrls.size() > 0) {
      this.controlLayout.setVisibility(View.VISIBLE);
    } else {
      this.controlLayout.setVisibility(View.GONE);
    }
  }

  void play() {
    // Unlike stop, pause and the volume commands, play calls DeviceFileHelper.checkDeviceConnected
    // before it tests for a selected device.
    DeviceFileHelper.checkDeviceConnected(this.getContext());
    if (!DlnaManager.getInstance().hasSelectedDevice()) {
      ToastUtil.showToast("还未连接设备");
      return;
    }
    ToastUtil.showNotice("播放");
    DlnaManager.getInstance().play();
  }

  void stop() {
    if (!DlnaManager.getInstance().hasSelectedDevice()) {
      ToastUtil.showToast("还未连接设备");
      return;
    }
    ToastUtil.showNotice("停止");
    DlnaManager.getInstance().stop();
  }

  @Override
  public void onClick(View view) {
    // Dispatches the five control buttons by view id; any other id is ignored.
    if (view.getId() == R.id.btn_play) {
      play();
    } else if (view.getId() == R.id.btn_pause) {
      pause();
    } else if (view.getId() == R.id.btn_stop) {
      stop();
    } else if (view.getId() == R.id.btn_volume_add) {
      volumeUp();
    } else if (view.getId() == R.id.btn_volume_less) {
      volumeDown();
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // rootView is cached, so a returning fragment reuses the inflated layout, and initViews, its
    // listeners and the adapter are not set up again.
    if (this.rootView == null) {
      this.rootView = layoutInflater.inflate(R.layout.fragment_web, viewGroup, false);
      this.initViews();
    }
    return this.rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-syncs the rows and the control bar on every resume, which picks up URLs added to the
    // static list while this screen was hidden.
    this.refreshRecordVisibility();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Runs on every view creation, including when onCreateView hands back the cached rootView, so
    // the banner is requested again each time.
    this.loadAd();
  }

  void volumeDown() {
    if (!DlnaManager.getInstance().hasSelectedDevice()) {
      ToastUtil.showToast("还未连接设备");
      return;
    }
    ToastUtil.showNotice("减小音量");
    DlnaManager.getInstance().decreaseVolume();
  }

  void volumeUp() {
    if (!DlnaManager.getInstance().hasSelectedDevice()) {
      ToastUtil.showToast("还未连接设备");
      return;
    }
    ToastUtil.showNotice("增大音量");
    DlnaManager.getInstance().increaseVolume();
  }

  void pause() {
    if (!DlnaManager.getInstance().hasSelectedDevice()) {
      ToastUtil.showToast("还未连接设备");
      return;
    }
    ToastUtil.showNotice("暂停");
    DlnaManager.getInstance().pause();
  }

  /**
   * A null or empty URL is ignored entirely. Any other URL is recorded and shown even with no
   * device connected, because recording happens before the device check.
   */
  final void playUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    // The contains check keeps playUrls free of duplicates, so replaying a known URL leaves its
    // position unchanged.
    if (!ProjectorFragment.playUrls.contains(url)) {
      ProjectorFragment.playUrls.add(url);
    }
    this.refreshRecordVisibility();
    DeviceFileHelper.checkDeviceConnected(this.getContext());
    if (!DlnaManager.getInstance().hasSelectedDevice()) {
      ToastUtil.showToast("还未连接设备");
      return;
    }
    ToastUtil.showNotice("播放");
    DlnaManager.getInstance().playOrSwitch(url, 82);
  }

  /**
   * Keeps the three suggestion views showing the three newest distinct terms. For example, history
   * [b, a] plus c becomes [c, b, a], with c in view 1, b in view 2 and a in view 3.
   */
  final void addHistory(String history) {
    // A term already in the history is neither moved to the front nor redrawn.
    if (ProjectorFragment.searchHistory.contains(history)) {
      return;
    }
    // All three views are cleared first so that slots beyond the history size stay blank; with one
    // entry, views 2 and 3 are empty.
    this.historyView1.setText("");
    this.historyView2.setText("");
    this.historyView3.setText("");
    ProjectorFragment.searchHistory.add(0, history);
    // Caps the loop at three, the number of suggestion views; older entries stay in the list but
    // are not shown.
    int size = 3;
    if (searchHistory.size() < 3) {
      size = searchHistory.size();
    }
    for (int index = 0; index < size; ++index) {
      String item = ProjectorFragment.searchHistory.get(index);
      if (index == 0) {
        this.historyView1.setText(item);
        continue;
      }
      if (index == 1) {
        this.historyView2.setText(item);
        continue;
      }
      if (index != 2) continue;
      this.historyView3.setText(item);
    }
  }
}
