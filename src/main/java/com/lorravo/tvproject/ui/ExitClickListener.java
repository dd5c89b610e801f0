/*
 * Click handler on the exit screen that only finishes ExitAppActivity; it does not run the static
 * confirm callback.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final ExitAppActivity activity;

    ExitClickListener(ExitAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
