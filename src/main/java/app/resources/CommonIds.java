/*
 * Aliases three generated drawable ids; iv_back holds the AppCompat back-arrow drawable, not a
 * view id.
 */
package app.resources;

import com.lorravo.tvproject.R;

public final class CommonIds {
    public static final int iv_back = R.drawable.abc_ic_ab_back_material;
    public static final int bm_point_normal = R.drawable.bm_point_normal;
    public static final int bm_point_checked = R.drawable.bm_point_checked;
}
