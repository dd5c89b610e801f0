/*
 * Close-icon handler for UnlockMirrorDialog: dismisses the dialog without running onUnlock, so no
 * ad is shown.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class UnlockCloseListener implements View.OnClickListener {
   final UnlockMirrorDialog dialog;

    UnlockCloseListener(UnlockMirrorDialog dialog) {
       this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog. dismiss();
   }
}
