/*
 * Holds two color ids from R; the package's other colors are in ColorRes.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class ResColor {
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
}
