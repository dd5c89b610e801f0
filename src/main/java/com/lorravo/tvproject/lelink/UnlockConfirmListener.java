/*
 * Confirm handler for UnlockMirrorDialog: dismisses it and then runs onUnlock, which
 * MirrorToggleClickListener sets to a ShowAdRunnable.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class UnlockConfirmListener implements View.OnClickListener {
   final UnlockMirrorDialog dialog;

    UnlockConfirmListener(UnlockMirrorDialog dialog) {
       this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog. dismiss();
      dialog.onUnlock.run();
   }
}
