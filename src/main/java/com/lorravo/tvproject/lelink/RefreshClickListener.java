/*
 * Refresh icon of DeviceSelectDialog, which starts a spin on the icon and asks the callback to
 * browse again; DeviceListUpdater stops the spin when the next list is applied.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.lorravo.tvproject.R;

class RefreshClickListener implements View.OnClickListener {
    final DeviceSelectDialog dialog;

    RefreshClickListener(DeviceSelectDialog deviceSelectDialog) {
        this.dialog = deviceSelectDialog;
    }

    @Override
    public void onClick(View v) {
        Animation loadAnimation = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.icon_rotate);
        // A linear interpolator keeps the rotation speed even, with no easing at the start or end
        // of each turn.
        loadAnimation.setInterpolator(new LinearInterpolator());
        dialog.refreshIcon.startAnimation(loadAnimation);

        dialog.callback.onRefresh();
    }
}
