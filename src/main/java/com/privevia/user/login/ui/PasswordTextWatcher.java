/*
 * Text watcher whose only work is in afterTextChanged; the two other callbacks are left empty.
 */
package com.privevia.user.login.ui;

import app.feedback.IdRes;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the screen's show-password box only while the password field has text.
 */
class PasswordTextWatcher implements TextWatcher {
    final Activity activity;

    PasswordTextWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The box is looked up on every change, so the activity's layout must contain
        // IdRes.cb_visiable; length 0 gives GONE, which also frees its space.
        activity.findViewById(IdRes.cb_visiable).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
