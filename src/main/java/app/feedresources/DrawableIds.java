/*
 * Re-exports a single drawable resource id from R.
 */
package app.feedresources;

import com.lorravo.tvproject.R;

public final class DrawableIds {
    public static final int image_popup_congra = R.drawable.image_popup_congra;
}
