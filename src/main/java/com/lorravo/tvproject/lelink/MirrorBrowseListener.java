/*
 * Receives browse results from the SDK and passes them to BrowseResultRunnable on the UI thread,
 * because that runnable updates MirrorActivity's views and device picker.
 */
package com.lorravo.tvproject.lelink;

import com.privevia.user.payment.ThreadUtil;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

class MirrorBrowseListener implements IBrowseListener {
   final MirrorActivity activity;

    MirrorBrowseListener(MirrorActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onBrowse(int resultCode, List<LelinkServiceInfo> services) {
      ThreadUtil.getInstance().runOnUiThread(new BrowseResultRunnable(this, resultCode, services));
   }
}
