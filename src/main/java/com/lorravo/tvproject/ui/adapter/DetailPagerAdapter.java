/*
 * Pager adapter for the small-video detail screen that pools page views. Destroyed pages go into a
 * recycle list, and new pages reuse a pooled view before inflating a fresh one. Each page keeps a
 * view holder in its tag. Binding sets the title and gives the entry a weak reference to that
 * holder. setPrimaryItem records the page the pager currently shows.
 */
package com.lorravo.tvproject.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.model.VideoEntry;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import app.resources.util.Logger;

public class DetailPagerAdapter extends PagerAdapter {

    private final Context context;

    /**
     * Views released by destroyItem wait here for the next instantiateItem; the pool holds only
     * what the pager has released.
     */
    private final LinkedList<View> recycledViews;
    /**
     * Held by reference, so changes to this list are seen by getCount and bindView; after changing
     * it, callers must notify the adapter.
     */
    private final List<VideoEntry> items;
    private View currentView;

    public DetailPagerAdapter(Context context, List<VideoEntry> items) {
        this.context = context;
        this.items = items;

        recycledViews = new LinkedList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == o;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Logger.log("instantiateItem " + position);

        DetailViewHolder holder;
        View view;
        // A view is inflated only when the pool is empty. Its holder is built once and stored as
        // the view's tag, and the recycled branch reads that tag back.
        if (recycledViews.size() == 0) {
            // Passing a null parent is fine here because addView below supplies MATCH_PARENT for
            // both width and height.
            view = LayoutInflater.from(context).inflate(R.layout.item_pager_detail, null, false);
            FrameLayout videoWrapper = view.findViewById(R.id.fl_video_wraper);
            ImageView coverView = view.findViewById(R.id.iv_background);
            ImageView iv_back = view.findViewById(R.id.iv_back);
            TextView title = view.findViewById(R.id.tv_title);
            Button btn_play = view.findViewById(R.id.btn_play_on_tv);
            Button btn_stop = view.findViewById(R.id.btn_stop_on_tv);
            Button btn_vol_down = view.findViewById(R.id.btn_volume_decrease);
            Button btn_vol_up = view.findViewById(R.id.btn_volume_increase);

            holder = new DetailViewHolder();
            holder.videoWrapper = videoWrapper;
            holder.titleView = title;
            holder.backView = iv_back;
            holder.backgroundView = coverView;
            holder.playButton = btn_play;
            holder.stopButton = btn_stop;
            holder.volumeUpButton = btn_vol_up;
            holder.volumeDownButton = btn_vol_down;
            view.setTag(holder);
        } else {
            // Reuses the oldest released view. bindView resets only the title, so the view's other
            // widgets keep their earlier state.
            view = recycledViews.removeFirst();
            holder = (DetailViewHolder) view.getTag();
        }

        bindView(holder, position);

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    private void bindView(DetailViewHolder holder, int position) {
        VideoEntry item = items.get(position);
        // The displayed title comes from the video's tag field.
        String videoTitle = item.getVideo().tag;
        holder.titleView.setText(videoTitle);

        // The weak reference lets the entry reach this page's widgets without keeping the holder
        // reachable on its own.
        item.setCallbackRef(new WeakReference<>(holder));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Logger.log("destroyItem " + position);

        // The view is detached from the pager, then pooled so later pages reuse it instead of
        // inflating again.
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Logger.log("setPrimaryItem " + position);
        // Only remembers the object; the pager may call this repeatedly while the primary page
        // settles.
        currentView = (View) object;
    }

    public VideoEntry getItem(int position) {
        // Unlike getCount, this throws if position is out of range or items is null.
        return items.get(position);
    }

    /**
     * Caches the widgets of one inflated page, so a recycled page skips the findViewById lookups.
     */
    public static class DetailViewHolder {
        public TextView titleView;
        public ImageView backgroundView;
        public ImageView backView;
        public FrameLayout videoWrapper;
        public Button playButton;
        public Button stopButton;
        public Button volumeUpButton;
        public Button volumeDownButton;
    }

}
