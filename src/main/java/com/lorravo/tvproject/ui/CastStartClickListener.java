/*
 * Click handler that shows a "start casting" toast, then asks the small-video web activity to
 * refresh its projector list, passing true.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

import app.resources.util.ToastUtil;

class CastStartClickListener implements View.OnClickListener {

    final SmallVideoWebActivity activity;

    CastStartClickListener(SmallVideoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showText("开始投屏");
        activity.refreshProjectorList(true);
    }
}
