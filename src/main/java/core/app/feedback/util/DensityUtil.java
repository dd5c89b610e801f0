/*
 * Converts dp to whole pixels using the app context's display density.
 */
package core.app.feedback.util;

import core.app.resources.context.AppContextHolder;

public class DensityUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        final float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up: at density 1.5, 3dp gives 4.5 + 0.5 = 5,
        // and 10dp gives 15.5, which becomes 15.
        return (int) (dpValue * scale + 0.5f);
    }
}
