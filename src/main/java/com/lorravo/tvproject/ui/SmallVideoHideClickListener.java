/*
 * Click handler that hides the small-video screen's projector list by setting its layout to GONE,
 * which removes it from layout as well as from view.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class SmallVideoHideClickListener implements View.OnClickListener {
    final SmallVideoWebActivity activity;

    SmallVideoHideClickListener(SmallVideoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.projectorListLayout.setVisibility(View.GONE);
    }
}
