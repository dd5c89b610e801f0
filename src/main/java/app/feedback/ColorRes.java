package app.feedback;

import com.lorravo.tvproject.R;

public final class ColorRes {
    public static final int blue = R.color.blue;
}
