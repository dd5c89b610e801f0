/*
 * Click handler that calls the dialog's listener.onAgree when one is set. A null listener makes
 * the click a no-op, and nothing here dismisses the dialog.
 */
package app.privacy;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final PrivacyPolicyDialog dialog;

    ConfirmClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAgree();
        }
    }
}
