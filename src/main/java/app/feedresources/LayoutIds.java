/*
 * Re-exports four layout resource ids from R; each equals the R.layout field of the same name.
 */
package app.feedresources;

import com.lorravo.tvproject.R;

public final class LayoutIds {
    public static final int activity_news_web_view = R.layout.activity_news_web_view;
    public static final int activity_small_video_web_view = R.layout.activity_small_video_web_view;
    public static final int fragment_news = R.layout.fragment_news;
    public static final int fragment_news_web_small_video = R.layout.fragment_news_web_small_video;
}
