/*
 * Returns the default display's width in pixels, read through the app context's window service.
 */
package core.app.feedback.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import core.app.resources.context.AppContextHolder;

/**
 * description： 像素工具
 */

public class ScreenUtil {


    /**
     * 获得屏幕宽度（像素）
     *
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        WindowManager manager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics are filled into a fresh DisplayMetrics, and widthPixels follows the
        // display's current rotation.
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
