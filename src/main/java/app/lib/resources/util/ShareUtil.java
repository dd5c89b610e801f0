/*
 * Builds an ACTION_SEND intent that carries plain text and starts it through a chooser. The user
 * picks the receiving app on every call, even when a default app is set.
 */
package app.lib.resources.util;

import android.app.Activity;
import android.content.Intent;

public class ShareUtil {
    /** Opens the system share chooser, titled title, with text as plain text. */
    public static void shareText(Activity activity, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
