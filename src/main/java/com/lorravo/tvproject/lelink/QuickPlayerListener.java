/*
 * Turns Lelink player callbacks into toasts and into the isMirroring, isPlaying, mediaDuration and
 * mediaPosition fields of QuickActivity, which the pause button also writes. onStart sets both
 * flags true and a pause clears only isPlaying. Stop and completion clear both flags, while an
 * error clears only isMirroring. onInfo, onSeekComplete and onVolumeChanged ignore their input.
 */
package com.lorravo.tvproject.lelink;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;

import app.resources.common.util.ToastUtil;

class QuickPlayerListener implements ILelinkPlayerListener {

    final QuickActivity activity;

    QuickPlayerListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(int what, int extra) {

    }

    @Override
    public void onStart() {
        ToastUtil.show("开始播放");
        activity.isMirroring = true;
        // Across these callbacks, isPlaying is true only after onStart, until the next pause, stop
        // or completion.
        activity.isPlaying = true;
    }

    @Override
    public void onPause() {
        activity.isPlaying = false;
        ToastUtil.show("暂停播放");
    }

    @Override
    public void onStop() {
        activity.isMirroring = false;
        activity.isPlaying = false;
        ToastUtil.show("播放停止");
    }

    @Override
    public void onLoading() {
        ToastUtil.show("开始加载");
    }

    @Override
    public void onSeekComplete(int position) {

    }

    @Override
    public void onCompletion() {
        activity.isMirroring = false;
        activity.isPlaying = false;
        ToastUtil.show("播放完成");
    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        // Duration and position are copied unchanged from each update, with no unit conversion
        // here.
        activity.mediaDuration = duration;
        activity.mediaPosition = position;
    }

    @Override
    public void onError(int what, int extra) {
        activity.isMirroring = false;
        // This default survives only when extra is 211026 under the 211000 or 211010 groups. Under
        // 210000 an unlisted extra gets a fallback text while 210002 gives null, and any other
        // unlisted pair ends null. Example: what 211005 with extra 211030 gets its own text, but
        // the same what with any other extra gives null.
        String text = "请输入投屏码";
        if (what == 210000) {
            if (extra == 210001) {
                text = "文件不存在";
            } else if (extra == 210004) {
                text = "IM TV不在线";
            } else if (extra == 210003) {
                text = "IM不支持的媒体类型";
            } else if (extra == 210002) {
                text = null;
            } else {
                text = "未知";
            }
        } else if (what == 211000) {
            if (extra == 211001) {
                text = "不支持镜像";
            } else if (extra == 211002) {
                text = "镜像权限拒绝";
            } else if (extra == 211004) {
                text = "设备不支持镜像";
            } else if (extra != 211026) {
                text = null;
            }
        } else if (what == 211010) {
            if (extra == 211012) {
                text = "获取镜像信息出错";
            } else if (extra == 211011) {
                text = "获取镜像端口出错";
            } else if (extra != 211026) {
                text = null;
            }
        } else if (what == 211005) {
            if (extra == 211030) {
                text = "镜像被抢占";
            } else if (extra == 211031) {
                text = "接收端断开";
            } else {
                text = null;
            }
        } else if (what == 211020 && extra == 211036) {
            text = "镜像网络断开";
        } else {
            text = null;
        }
        ToastUtil.show(text);
    }

    @Override
    public void onVolumeChanged(float value) {

    }
}
