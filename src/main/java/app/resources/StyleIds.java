/*
 * Aliases the generated R.style.BmCustomDialog id under the same name.
 */
package app.resources;

import com.lorravo.tvproject.R;

public final class StyleIds {
    public static final int BmCustomDialog = R.style.BmCustomDialog;
}
