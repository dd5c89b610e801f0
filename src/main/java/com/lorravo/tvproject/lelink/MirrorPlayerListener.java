/*
 * Reacts to SDK playback events for MirrorActivity. Only onError does anything: it resets
 * mirroring and shows a toast picked from the what/extra pair. Every other callback is empty.
 */
package com.lorravo.tvproject.lelink;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import app.resources.ToastUtil;

class MirrorPlayerListener implements ILelinkPlayerListener {
   final MirrorActivity activity;

    MirrorPlayerListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onStart() {

   }

   @Override
   public void onPause() {

   }

   @Override
   public void onStop() {

   }

   @Override
   public void onLoading() {

   }

   @Override
   public void onInfo(int what, int extra) {

   }

   @Override
   public void onVolumeChanged(float percent) {

   }

   @Override
   public void onError(int what, int extra) {
      // The reset comes first, so mirroring stops even when no toast text is found.
      activity.resetMirror();
      // This default is kept only when what is 211000 or 211010 and extra is 211026; every other
      // pair replaces it.
      String tip = "请输入投屏码";
      // Example: what 211005 with extra 211031 gives the receiver-disconnected text, while what
      // 211005 with any other extra gives a null tip.
      if (what == 210000) {
         if (extra == 210001) {
            tip = "文件不存在";
         } else if (extra == 210002) {
            // 210002 is the only 210000 sub-code that gives no message.
            tip = null;
         } else if (extra == 210003) {
            tip = "IM不支持的媒体类型";
         } else if (extra == 210004) {
            tip = "IM TV不在线";
         } else {
            tip = "未知";
         }
      } else if (what == 211000) {
         if (extra == 211001) {
            tip = "不支持镜像";
         } else if (extra == 211002) {
            tip = "镜像权限拒绝";
         } else if (extra == 211004) {
            tip = "设备不支持镜像";
         } else if (extra != 211026) {
            tip = null;
         }
      } else if (what == 211010) {
         if (extra == 211011) {
            tip = "获取镜像端口出错";
         } else if (extra == 211012) {
            tip = "获取镜像信息出错";
         } else if (extra != 211026) {
            tip = null;
         }
      } else if (what == 211005) {
         if (extra == 211030) {
            tip = "镜像被抢占";
         } else if (extra == 211031) {
            tip = "接收端断开";
         } else {
            tip = null;
         }
      } else if (what == 211020) {
         if (extra == 211036) {
            tip = "镜像网络断开";
         } else {
            tip = null;
         }
      } else {
         tip = null;
      }
      ToastUtil.show(tip);
   }

   @Override
   public void onSeekComplete(int position) {

   }

   @Override
   public void onCompletion() {

   }

   @Override
   public void onPositionUpdate(long duration, long position) {

   }

}
