/*
 * Negative-button handler: dismisses the dialog, clears mirrorAudio and then calls startMirror, so
 * the flag is already false when startMirror runs.
 */
package com.lorravo.tvproject.lelink;

import android.content.DialogInterface;

class MirrorCancelListener implements DialogInterface.OnClickListener {
   final MirrorActivity activity;

    MirrorCancelListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      activity.mirrorAudio = false;
      activity.startMirror();

   }
}
