/*
 * Play button of QuickActivity: while mirroring, it resumes the SDK and marks playback as running;
 * otherwise it replays the stored media at its saved position.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import app.base.util.resources.ToastUtil;

class PlayClickListener implements View.OnClickListener {
    final QuickActivity activity;

    PlayClickListener(QuickActivity quickActivity) {
        this.activity = quickActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isMirroring) {
            ToastUtil.show("播放");
            LelinkSourceSDK.getInstance().resume();
            activity.isPlaying = true;
        } else if (activity.mediaUri != null) {
            ToastUtil.show("播放");
            activity.playMedia(activity.playType, activity.mediaUri, (int) activity.mediaPosition);
        }
    }
}
