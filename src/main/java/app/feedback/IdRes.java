package app.feedback;

import com.lorravo.tvproject.R;

public final class IdRes {
    public static final int tv_content = R.id.tv_content;
    public static final int tv_tips = R.id.tv_tips;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_confirm = R.id.tv_confirm;
}
