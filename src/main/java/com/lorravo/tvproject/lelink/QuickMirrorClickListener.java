/*
 * Mirror button handler: drops the Lelink connection held in selectedInfo, if there is one, then
 * launches MirrorActivity with the activity field of QuickActivity.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

class QuickMirrorClickListener implements View.OnClickListener {
    final QuickActivity activity;

    QuickMirrorClickListener(QuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedInfo != null) {
            LelinkSourceSDK.getInstance().disConnect(activity.selectedInfo);
        }
        MirrorActivity.launch(activity.activity);
    }
}
