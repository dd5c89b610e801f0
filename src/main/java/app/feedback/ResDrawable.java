/*
 * Holds one drawable id from R; the others are in DrawableRes.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class ResDrawable {
    public static final int img_photo_default = R.drawable.img_photo_default;
}
