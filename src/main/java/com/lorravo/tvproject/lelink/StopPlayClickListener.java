/*
 * Stop action of QuickActivity's round menu: stops SDK playback and shows an info toast, without
 * changing the activity's stored media fields.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import app.resources.ToastUtil;

class StopPlayClickListener implements View.OnClickListener {
    final QuickActivity activity;

    StopPlayClickListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LelinkSourceSDK.getInstance().stopPlay();
        ToastUtil.showInfo("停止播放");
    }
}
