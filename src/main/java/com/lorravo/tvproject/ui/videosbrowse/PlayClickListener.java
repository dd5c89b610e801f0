/*
 * Casts the page's video to the DLNA device chosen earlier. With no device chosen, it shows a
 * message and opens ConnectActivity. With a device and a non-empty video URL, it starts or
 * switches playback of that URL on the device and pauses the local player so the two don't play at
 * once. An empty URL does nothing.
 */
package com.lorravo.tvproject.ui.videosbrowse;

import app.dlna.control.DlnaManager;
import app.common.base.util.Logger;
import app.common.base.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;

import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.player.IjkVideoView;
import com.lorravo.tvproject.ui.ConnectActivity;

class PlayClickListener implements View.OnClickListener {
    final VideosPageBrowseActivity activity;
    final SmallVideoDO video;
    final IjkVideoView player;

    PlayClickListener(VideosPageBrowseActivity activity, SmallVideoDO video, IjkVideoView player) {
        this.activity = activity;
        this.video = video;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.showMessage("还未连接设备");
            ConnectActivity.start(activity);

        } else {
            if (!TextUtils.isEmpty(video.view_video)) {
                ToastUtil.showMessage("正在投屏");

                Logger.debug("play:" + video.view_video);
                DlnaManager.getInstance().playOrSwitch(video.view_video, 0x52);
                player.pause();
            }
        }


    }
}
