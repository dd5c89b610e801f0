/*
 * Converts dp to pixels by passing dp to core.app.feedback.util.DensityUtil.dp2px.
 */
package app.resources.util;

import android.content.Context;

public class DpUtil {
    public static int dpToPx(Context context, float dp) {
        return core.app.feedback.util.DensityUtil.dp2px(dp);
    }
}
