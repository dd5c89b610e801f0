/*
 * Shows a paged list of short videos passed in by intent, starting at the one the caller chose.
 * onCreate reads the extras, finds the chosen video's index and then builds the pager, in that
 * order, because the pager scrolls to that index. Page-switch callbacks bind and play a page.
 * onResume, onStop and onDestroy resume, pause and release the players they find among the
 * RecyclerView's laid-out children.
 */
package com.privevia.biz_feednews.svideo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feednews.R;
import app.feednews.view.touch.SlideTouchListener;
import app.resources.adapter.BaseRecyclerAdapter;
import app.resources.adapter.RecyclerViewHolder;
import app.resources.util.Logger;

import com.privevia.assemble.image.ImageUtil;
import com.lorravo.tvproject.player.IjkVideoView;
import com.privevia.biz_feednews.svideo.api.HotVideoDO;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.jaren.lib.view.LikeView;

import java.util.ArrayList;

/**
 * 单个视频详情
 */
public class VideosPageBrowseActivity extends Activity {

    /**
     * Video the caller opened; its url is matched against the list to pick the start page.
     */
    private HotVideoDO currentVideo;
    /**
     * Full list from the intent, handed to the adapter and searched by locatePosition.
     */
    private ArrayList<HotVideoDO> videoList;

    private RecyclerView recyclerView;
    /**
     * Package-visible so VideoPageSwitchListener can read the item at a selected position.
     */
    VideoPagerAdapter adapter;

    /**
     * Adapter index of the page now shown; set before the pager is built and updated on every page
     * selection.
     */
    int currentPosition = 0;

    /**
     * 暂停视频
     */
    private void pauseCurrentVideo() {
        // Child 0 is taken as the visible page; if no child is laid out yet, the call only logs.
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null) {
            Logger.log("pauseVideo ItemView == null");
            return;
        }

        IjkVideoView ijkPlayer = itemView.findViewById(R.id.ijkVideoView);
        ijkPlayer.pause();
    }

    /**
     * 恢复视频播放
     */
    private void resumeCurrentVideo() {
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null) {
            Logger.log("resumeVideo ItemView == null");
            return;
        }
        IjkVideoView ijkPlayer = itemView.findViewById(R.id.ijkVideoView);
        ijkPlayer.resume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svideo_page_browse);

        readIntentExtras(getIntent());

        // Must follow readIntentExtras, since it reads both the current video and the list.
        locatePosition();

        // Runs after locatePosition so the initial scroll goes to the located index.
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both child slots are released; releasePage skips a slot that has no child view.
        releasePage(1);
        releasePage(0);

        if (layoutManager != null) {
            // Drops the layout manager's reference to the listener, which holds this activity.
            layoutManager.setOnViewPagerListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCurrentVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing in onStop rather than onPause keeps playback going while the activity is only
        // partly covered.
        pauseCurrentVideo();
    }

    private ViewPagerLayoutManager layoutManager;

    /**
     * 初始化页面ViewPageHolder所需的RecyclerView及核心类库
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.layout_recyclerview);

        layoutManager = new ViewPagerLayoutManager(this, 0);
        adapter = new VideoPagerAdapter(this);

        // 翻页监听器，核心监听接口
        layoutManager.setOnViewPagerListener(new VideoPageSwitchListener(this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // onInitComplete later binds the page at currentPosition, so this index decides the first
        // video played.
        layoutManager.scrollToPosition(currentPosition);
        adapter.setData(videoList);
    }

    /**
     * 读取传过来的bean对象
     */
    private void readIntentExtras(Intent intent) {
        // 当前视频
        currentVideo = intent.getParcelableExtra("extra_domain");
        // 视频列表
        videoList = intent.getParcelableArrayListExtra("extra_domain_list");

        if (currentVideo == null)
            return;
    }

    /**
     * 定位当前视频的位置
     */
    private void locatePosition() {
        // indexOf depends on HotVideoDO equality and gives -1 when absent. The loop then replaces
        // it with the first entry whose url matches, e.g. urls [a, b, c] with current url b gives
        // 1. If no url matches, the indexOf result is kept.
        currentPosition = videoList.indexOf(currentVideo);

        for (int i = 0; i < videoList.size(); i++) {
            HotVideoDO vo = videoList.get(i);
            if (currentVideo.url.equals(vo.url)) {
                currentPosition = i;
                break;
            }
        }
    }

    /**
     * 绑定视频页面
     */
    void bindVideoPage(final HotVideoDO hvdo) {
        if (hvdo == null) {
            return;
        }

        // 获取本地playerView
        final View itemView = recyclerView.getChildAt(0);
        if (itemView == null) {
            Logger.log("onPageRelease ItemView == null");
            return;
        }

        final LikeView likeView = itemView.findViewById(R.id.checked_likeView);

        final ImageView ivBg = itemView.findViewById(R.id.iv_background);
        RelativeLayout rlVideo = itemView.findViewById(R.id.rl_video);
        rlVideo.setVisibility(View.VISIBLE);

        final IjkVideoView ijkPlayer = itemView.findViewById(R.id.ijkVideoView);
        TextView tvViews = itemView.findViewById(R.id.tv_views);

        int views = hvdo.views;
        // Counts get a "k" suffix without scaling, and zero is shown as 1, e.g. views 0 shows "1k"
        // and views 12 shows "12k"; likes follow the same rule.
        if (views == 0) {
            views = 1;
        }
        tvViews.setText(views + "k");

        TextView tvZan = itemView.findViewById(R.id.tv_zan);
        int likes = hvdo.likes;
        if (likes == 0) {
            likes = 1;
        }
        tvZan.setText(likes + "k");

        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        tvTitle.setText(hvdo.title);
        TextView tvNickname = itemView.findViewById(R.id.tv_nickname);
        tvNickname.setText(hvdo.nickname);

        ImageView ivHeadimg = itemView.findViewById(R.id.iv_headimg);
        ImageUtil.getInstance().loadCircle(this,hvdo.headimgurl,ivHeadimg);

        View ivBack = itemView.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new BackClickListener(this));

        // A player that is already playing is only resumed, so rebinding does not restart its
        // clip; otherwise the item's url is played.
        if (ijkPlayer.isPlaying()) {
            ijkPlayer.resume();
        } else{
            ijkPlayer.play(hvdo.url);
        }
        ijkPlayer.setLooping(true);

        // Each bind attaches a new touch listener, replacing the previous one on this container.
        rlVideo.setOnTouchListener(new SlideTouchListener(new SlideGestureListener(this, likeView)));
    }

    /**
     * index is a RecyclerView child slot, 0 or 1 from the callers here, not an adapter position; a
     * missing child is logged and ignored.
     */
    void releasePage(int index) {
        // 获取本地playerView
        View itemView = recyclerView.getChildAt(index);
        if (itemView == null) {
            Logger.log("onPageRelease ItemView == null");
            return;
        }

        IjkVideoView ijkPlayer = itemView.findViewById(R.id.ijkVideoView);

        ijkPlayer.release(true);
    }

    /**
     * 适配器
     */
    public static class VideoPagerAdapter extends BaseRecyclerAdapter<HotVideoDO> {

        /**
         * Each page inflates item_svideo_page. Per-page content is filled by bindVideoPage when a
         * page is selected.
         */
        public VideoPagerAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_svideo_page;
        }

        @Override
        public void bindViewHolder(RecyclerViewHolder holder, int position) {
            HotVideoDO item = getData().get(position);
        }
    }

}
