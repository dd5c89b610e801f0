/*
 * Keeps at most one loading dialog in a static field. show dismisses the current dialog before it
 * creates and shows a new one for the given activity. dismiss clears the field, so calling it
 * twice is harmless.
 */
package com.privevia.assemble.views.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * One loading dialog at a time: show replaces the one showing, dismiss closes it.
 */
public class LoadingDialog {

    private static Dialog dialog;

    public static void show(Activity activity) {
        dismiss();
        dialog = new com.privevia.user.payment.LoadingDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showLoading(Activity activity) {
        show(activity);
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
