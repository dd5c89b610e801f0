/*
 * Click handler on the home screen that opens the Mine screen through MineActivity.start.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class MineClickListener implements View.OnClickListener{
    final HomeActivity activity;

    MineClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MineActivity.start(activity);
    }
}
