/*
 * Re-exports the privacy policy dialog layout id from R under this package.
 */
package core.app.feedback;

import com.lorravo.tvproject.R;

public final class LayoutRes {
    public static final int dialog_privacy_policy = R.layout.dialog_privacy_policy;
}
