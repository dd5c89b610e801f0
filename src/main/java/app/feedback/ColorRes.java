/*
 * Re-exports four color resource ids from the app's R class; ResColor in this package holds two
 * more.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class ColorRes {
    public static final int blue = R.color.blue;
    public static final int black = R.color.black;
    public static final int login_v2_sms_code = R.color.login_v2_sms_code;
    public static final int login_v2_sms_code_pressed = R.color.login_v2_sms_code_pressed;
}
