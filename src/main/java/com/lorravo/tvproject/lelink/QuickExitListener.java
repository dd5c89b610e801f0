/*
 * Exit button handler: shows a toast, tells the Lelink SDK to stop playing, then finishes the
 * owning QuickActivity so the screen closes.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

import app.resources.common.util.ToastUtil;

class QuickExitListener implements View.OnClickListener {
    final QuickActivity activity;

    QuickExitListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show("退出");
        LelinkSourceSDK.getInstance().stopPlay();
        activity.finish();
    }
}
