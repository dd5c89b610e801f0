/*
 * A SwipeRefreshLayout that adds no behaviour; its two constructors cover creation in code and
 * inflation from XML.
 */
package com.privevia.biz_feednews.svideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
