package com.lorravo.tvproject.lelink;

import android.content.DialogInterface;

class MirrorConfirmListener implements DialogInterface.OnClickListener {
   final MirrorActivity activity;

    MirrorConfirmListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Confirm means mirroring with audio. mirrorAudio is set before startMirror is called.
      dialog.dismiss();
      activity.mirrorAudio = true;
      activity.startMirror();
   }
}
