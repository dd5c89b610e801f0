/*
 * Opens MirrorActivity's device picker, which BrowseResultRunnable fills and MirrorConnectListener
 * marks.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class ShowMenuClickListener implements View.OnClickListener {
   final MirrorActivity activity;

    ShowMenuClickListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity. devicePicker.show();
   }
}
