/*
 * Finishes MirrorActivity; StopMirrorClickListener posts it with a one-second delay after stopping
 * playback.
 */
package com.lorravo.tvproject.lelink;

class FinishActivityRunnable implements Runnable {
   final StopMirrorClickListener stopListener;

    FinishActivityRunnable(StopMirrorClickListener stopListener) {
       this.stopListener = stopListener;
   }

   @Override
   public void run() {
      stopListener. activity.finish();
   }
}
