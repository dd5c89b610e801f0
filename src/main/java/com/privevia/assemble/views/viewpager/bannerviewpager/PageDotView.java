/*
 * Draws a horizontal row of page-indicator dots. setDotSize stores the count and rebuilds the
 * children, adding one 8dp-square ImageView per page with a 5dp margin on every side, each showing
 * the normal drawable. The drawable setters only store resource ids, so they affect dots built by
 * later setDotSize calls, not dots already on screen.
 */
package com.privevia.assemble.views.viewpager.bannerviewpager;

import app.resources.CommonIds;
import app.resources.util.DpUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PageDotView extends LinearLayout {

    private Context context;
    /**
     * These default drawable resources are public fields and can also be changed through the
     * setters.
     */
    public int normalDotRes = CommonIds.bm_point_normal, selectedDotRes = CommonIds.bm_point_checked;

    public int dotCount;

    private List<ImageView> dots = new ArrayList<>();

    public PageDotView(Context context) {
        super(context);
        init(context);
    }

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(HORIZONTAL);
    }

    public void setDotSize(int count) {
        this.dotCount = count;
        rebuildDots();
    }

    public void setNormalDotDrawableRes(int res) {
        normalDotRes = res;
    }

    public void setSelectedDotDrawableRes(int res) {
        selectedDotRes = res;
    }

    /**
     * Removing all children first keeps repeated calls from stacking dots, and a count of zero or
     * less leaves the row empty. For example, 3 dots take 3 × (8 + 5 + 5) = 54dp of width.
     */
    private void rebuildDots() {
        removeAllViews();
        dots.clear();
        for (int i = 0; i < dotCount; i++) {
            ImageView dotView = new ImageView(context);
            dotView.setImageResource(normalDotRes);
            int w = DpUtil.dpToPx(context, 8.0F);
            LayoutParams params = new LayoutParams(w, w);
            int margin = DpUtil.dpToPx(context, 5.0F);
            params.setMargins(margin, margin, margin, margin);
            dotView.setLayoutParams(params);
            addView(dotView);
            dots.add(dotView);
        }
    }
}
