/*
 * Shows a swipeable pager of short videos passed in through the launching intent, plays the
 * selected page's video in a looping IjkVideoView, and lets the user cast it over DLNA. onCreate
 * reads the current video and the list from the intent, builds one VideoEntry page per list item,
 * and posts a delayed task. locateCurrentVideo matches the current video by its view_video URL and
 * selects that page. playPage releases the previous page's player before showVideo attaches a
 * fresh player to the new page's view holder. currentPage and videoPlayer are shared state that
 * the lifecycle callbacks and the cast and stop actions read.
 */
package com.lorravo.tvproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.base.BaseActivity;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.player.IjkVideoView;
import com.lorravo.tvproject.ui.adapter.DetailPagerAdapter;
import com.lorravo.tvproject.ui.model.VideoEntry;

import app.dlna.control.DlnaManager;
import app.common.resources.util.Logger;
import app.common.resources.util.StatusBarUtil;
import app.common.resources.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SmallVideoDetailActivity extends BaseActivity {

    /**
     * Video to open first. It is read from the intent, and playPage later overwrites it with the
     * video of the page being shown.
     */
    private SmallVideoDO currentVideo;
    /**
     * Backs the pager. buildPageItems and locateCurrentVideo both iterate it, so it must be
     * non-null before setupViewPager runs.
     */
    private ArrayList<SmallVideoDO> videoList;
    private ViewPager viewPager;
    private DetailPagerAdapter pagerAdapter;
    private int currentIndex;

    /**
     * Wraps each video in its own VideoEntry in list order, so pager position i always maps to
     * videoList index i. An empty list yields an empty pager.
     */
    private List<VideoEntry> buildPageItems() {
        List<VideoEntry> pages = new ArrayList<>();
        for (SmallVideoDO item : videoList) {
            VideoEntry vp = new VideoEntry();
            vp.setVideo(item);
            pages.add(vp);
        }
        return pages;
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new DetailPagerAdapter(this, buildPageItems());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // Runs on the activity's handler 200 ms after the adapter is attached. onDestroy removes
        // it if the activity goes first.
        handler.postDelayed(new SmallVideoRefreshTask(this), 200);
    }

    /**
     * Both extras are read under fixed keys. Either one stays null if the launcher omitted it, and
     * no default is substituted.
     */
    private void loadIntentData(Intent intent) {
        currentVideo = intent.getParcelableExtra("extra_wallpagerdo");
        videoList = intent.getParcelableArrayListExtra("extra_wallpagerdo_list");
        if (currentVideo == null) return;
    }

    /**
     * Tears down the previous page's player first, so only one IjkVideoView plays at a time. It
     * then updates currentPage and currentVideo before showVideo builds the new player.
     */
    void playPage(int position) {
        if (currentPage != null) {
            releasePlayer();
        }
        currentPage = pagerAdapter.getItem(position);
        currentVideo = currentPage.getVideo();
        showVideo();
    }

    /**
     * Null until the first playPage call, which is why playPage checks it before releasing.
     */
    private VideoEntry currentPage;

    /**
     * Replaced on every page change. It stays null until a page is first shown, so each lifecycle
     * callback checks it first.
     */
    IjkVideoView videoPlayer;

    @Override
    protected void onDestroy() {
        Logger.log("onDestroy");
        super.onDestroy();
        // Clears the pending 200 ms and 500 ms tasks so neither runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);

        if (null != videoPlayer) {
            videoPlayer.stopPlayback();
            // Stops the DLNA session together with local playback, which ends any cast started
            // from this screen.
            DlnaManager.getInstance().stop();
            Logger.log("mIjkVideoView.stop()");
        }
    }

    @Override
    protected void onPause() {
        Logger.log("onPause");
        super.onPause();

        if (null != videoPlayer) {
            videoPlayer.pause();
            Logger.log("mIjkVideoView.pause()");
        }
    }

    @Override
    protected void onResume() {
        Logger.log("onResume");
        super.onResume();
        if (null != videoPlayer) {
            videoPlayer.resume();
            Logger.log("mIjkVideoView.resume()");
        }
    }

    @Override
    protected void onStop() {
        Logger.log("onStop");
        super.onStop();
    }

    final void showVideo() {
        // The weak reference stays null until the adapter has bound this page. In that case
        // nothing is played, and DetailPlayTask is posted 500 ms later instead.
        WeakReference<DetailPagerAdapter.DetailViewHolder> viewHolderWeakReference = currentPage.getCallbackRef();
        if (viewHolderWeakReference != null) {
            DetailPagerAdapter.DetailViewHolder viewHolder = viewHolderWeakReference.get();

            if (viewHolder.backView != null) {
                viewHolder.backView.setOnClickListener(new DetailBackClickListener(this));
            }
            FrameLayout videoWrapper = viewHolder.videoWrapper;
            videoPlayer = new IjkVideoView(this);
            // The wrapper is emptied before the new player is added, so a page never holds two
            // player views.
            videoWrapper.removeAllViews();
            videoWrapper.addView(videoPlayer);
            videoPlayer.play(currentPage.getVideo().view_video);
            videoPlayer.setLooping(true);


            // Each control is optional in the page layout, so a listener is attached only to a
            // button that exists.
            if (viewHolder.playButton != null) {
                viewHolder.playButton.setOnClickListener(new DetailCastClickListener(this));
            }
            if (viewHolder.volumeUpButton != null) {
                viewHolder.volumeUpButton.setOnClickListener(new VolumeUpClickListener(this));
            }
            if (viewHolder.volumeDownButton != null) {
                viewHolder.volumeDownButton.setOnClickListener(new VolumeDownClickListener(this));
            }
            if (viewHolder.stopButton != null) {
                viewHolder.stopButton.setOnClickListener(new DetailStopClickListener(this));
            }

        } else {
            Logger.log("showVideo viewHolderWeakReference is null after 500ms showVideo");
            handler.postDelayed(new DetailPlayTask(this), 500);
        }
    }

    private Handler handler = new Handler();

    final void stopCasting() {
        DlnaManager.getInstance().stop();
    }

    /**
     * Casts the current page's URL. With no selected device it only shows a toast, and with an
     * empty URL it does nothing. After a cast starts, local playback is paused so the clip does
     * not keep playing on the phone.
     */
    final void castCurrentVideo() {
        String castUrl = currentPage.getVideo().view_video;

        Logger.log("play:" + castUrl);
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.showShort("还未连接设备");
            return;
        }

        if (!TextUtils.isEmpty(castUrl)) {
            ToastUtil.showShort("正在投屏");
            Logger.log("play:" + castUrl);
            DlnaManager.getInstance().playOrSwitch(castUrl, 82);
            videoPlayer.pause();
        }
    }

    /**
     * Requires currentVideo and videoList to be non-null. It picks the first entry whose
     * view_video equals the current video's, and falls back to index 0 when none matches.
     */
    final void locateCurrentVideo() {
        currentIndex = 0;
        for (int i = 0; i < videoList.size(); i++) {
            if (currentVideo.view_video.equals(videoList.get(i).view_video)) {
                currentIndex = i;
                break;
            }
        }
        // Example: a match at index 2 moves the pager to page 2, and playPage is not called here.
        // A match at 0, or no match at all, reaches the explicit playPage call below.
        viewPager.setCurrentItem(currentIndex);
        if (currentIndex == 0) {
            playPage(currentIndex); // 需要主动调用一次，否则无法播放第0个
        }
    }

    /**
     * Must run before currentPage is reassigned, because it reads the outgoing page. It removes
     * that page's player view when the page is bound, then stops local playback and the DLNA
     * session.
     */
    void releasePlayer() {
        WeakReference<DetailPagerAdapter.DetailViewHolder> viewHolderWeakReference = currentPage.getCallbackRef();
        if (viewHolderWeakReference != null) {
            DetailPagerAdapter.DetailViewHolder viewHolder = viewHolderWeakReference.get();
            FrameLayout videoWrapper = viewHolder.videoWrapper;
            videoWrapper.removeAllViews();
        }

        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
            DlnaManager.getInstance().stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_detail);
        StatusBarUtil.applyStatusBar(this);

        // The intent data must be loaded before setupViewPager, since building the pages iterates
        // videoList.
        loadIntentData(getIntent());

        setupViewPager();
    }
}
