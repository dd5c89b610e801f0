package app.modules.feednews;

import com.lorravo.tvproject.R;

public final class LayoutRes {
    public static final int layout_video_refresh_recycleview = R.layout.layout_video_refresh_recycleview;
}
