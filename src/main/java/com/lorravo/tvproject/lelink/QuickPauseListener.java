package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

import app.resources.common.util.ToastUtil;

/**
 * Pause button. It pauses through the SDK and sets isPlaying false at once, the same value
 * QuickPlayerListener.onPause sets.
 */
class QuickPauseListener implements View.OnClickListener {
    final QuickActivity activity;

    QuickPauseListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LelinkSourceSDK.getInstance().pause();
        activity.isPlaying = false;
        ToastUtil.showShort("暂停");
    }
}
