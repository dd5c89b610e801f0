/*
 * Re-exports drawable resource ids from the app's R class so code in this package reads them from
 * one place; ResDrawable holds one further drawable.
 */
package app.feedback;

import com.lorravo.tvproject.R;

public final class DrawableRes {
    public static final int bg_cash_card = R.drawable.bg_cash_card;
    public static final int bg_cash_card_select = R.drawable.bg_cash_card_select;
    public static final int btn_cash = R.drawable.btn_cash;
    public static final int btn_cash_disable = R.drawable.btn_cash_disable;
    public static final int icon_pay_select = R.drawable.icon_pay_select;
    public static final int icon_pay_selected = R.drawable.icon_pay_selected;
}
