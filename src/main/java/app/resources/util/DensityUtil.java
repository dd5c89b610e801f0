/*
 * Converts dp to pixels through core.app.feedback.util.DensityUtil.dp2px.
 */
package app.resources.util;

public class DensityUtil {
    public static int dpToPx(float dp) {
        return core.app.feedback.util.DensityUtil.dp2px(dp);
    }
}
