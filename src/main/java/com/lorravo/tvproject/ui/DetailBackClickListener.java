/*
 * Click handler for the back control on the small-video detail screen; it only finishes that
 * activity.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener{

    final SmallVideoDetailActivity activity;

    DetailBackClickListener(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
