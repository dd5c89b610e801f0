/*
 * Pairs a video with a weak reference to its detail view holder, so the entry does not keep the
 * holder alive. Calling get() on the reference can return null once the holder has been collected,
 * so callers must check for null.
 */
package com.lorravo.tvproject.ui.model;

import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.ui.adapter.DetailPagerAdapter;

import java.lang.ref.WeakReference;

/**
 * 视频信息模型
 */

public class VideoEntry {
    public WeakReference<DetailPagerAdapter.DetailViewHolder> callbackRef;
    public SmallVideoDO video;

    public void setCallbackRef(WeakReference<DetailPagerAdapter.DetailViewHolder> callbackHolder) {
        this.callbackRef = callbackHolder;
    }

    public WeakReference<DetailPagerAdapter.DetailViewHolder> getCallbackRef() {
        return callbackRef;
    }

    public SmallVideoDO getVideo() {
        return video;
    }

    public void setVideo(SmallVideoDO video) {
        this.video = video;
    }

}
