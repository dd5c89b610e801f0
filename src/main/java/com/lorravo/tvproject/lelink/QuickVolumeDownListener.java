/*
 * Volume-down button handler: calls subVolume on the Lelink SDK and shows a short toast. It keeps
 * the activity reference but never reads it.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

import app.resources.common.util.ToastUtil;

class QuickVolumeDownListener implements View.OnClickListener {

    final QuickActivity activity;

    QuickVolumeDownListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LelinkSourceSDK.getInstance().subVolume();
        ToastUtil.showShort("减小音量");
    }
}
