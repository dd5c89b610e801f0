/*
 * Sets the activity's status bar color and icon shade through window flags and system UI
 * visibility bits. init gives a white bar with dark icons, and setTransparent lays content under a
 * see-through bar.
 */
package app.resources.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** White status bar with dark icons. */
    public static void init(Activity activity) {
        setColor(activity, Color.WHITE);
        setLightMode(activity, true);
    }

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag has to be cleared, because while it is set the window ignores
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This flag makes the window paint the bar background itself, in the color set on the next
        // line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Content is laid out under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // OR-ing into the existing bits keeps flags set elsewhere, such as the light-icon bit from
        // setLightMode.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setColor(activity, Color.TRANSPARENT);
    }

    /** Dark status bar icons when light is true. */
    public static void setLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write, so only the light-status-bar bit changes and the layout bits from
        // setTransparent survive.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // light false clears the bit, giving light icons for use on a dark bar.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
