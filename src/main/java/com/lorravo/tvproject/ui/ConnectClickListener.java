/*
 * Click handler on the home screen that opens ConnectActivity for a result, so HomeActivity
 * receives the connect screen's outcome under request code 33.
 */
package com.lorravo.tvproject.ui;

import android.content.Intent;
import android.view.View;

class ConnectClickListener implements View.OnClickListener{
    final HomeActivity activity;

    ConnectClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(
                activity, ConnectActivity.class), 33);
    }
}
