/*
 * Click handler on the detail screen that shows a volume-down toast, then asks the DlnaManager
 * singleton to decrease the volume.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

import app.dlna.control.DlnaManager;
import app.resources.util.ToastUtil;

class VolumeDownClickListener implements View.OnClickListener{

    final SmallVideoDetailActivity activity;

    VolumeDownClickListener(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show("减小音量");
        DlnaManager.getInstance().decreaseVolume();
    }
}
