/*
 * Returns MirrorActivity to its idle state: it resets the status text and button image, clears
 * mirroring and stops SDK playback, so the next toggle click starts a new mirror.
 */
package com.lorravo.tvproject.lelink;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.lorravo.tvproject.R;

class ResetMirrorRunnable implements Runnable {
   final MirrorActivity activity;

    ResetMirrorRunnable(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void run() {
      activity.statusText.setText("目前暂未进行镜像投屏");
      activity.mirrorButton.setImageResource(R.mipmap.icon_mirror_btn_on);
      activity.mirroring = false;
      LelinkSourceSDK.getInstance().stopPlay();
   }
}
