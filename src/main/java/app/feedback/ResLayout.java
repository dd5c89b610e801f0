/*
 * Re-exports layout ids from R for this package. None of these names appear in LayoutRes, which
 * holds the package's other layouts, so check both classes before adding one.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class ResLayout {
    public static final int activity_personal_info = R.layout.activity_personal_info;
    public static final int activity_personal_info_mod = R.layout.activity_personal_info_mod;
    public static final int activity_reg_nickname = R.layout.activity_reg_nickname;
    public static final int activity_reg_password = R.layout.activity_reg_password;
    public static final int activity_reg_phone = R.layout.activity_reg_phone;
    public static final int activity_reg_question = R.layout.activity_reg_question;
    public static final int layout_question = R.layout.layout_question;
}
