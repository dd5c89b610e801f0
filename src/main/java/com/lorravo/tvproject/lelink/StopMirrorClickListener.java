/*
 * Stops SDK playback and finishes MirrorActivity one second later through FinishActivityRunnable,
 * so the exit toast shows before the screen closes.
 */
package com.lorravo.tvproject.lelink;

import android.os.Handler;
import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import app.resources.ToastUtil;

class StopMirrorClickListener implements View.OnClickListener {
   final MirrorActivity activity;

    StopMirrorClickListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      ToastUtil.show("正在退出镜像投屏");
      LelinkSourceSDK.getInstance().stopPlay();
      new Handler().postDelayed(new FinishActivityRunnable(this), 1000);
   }
}
