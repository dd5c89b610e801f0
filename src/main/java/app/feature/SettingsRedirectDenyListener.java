/*
 * Deny callback for the fine-location request made on API 29 and above: it opens this app's system
 * details settings page in a new task and shows a short toast asking the user to turn the
 * permission on.
 */
package app.feature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class SettingsRedirectDenyListener implements Action<List<String>> {
    final Activity activity;

    SettingsRedirectDenyListener(Activity act) {
        this.activity = act;
    }

    @Override
    public void onAction(List<String> denied) {
        Uri packageUri = Uri.parse("package:" + AppUtil.getPackageName(activity));
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        Toast.makeText(activity, "请打开权限！", Toast.LENGTH_SHORT).show();
    }
}
