/*
 * Mirror button handler: a running mirror is reset. Otherwise the sound dialog opens at once when
 * AdSwitch is off, or after the unlock dialog and reward ad when it is on.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import app.ad.config.AdSwitch;

class MirrorToggleClickListener implements View.OnClickListener {
   final MirrorActivity activity;

    MirrorToggleClickListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if (activity.mirroring) {
         activity.resetMirror();
      } else {
         if (!AdSwitch.isEnabled()) {
            activity.showSoundDialog();
            return;
         }
         new UnlockMirrorDialog(activity.activity, new ShowAdRunnable(this)).show();
      }
   }
}
