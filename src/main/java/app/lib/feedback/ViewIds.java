/*
 * Re-exports view ids from the app's R class for this package. Each constant equals the R.id field
 * of the same name, so a lookup by either constant finds the same view. Classes in other packages
 * may re-export the same R.id fields, and every copy still refers to one id.
 */
package app.lib.feedback;

import com.lorravo.tvproject.R;

public final class ViewIds {
    public static final int btn_copy = R.id.btn_copy;
    public static final int btn_feedback = R.id.btn_feedback;
    public static final int btn_invite = R.id.btn_invite;
    public static final int btn_paste = R.id.btn_paste;
    public static final int btn_writeinvitecode = R.id.btn_writeinvitecode;
    public static final int cashProgressView = R.id.cashProgressView;
    public static final int et_feedback = R.id.et_feedback;
    public static final int et_invite_code = R.id.et_invite_code;
    public static final int im_empty = R.id.im_empty;
    public static final int im_state = R.id.im_state;
    public static final int iv_invite = R.id.iv_invite;
    public static final int iv_qr_code = R.id.iv_qr_code;
    public static final int iv_share_image = R.id.iv_share_image;
    public static final int iv_write_code = R.id.iv_write_code;
    public static final int ll_wechat_moments = R.id.ll_wechat_moments;
    public static final int ll_wechat_session = R.id.ll_wechat_session;
    public static final int recycler = R.id.recycler;
    public static final int rl_share_image = R.id.rl_share_image;
    public static final int tabLayout_invite = R.id.tabLayout_invite;
    public static final int tv_award = R.id.tv_award;
    public static final int tv_cash = R.id.tv_cash;
    public static final int tv_create_time = R.id.tv_create_time;
    public static final int tv_invite = R.id.tv_invite;
    public static final int tv_invite_code = R.id.tv_invite_code;
    public static final int tv_local_share = R.id.tv_local_share;
    /**
     * Holds R.id.tv_question, the same id that app.feedback.ResId.tv_question holds.
     */
    public static final int tv_question = R.id.tv_question;
    public static final int tv_reply = R.id.tv_reply;
    public static final int tv_reply_time = R.id.tv_reply_time;
    public static final int tv_reply_user = R.id.tv_reply_user;
    public static final int tv_rule = R.id.tv_rule;
    public static final int tv_write_invite_code = R.id.tv_write_invite_code;
    public static final int viewPager_invite = R.id.viewPager_invite;
}
