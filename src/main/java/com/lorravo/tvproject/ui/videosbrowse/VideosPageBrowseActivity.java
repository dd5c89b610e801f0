package com.lorravo.tvproject.ui.videosbrowse;

import app.ad.config.AdSwitch;
import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;
import app.common.base.adapter.BaseRecyclerAdapter;
import app.common.base.adapter.RecyclerViewHolder;
import app.common.base.util.Logger;
import app.common.base.util.StatusBarUtil;
import app.feature.ConfigSwitches;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.player.IjkVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen vertical pager that plays one video per page, started through start() with a list
 * and the tapped item. onCreate reads the extras, finds the start index and then sets up the
 * pager. PageChangeListener calls bindPage and releasePage as pages change, and the lifecycle
 * methods pause, resume and release the player in the child view. Both the back key and the back
 * icon go through confirmExit, which may show a reward ad before finishing. currentPosition and
 * adapter are package-private so the listeners can read and update them.
 */
public class VideosPageBrowseActivity extends Activity {


    private ArrayList<SmallVideoDO> videos;
    private SmallVideoDO currentVideo;

    private RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    VideoPageAdapter adapter;
    /**
     * Updated by PageChangeListener on each selection.
     */
    int currentPosition = 0;

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_page_browse);
        StatusBarUtil.init(this);

        readExtras(getIntent());
        findStartPosition();
        setupPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the players in both possible children; releasePage skips children that don't
        // exist.
        releasePage(1);
        releasePage(0);
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Child 0 is taken as the page in view, the same assumption bindPage makes.
        pauseCurrentVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCurrentVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Matches the clicked video by its url and ad flag
    private void findStartPosition() {
        // indexOf gives a first guess, and the loop overrides it with the first entry matching
        // both URL and ad flag. For example, if the list is [a, b] and the clicked item has b's
        // URL and ad flag, the position becomes 1. If neither finds a match, the position stays
        // -1.
        currentPosition = videos.indexOf(currentVideo);
        for (int i = 0; i < videos.size(); i++) {
            if (currentVideo.view_video.equals(videos.get(i).view_video) && videos.get(i).is_ad == currentVideo.is_ad) {
                currentPosition = i;
                break;
            }
        }
    }

    public static void start(Context context, List<SmallVideoDO> videoList, SmallVideoDO item) {
        Intent intent = new Intent(context, VideosPageBrowseActivity.class);
        // The cast needs an ArrayList at runtime; any other List type throws ClassCastException.
        // The item must be Parcelable for the same reason.
        intent.putParcelableArrayListExtra("extra_domain_list", (ArrayList<SmallVideoDO>) videoList);
        intent.putExtra("extra_domain", (Parcelable) item);
        context.startActivity(intent);
    }

    private void readExtras(Intent intent) {
        currentVideo = intent.getParcelableExtra("extra_domain");
        videos = intent.getParcelableArrayListExtra("extra_domain_list");
        if (currentVideo == null) {
            return;
        }
    }

    private void setupPager() {
        recyclerView = findViewById(R.id.layout_recyclerview);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new VideoPageAdapter(this);

        layoutManager.setOnViewPagerListener(new PageChangeListener(this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Asks the pager to open on the tapped video's index before the data is set.
        layoutManager.scrollToPosition(currentPosition);
        adapter.setData(videos);
    }


    /**
     * Fills the page in child 0 for the given item. An ad item shows the ad container and returns
     * before any player or buttons are set up. A video item either resumes the player if it is
     * already playing or starts its URL, loops it, and attaches new listeners bound to this item
     * on every call.
     */
    void bindPage(SmallVideoDO item) {
        if (item == null) {
            return;
        }

        View itemView = recyclerView.getChildAt(0);

        if (itemView == null) {
            Logger.debug("onPageRelease ItemView == null");
            return;
        }

        RelativeLayout rlVideo = itemView.findViewById(R.id.rl_video);
        FrameLayout flAdLayout = itemView.findViewById(R.id.fl_ad_layout);
        if (item.isAd()) {
            rlVideo.setVisibility(View.GONE);
            flAdLayout.setVisibility(View.VISIBLE);
            Logger.debug("ad show");
            return;
        } else {
            rlVideo.setVisibility(View.VISIBLE);
            flAdLayout.setVisibility(View.GONE);
        }


        IjkVideoView ijkVideoView = itemView.findViewById(R.id.ijkVideoView);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        View ivBack = itemView.findViewById(R.id.iv_back);

        Button btnPlayOnTv = itemView.findViewById(R.id.btn_play_on_tv);
        Button btnStopOnTv = itemView.findViewById(R.id.btn_stop_on_tv);
        Button btnVolumeIncrease = itemView.findViewById(R.id.btn_volume_increase);
        Button btnVolumeDecrease = itemView.findViewById(R.id.btn_volume_decrease);


        tvTitle.setText(item.tag);

        if (ijkVideoView.isPlaying()) {
            ijkVideoView.resume();
        } else {
            ijkVideoView.play(item.view_video);
        }
        ijkVideoView.setLooping(true);


        ivBack.setOnClickListener(new BackClickListener(this));

        btnPlayOnTv.setOnClickListener(new PlayClickListener(this, item, ijkVideoView));

        btnStopOnTv.setOnClickListener(new StopClickListener(this, ijkVideoView));
        btnVolumeIncrease.setOnClickListener(new VolumeUpClickListener(this));
        btnVolumeDecrease.setOnClickListener(new VolumeDownClickListener(this));
    }

    /**
     * index is a child index of the RecyclerView, 0 or 1 as PageChangeListener chooses, not an
     * adapter position.
     */
    void releasePage(int index) {
        View itemView = recyclerView.getChildAt(index);

        if (itemView == null) {
            Logger.debug("onPageRelease ItemView == null");
            return;
        }
        ((IjkVideoView) itemView.findViewById(R.id.ijkVideoView)).stopPlayback();
    }

    /**
     * onBind is left empty because pages are filled by bindPage when selected, not when the
     * adapter binds them.
     */
    public static class VideoPageAdapter extends BaseRecyclerAdapter<SmallVideoDO> {
        public VideoPageAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBind(RecyclerViewHolder holder, int position) {
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_page;
        }
    }


    // With ads on, a reward video is shown and the activity closes when it is closed
    void confirmExit() {
        // Finishes at once when ads are off or the reward-video switch is off.
        if (!AdSwitch.isAdEnabled()) {
            finish();
            return;
        }
        if (!ConfigSwitches.isRewardVideo()) {
            finish();
            return;
        }

        AdConfig config = new AdConfig(this);
        config.setAppId("YOUR_AD_APP_ID");
        config.setPositionId("YOUR_REWARD_POSITION_ID");
        // On this path the activity finishes when AdCloseListener sees the ad closed or failed.
        config.load(new RewardRequest("小视频关闭"), new AdCloseListener(this));
    }

    /**
     * Pauses the player in child 0 and does nothing if no child is laid out yet.
     */
    private void pauseCurrentVideo() {
        View itemView = recyclerView.getChildAt(0);

        if (itemView == null) {
            Logger.debug("pauseVideo ItemView == null");
            return;
        }
        ((IjkVideoView) itemView.findViewById(R.id.ijkVideoView)).pause();
    }

    /**
     * Resumes the player in child 0 and does nothing if no child is laid out yet.
     */
    private void resumeCurrentVideo() {
        View itemView = recyclerView.getChildAt(0);

        if (itemView == null) {
            Logger.debug("resumeVideo ItemView == null");
            return;
        }
        ((IjkVideoView) itemView.findViewById(R.id.ijkVideoView)).resume();
    }
}
