/*
 * Shows a grid of recommended apps under a title and starts loading them as soon as it is
 * constructed. init inflates the layout, attaches a RecommendAdapter on a grid and hands a
 * RecommendDataCallback to the loader, which fills the adapter and title and decides visibility. A
 * tap on a row passes through ItemClickListener and RecommendItemListener to downloadApk.
 * downloadApk saves the APK under the Download folder and lets DownloadCallback install it.
 */
package com.privevia.biz_recommend.ui;

import app.modules.recommend.IdRes;
import app.modules.recommend.LayoutRes;
import app.modules.recommend.data.model.RecommendApp;
import app.modules.recommend.data.RecommendDataLoader;
import app.modules.download.task.Downloader;
import app.modules.base.adapter.BaseRecyclerAdapter;
import app.modules.base.adapter.RecyclerViewHolder;
import app.modules.base.util.FileUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

public class RecommendView extends RelativeLayout {
    /**
     * Field initializers run before the constructor body, so init builds the grid with 4 columns;
     * later changes go through setSpanCount.
     */
    private int spanCount=4;
    /**
     * Changes the existing GridLayoutManager in place; init always installs one, so the cast holds
     * unless another manager is set later.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
    }
    /**
     * Package-visible, like adapter, so RecommendDataCallback can set the title and the data.
     */
    TextView tvRecommend;
    private RecyclerView recyclerView; //推荐应用RecyclerView
    RecommendAdapter adapter;

    public RecommendView(Context context) {
        super(context);
        init();
    }

    public RecommendView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void loadRecommendList() {
        new RecommendDataLoader().load(new RecommendDataCallback(this));
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_recommend, this);
        tvRecommend = findViewById(IdRes.tv_recommend);
        recyclerView = findViewById(IdRes.recyclerView);
        adapter = new RecommendAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        adapter.setItemClickListener(new RecommendItemListener(this));

        loadRecommendList();
    }


    public class RecommendAdapter extends BaseRecyclerAdapter<RecommendApp> {
        /**
         * ItemClickListener reads this on every click, so replacing it also affects rows already
         * bound.
         */
        OnItemClickListener itemClickListener;

        public RecommendAdapter(Context context) {
            super(context);
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemLayout() {
            return LayoutRes.item_recommend;
        }

        @Override
        public void onBindItem(RecyclerViewHolder holder, int position) {
            View llItem = holder.getView(IdRes.ll_item);
            TextView tvName = holder.getView(IdRes.tv_name);
            ImageView ivCover = holder.getView(IdRes.iv_icon);

            final RecommendApp item = getData().get(position);
            tvName.setText(item.name);
            Glide.with(context).load(item.iconUrl).into(ivCover);
            // A new listener on each bind ties the click to the item at this position, so a
            // recycled row never reports the app it showed before.
            llItem.setOnClickListener(new ItemClickListener(this, item));
        }
    }

    /**
     * 下载并安装
     */
    final void downloadApk(RecommendApp value) {
        String folder = FileUtil.getSdcardPath() + "/Download/";
        // Adding the current milliseconds keeps repeated downloads of the same app out of one
        // file: the app name, an underscore, the millis, then .apk.
        String fileName = value.name + "_" + System.currentTimeMillis() + ".apk";
        File file = FileUtil.createFile(folder, fileName);
        Downloader.getInstance().download(value.apkUrl, file, new DownloadCallback(this));
    }


    public interface OnItemClickListener {
        void onItemClick(RecommendApp item);
    }
}
