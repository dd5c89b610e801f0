/*
 * Each constant aliases a generated R.layout id under the same name and holds exactly that
 * R.layout value.
 */
package app.modules.feednews;

import com.lorravo.tvproject.R;

public final class LayoutRes {
    public static final int activity_lock_screen_news = R.layout.activity_lock_screen_news;
    public static final int layout_video_refresh_recycleview = R.layout.layout_video_refresh_recycleview;
}
