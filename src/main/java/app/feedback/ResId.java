/*
 * Re-exports view ids from the app's R class for this package. Each field equals the R.id field of
 * the same name, so a lookup by either constant finds the same view. The same R.id can be
 * re-exported from several classes, and each copy still refers to a single id rather than a
 * separate value.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class ResId {
    public static final int btn_del_account = R.id.btn_del_account;
    public static final int btn_mod = R.id.btn_mod;
    public static final int btn_next = R.id.btn_next;
    public static final int cb_visiable = R.id.cb_visiable;
    public static final int et_answer = R.id.et_answer;
    public static final int et_modvalue = R.id.et_modvalue;
    public static final int et_nickname = R.id.et_nickname;
    public static final int et_password = R.id.et_password;
    public static final int et_phone = R.id.et_phone;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_headimg = R.id.iv_headimg;
    public static final int ll_modvalue = R.id.ll_modvalue;
    public static final int ll_question = R.id.ll_question;
    public static final int radiobutton_nan = R.id.radiobutton_nan;
    public static final int radiobutton_nv = R.id.radiobutton_nv;
    public static final int radiogroup_sex = R.id.radiogroup_sex;
    public static final int rl_address = R.id.rl_address;
    public static final int rl_nickname = R.id.rl_nickname;
    public static final int rl_password = R.id.rl_password;
    public static final int rl_phone = R.id.rl_phone;
    public static final int rl_qa = R.id.rl_qa;
    public static final int rl_sex = R.id.rl_sex;
    public static final int rl_wechat = R.id.rl_wechat;
    public static final int spinner_questions = R.id.spinner_questions;
    public static final int tv_address = R.id.tv_address;
    public static final int tv_nickname = R.id.tv_nickname;
    public static final int tv_phone = R.id.tv_phone;
    /**
     * Reads R.id.tv_question, as ViewIds.tv_question does, so both constants hold one and the same
     * id.
     */
    public static final int tv_question = R.id.tv_question;
    public static final int tv_sex = R.id.tv_sex;
    public static final int tv_skip = R.id.tv_skip;
    public static final int tv_toolbar_title = R.id.tv_toolbar_title;
    public static final int tv_wechat = R.id.tv_wechat;
}
