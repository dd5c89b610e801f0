/*
 * Click handler that calls the dialog's listener.onDisagree. The click does nothing while no
 * listener is set, and nothing here dismisses the dialog.
 */
package app.privacy;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PrivacyPolicyDialog dialog;

    CancelClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onDisagree();
        }
    }
}
