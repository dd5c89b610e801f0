/*
 * Grid adapter for wallpaper items that appends one footer row after the data. getItemCount adds a
 * slot when showFooter is set, and getItemViewType marks that slot as type 1 and every other
 * position as type 2. onCreateViewHolder inflates a layout for each type, and bindItem fills it
 * in. When attached to a RecyclerView with a GridLayoutManager, the adapter installs
 * FooterSpanSizeLookup so the footer fills a row. The footer view is remembered when it is bound,
 * so setFooterVisible can show or hide it later.
 */
package com.lorravo.tvproject.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resources.recycler.BaseRecyclerAdapter;
import app.core.resources.recycler.RecyclerViewHolder;

import com.privevia.assemble.image.ImageUtil;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.api.domain.SmallVideoDO;

public class WallpaperAdapter extends BaseRecyclerAdapter<SmallVideoDO> {


    public WallpaperAdapter(Context context) {
        super(context);
    }


    /**
     * 数据加载完显示隐藏视图
     */
    private View footerView;
    /**
     * The footer row is counted by default; setShowFooter(false) removes it from the count and
     * from the type check.
     */
    private boolean showFooter = true;

    @Override
    public void setFooterVisible(boolean visible) {
        // Does nothing until a footer has been bound, because footerView is only assigned in
        // bindItem.
        if (footerView != null) {
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            return super.getItemCount() + 1;  // 获取总条目数量
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position just past the last data item: with 5 items, positions 0 to 4
        // give 2 and position 5 gives 1.
        if (showFooter && position + 1 == getData().size() + 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager must already be set on the RecyclerView when the adapter attaches;
        // any other kind of layout manager gets no lookup.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new FooterSpanSizeLookup(this, gridLayoutManager));
        }
    }


    @Override
    public void bindItem(RecyclerViewHolder holder, int position) {
        if (holder.getType() == 2) {
            // 普通条目逻辑
            SmallVideoDO svdo = getData().get(position);
            View container = holder.getView(R.id.rl_container);
            ImageView iv_wallpager = holder.getView(R.id.iv_wallpager);
            ImageUtil.getInstance().load(context, svdo.img, iv_wallpager);
            // Each bind attaches a new listener that carries this position and item.
            container.setOnClickListener(new SmallVideoClickListener(this, container, position, svdo));

        } else if (holder.getType() == 1) {
            // 尾部逻辑
            View footer_container = holder.getView(R.id.rl_container);
            footerView = footer_container;
            // Rebinding the footer makes it visible again, which undoes an earlier
            // setFooterVisible(false).
            footer_container.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These type codes must match getItemViewType and the checks in bindItem, which reads them
        // back through holder.getType.
        if (viewType == 1) {
            // 尾部ViewHolder
            View view = inflater.inflate(getFooterLayoutId(), parent, false);
            return new RecyclerViewHolder(view, 1); // 1 表示尾部类型
        } else {
            // 普通条目布局
            View view = inflater.inflate(getLayoutId(), parent, false);
            return new RecyclerViewHolder(view, 2); // 2 表示普通条目类型
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_wallpager;
    }

    public int getFooterLayoutId() {
        return R.layout.item_callshow_footer;
    }

    @Override
    public void setShowFooter(boolean showFooter){
        this.showFooter = showFooter;
    }


    OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, SmallVideoDO svdo);
    }

}
