/*
 * Each constant aliases a generated R.id view id under the same name and holds exactly that R.id
 * value, so the two can be used interchangeably.
 */
package app.modules.feednews;

import com.lorravo.tvproject.R;

public final class IdRes {
    public static final int fl_news_wrapper = R.id.fl_news_wrapper;
    public static final int layout_recyclerview = R.id.layout_recyclerview;
    public static final int layout_swiperefresh = R.id.layout_swiperefresh;
    public static final int lockview = R.id.lockview;
}
