/*
 * Maps slide gestures on a video page to actions. A like gesture checks the like view, a back
 * gesture closes the browsing activity and shows a hint toast, and a share gesture does nothing.
 */
package com.privevia.biz_feednews.svideo.ui;

import app.feednews.view.touch.SlideTouchListener;
import app.resources.util.ToastUtil;

import com.jaren.lib.view.LikeView;

class SlideGestureListener implements SlideTouchListener.Callback {
    final LikeView likeView;
    final VideosPageBrowseActivity activity;

    SlideGestureListener(VideosPageBrowseActivity activity, LikeView likeView) {
        this.activity = activity;
        this.likeView = likeView;
    }

    @Override
    public void onLike() {//点赞
        likeView.setChecked(true);
    }

    @Override
    public void onBack() {//返回
        activity.finish();
        ToastUtil.showLong("上下滑动返回");
    }

    @Override
    public void onShare() {
    }
}
