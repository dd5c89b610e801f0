/*
 * Re-exports layout resource ids from the app's R class for this package. Each constant holds the
 * same int as the R.layout field of the same name, so it can be used anywhere that field could.
 * ResLayout holds a second set of layouts, and none of its names appear here, so look in both
 * classes before adding or removing a layout.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class LayoutRes {
    public static final int activity_pay = R.layout.activity_pay;
    public static final int layout_dialog_exit = R.layout.layout_dialog_exit;
    public static final int activity_cash = R.layout.activity_cash;
    public static final int activity_cash_record = R.layout.activity_cash_record;
    public static final int activity_feedback = R.layout.activity_feedback;
    public static final int activity_login_w_x = R.layout.activity_login_w_x;
    public static final int activity_reset_pass_step1 = R.layout.activity_reset_pass_step1;
    public static final int activity_reset_pass_step2 = R.layout.activity_reset_pass_step2;
    public static final int activity_reset_pass_step3 = R.layout.activity_reset_pass_step3;
    public static final int fragment_my_invite = R.layout.fragment_my_invite;
    public static final int fragment_to_invite = R.layout.fragment_to_invite;
    public static final int layout_cash_apply = R.layout.layout_cash_apply;
    public static final int layout_item_cash_card = R.layout.layout_item_cash_card;
    public static final int layout_myinvite_user = R.layout.layout_myinvite_user;
    public static final int layout_toinvite_user = R.layout.layout_toinvite_user;
    public static final int login_activity_login_v2 = R.layout.login_activity_login_v2;
    public static final int login_activity_sms = R.layout.login_activity_sms;
}
