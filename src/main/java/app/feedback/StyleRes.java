/*
 * Re-exports a single style resource id from R.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class StyleRes {
    public static final int ExitDialog = R.style.ExitDialog;
}
