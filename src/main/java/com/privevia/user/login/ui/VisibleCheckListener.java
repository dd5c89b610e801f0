/*
 * Checkbox listener for LoginPwActivity that switches passwordInput between showing and masking
 * its characters.
 */
package com.privevia.user.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Shows the password as plain text while checked, keeping the cursor at the end.
 */
class VisibleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginPwActivity activity;

    VisibleCheckListener(LoginPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows characters as typed; PasswordTransformationMethod
        // replaces them with dots.
        activity.passwordInput.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation method moves the cursor to the start, so it is put back at
        // the text length, for example 8 for an 8-character password.
        activity.passwordInput.setSelection(activity.passwordInput.getText().length());
    }
}
