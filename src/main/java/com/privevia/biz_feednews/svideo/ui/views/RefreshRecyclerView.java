/*
 * Wraps a swipe-to-refresh layout around a RecyclerView and sends two gestures to one
 * RefreshCallback. A pull-down becomes onRefresh. A downward scroll that reaches the bottom
 * becomes loadMore. Every constructor calls init, which inflates both views from one layout, so
 * they exist before any setter runs. The adapter given to setAdapter is kept so footer state can
 * be pushed to it later, and setRefreshing drives both the spinner and that footer, so setAdapter
 * has to come first.
 */
package com.privevia.biz_feednews.svideo.ui.views;

import app.modules.feednews.IdRes;
import app.modules.feednews.LayoutRes;
import app.modules.base.adapter.BaseRecyclerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/***
 * 带刷新功能的RecycleView
 */

public class RefreshRecyclerView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {


    private Context context;
    private AutoSwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    private RecyclerView recyclerView;
    /**
     * Kept beside the RecyclerView so footer calls can reach it; it stays null until setAdapter is
     * called.
     */
    private BaseRecyclerAdapter adapter;

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }


    /**
     * Does nothing while no adapter has been set, so call it after setAdapter.
     */
    public void setFooterRefreshEnable(boolean canLoadMore) {
        if (adapter != null) {
            adapter.setFooterRefreshEnable(canLoadMore);
        }
    }

    /**
     * Replaces the RecyclerView's current layout manager; with spanCount 2, items fill two columns
     * per row.
     */
    public void setGridLayoutManager(int spanCount) {
        GridLayoutManager gl = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(gl);
    }

    private RefreshCallback refreshCallback;

    public void setRefreshListener(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Null-checked because init wires up the swipe listener before any caller can register a
        // callback.
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }

    public RefreshRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 是否在加载中
     */
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
        adapter.setFooterLoading(isRefreshing);
    }


    /**
     * init
     */
    public void init(Context context) {
        this.context = context;
        inflate(context, LayoutRes.layout_video_refresh_recycleview, this);
        swipeRefreshLayout = findViewById(IdRes.layout_swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(IdRes.layout_recyclerview);
        recyclerView.addOnScrollListener(new RefreshScrollListener(this));
    }

    /**
     * 滑动分发:是否加载更多
     */
    private void dispatchLoadMore(boolean isBottom) {
        if (isBottom) {
            if (refreshCallback != null) {
                refreshCallback.loadMore();
            }
        }
    }


    public interface RefreshCallback {

        void onRefresh();

        void loadMore();
    }

    /**
     * 滑动监听:是否置底
     */
    public class RefreshScrollListener extends RecyclerView.OnScrollListener {
        private RefreshRecyclerView refreshRecyclerView;

        public RefreshScrollListener(RefreshRecyclerView refreshRecyclerView) {
            super();
            this.refreshRecyclerView = refreshRecyclerView;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // loadMore is asked for only on a downward scroll (dy > 0) after which the list can no
            // longer move down (canScrollVertically(1) is false); upward scrolls and passes
            // reporting dy 0 never trigger it.
            refreshRecyclerView.dispatchLoadMore(dy > 0 && !recyclerView.canScrollVertically(1));
        }
    }


}
