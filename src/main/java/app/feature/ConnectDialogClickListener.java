/*
 * Handles the positive button of the no-device dialog that DeviceFileHelper builds: it dismisses
 * the dialog, then starts ConnectActivity with the stored context.
 */
package app.feature;

import android.content.Context;
import android.content.DialogInterface;

import com.lorravo.tvproject.ui.ConnectActivity;

final class ConnectDialogClickListener implements DialogInterface.OnClickListener {
    final Context context;

    ConnectDialogClickListener(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ConnectActivity.start(context);
    }
}
