/*
 * Re-exports a single string resource id from R.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class StringRes {
    public static final int dialog_privacy_policy_content_3 = R.string.dialog_privacy_policy_content_3;
}
