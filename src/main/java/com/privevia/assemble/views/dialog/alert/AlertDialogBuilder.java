/*
 * Wraps one CommonDialog built in the constructor. Each setter applies its value to that dialog at
 * once and returns the builder for chaining. create hands back the same instance every time, never
 * a new dialog.
 */
package com.privevia.assemble.views.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.privevia.assemble.views.dialog.CommonDialog;

/**
 * Collects the settings of a CommonDialog; create() returns it, to be shown by the caller.
 */
public class AlertDialogBuilder {

    private final CommonDialog dialog;

    public AlertDialogBuilder(Context context) {
        dialog = new CommonDialog(context);
    }

    public AlertDialogBuilder setMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        dialog.enableCancel(cancelable);
        return this;
    }

    public AlertDialogBuilder enableCancel(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        dialog.setPositiveButton(text, listener);
        return this;
    }

    /**
     * The image appears only if this is called before the dialog is first shown, because
     * CommonDialog reads it in onCreate.
     */
    public AlertDialogBuilder setImageResource(int resId) {
        dialog.setImageResource(resId);
        return this;
    }

    public Dialog create() {
        return dialog;
    }
}
