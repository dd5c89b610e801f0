/*
 * Click handler on the detail screen that shows a volume-up toast, then asks the DlnaManager
 * singleton to increase the volume.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

import app.dlna.control.DlnaManager;
import app.resources.util.ToastUtil;

class VolumeUpClickListener implements View.OnClickListener{

    final SmallVideoDetailActivity activity;

    VolumeUpClickListener(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show("增大音量");
        DlnaManager.getInstance().increaseVolume();
    }
}
