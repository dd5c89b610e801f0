/*
 * Re-exports two drawable resource ids from R for this package.
 */
package app.lib.feedback;

import com.lorravo.tvproject.R;

public final class Drawables {
    public static final int bg_invite_cash = R.drawable.bg_invite_cash;
    public static final int bg_invite_cash_disable = R.drawable.bg_invite_cash_disable;
}
