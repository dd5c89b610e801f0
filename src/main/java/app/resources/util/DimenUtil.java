/*
 * Converts a whole number of dp to pixels via core.app.feedback.util.DensityUtil.dp2px.
 */
package app.resources.util;

public class DimenUtil {
    public static int dp(int dp) {
        return core.app.feedback.util.DensityUtil.dp2px(dp);
    }
}
