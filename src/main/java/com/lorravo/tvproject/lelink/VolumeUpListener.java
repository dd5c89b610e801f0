/*
 * Volume-up button of QuickActivity: it asks the shared SDK to add volume and shows a toast,
 * whatever the mirroring or play state.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import app.base.util.resources.ToastUtil;

class VolumeUpListener implements View.OnClickListener {
    final QuickActivity activity;

    VolumeUpListener(QuickActivity quickActivity) {
        this.activity = quickActivity;
    }

    @Override
    public void onClick(View v) {
        LelinkSourceSDK.getInstance().addVolume();
        ToastUtil.show("增大音量");
    }
}
