package app.feedback;

import com.lorravo.tvproject.R;

public final class LayoutRes {
    public static final int activity_pay = R.layout.activity_pay;
    public static final int layout_dialog_exit = R.layout.layout_dialog_exit;
}
