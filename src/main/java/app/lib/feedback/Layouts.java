/*
 * Re-exports layout resource ids from the app's R class; each constant equals the R.layout field
 * of the same name and can be used wherever that field can.
 */
package app.lib.feedback;

import com.lorravo.tvproject.R;

public final class Layouts {
    public static final int activity_invite = R.layout.activity_invite;
    public static final int activity_share_invite_image = R.layout.activity_share_invite_image;
    public static final int activity_use_invite_code = R.layout.activity_use_invite_code;
    public static final int fragment_feedback = R.layout.fragment_feedback;
    public static final int fragment_reply_list = R.layout.fragment_reply_list;
    public static final int item_feedback = R.layout.item_feedback;
}
