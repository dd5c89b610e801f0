/*
 * Forwards a click on the login button to MineFragment.launchLogin, which opens the login
 * activity.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final MineFragment fragment;

    LoginClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.launchLogin();
    }
}
