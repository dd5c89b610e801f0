/*
 * Aliases two generated R.layout ids under the same names, holding the exact R.layout values.
 */
package app.resources;

import com.lorravo.tvproject.R;

public final class LayoutIds {
    public static final int bm_custom_dialog_layout = R.layout.bm_custom_dialog_layout;
    public static final int bm_layout_progress = R.layout.bm_layout_progress;
}
