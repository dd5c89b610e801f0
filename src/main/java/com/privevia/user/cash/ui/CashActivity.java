/*
 * Shows a phone top-up screen where the logged-in user picks a card from a two-column grid and
 * spends gold coins on it. onCreate builds the views and then requests the top-up config.
 * CashConfigCallback fills the card grid and turns the apply button on or off. After that,
 * submitCash checks the phone number, the selected card and the coin balance before it sends the
 * recharge request, and CashRechargeCallback handles the reply. The adapter keeps the selection in
 * each card's isSelected flag, so at most one card is selected at a time.
 */
package com.privevia.user.cash.ui;

import app.common.base.adapter.BaseRecyclerAdapter;
import app.common.base.adapter.RecyclerViewHolder;
import app.common.base.util.ToastUtil;
import app.feedback.DrawableRes;
import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.CashConfigApi;
import app.user.GoldCoinManager;
import app.user.UserManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.views.dialog.LoadingDialog;
import com.privevia.user.api.domain.CashConfigDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.PersonalInfoActivity;

public class CashActivity extends BaseActivity {

    private TextView titleView, cashCardTitleView, recordView, goldCoinView, cashView, weixinView, accountView;
    private Button applyButton;
    private RecyclerView cashCardList;
    /**
     * Package-private, like cashConfig, so the callbacks in this package can fill the adapter and
     * store the config once it arrives.
     */
    CashCardAdapter cashCardAdapter;
    CashConfigDO cashConfig;
    private UserDO user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cash);
        user = UserManager.getUser();
        // Returning before initViews means no views or adapter are created and no config is
        // requested for a logged-out user.
        if (user == null) {
            ToastUtil.show("请先登录");
            finish();
            return;
        }
        initViews();
        loadCashConfig();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CashActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        titleView = findViewById(IdRes.tv_title);
        cashCardTitleView = findViewById(IdRes.tv_title_cashcard);
        recordView = findViewById(IdRes.tv_cash_record);
        accountView = findViewById(IdRes.tv_cashaccount);
        applyButton = findViewById(IdRes.btn_apply);
        titleView.setText("话费充值");
        cashCardTitleView.setText("充值金额");
        recordView.setText("充值记录");
        applyButton.setText("立即充值");
        findViewById(IdRes.iv_back).setOnClickListener(new CashBackListener(this));

        cashCardList = findViewById(IdRes.recyclerView_cashcard);
        // Two cards per row; the number of rows follows from how many cards the config list holds.
        cashCardList.setLayoutManager(new GridLayoutManager(this, 2));
        cashCardAdapter = new CashCardAdapter(this);
        cashCardList.setAdapter(cashCardAdapter);

        recordView.setOnClickListener(new CashRecordClickListener(this));
        // The button starts disabled and stays that way until the config callback reports the
        // entrance as open, so the user cannot submit against an empty card list.
        setApplyEnabled(false);

        goldCoinView = findViewById(IdRes.tv_gold_coin);
        cashView = findViewById(IdRes.tv_cash);
        weixinView = findViewById(IdRes.tv_weixin);

        if (user != null) {
            weixinView.setText("微信账户 " + user.phone);
            if (!TextUtils.isEmpty(user.phone)) {
                accountView.setText("充值手机号: " + user.phone);
            } else {
                accountView.setText("充值手机号: ");
            }

            goldCoinView.setText(String.valueOf(user.getGold()));
            // getAvailableGold returns a double, which is joined into the text as is, so a value
            // of 1.5 shows as "约 1.5 元".
            double cash = GoldCoinManager.getInstance().getAvailableGold();
            cashView.setText("约 " + cash + " 元");
        }
    }

    /**
     * A view keeps a single click listener, so each call swaps out both the background and the
     * listener that was set before.
     */
    void setApplyEnabled(boolean enabled) {
        if (enabled) {
            applyButton.setBackgroundResource(DrawableRes.btn_cash);
            applyButton.setOnClickListener(new CashSubmitListener(this));
        } else {
            applyButton.setBackgroundResource(DrawableRes.btn_cash_disable);
            applyButton.setOnClickListener(new CashEntranceClosedListener(this));
        }
    }

    private void loadCashConfig() {
        new CashConfigApi().getCashConfig(new CashConfigCallback(this));
    }

    final void submitCash() {
        // The user is read again here because the phone number may have been filled in on
        // PersonalInfoActivity after this screen first loaded it.
        user = UserManager.getUser();
        if (user != null && TextUtils.isEmpty(user.phone)) {
            ToastUtil.showMessage("请在个人中心补充您的手机号信息");
            PersonalInfoActivity.start(this);
            return;
        }
        CashConfigDO.CashcardDO selectedCard = cashCardAdapter.getSelectedCard();
        if (selectedCard == null) {
            ToastUtil.showMessage("请选择提现金额");
            return;
        }
        int cashNum = selectedCard.getCash();
        int goldNum = selectedCard.getGoldcoin();

        // The coin check runs after the card check. For example, a card costing 600 coins with a
        // balance of 500 stops here with a toast and sends no request.
        if (user != null && goldNum > user.getGold()) {
            ToastUtil.showMessage("金币不足，请继续赚取金币");
            return;
        }
        if (user != null) {
            // The loading dialog opened here is closed by CashRechargeCallback on both success and
            // error.
            LoadingDialog.show(this);
            new CashConfigApi().recharge(user.id.intValue(), cashNum, goldNum, user.phone, new CashRechargeCallback(this));
        }
    }

    public class CashCardAdapter extends BaseRecyclerAdapter<CashConfigDO.CashcardDO> {
        public CashCardAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return LayoutRes.layout_item_cash_card;
        }

        /**
         * Flips the tapped card and clears every other card, so at most one stays selected. With
         * cards [A selected, B], tapping 1 leaves only B selected; tapping 1 again leaves none,
         * and getSelectedCard then returns null.
         */
        public void selectCard(int position) {
            for (int i = 0; i < getData().size(); i++) {
                CashConfigDO.CashcardDO cashCardDO = getData().get(i);
                if (i == position) {
                    cashCardDO.isSelected = !cashCardDO.isSelected;
                } else {
                    cashCardDO.isSelected = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the first card whose flag is set, or null when the list is empty or nothing is
         * selected.
         */
        public CashConfigDO.CashcardDO getSelectedCard() {
            for (CashConfigDO.CashcardDO cashCardDO : getData()) {
                if (cashCardDO.isSelected) {
                    return cashCardDO;
                }
            }
            return null;
        }

        @Override
        public void onBindItem(RecyclerViewHolder holder, int position) {
            CashConfigDO.CashcardDO cashCardDO = getData().get(position);
            View rl_cash_card = holder.getView(IdRes.rl_cash_card);
            rl_cash_card.setOnClickListener(new CardClickListener(this, position));
            TextView cashView = holder.getView(IdRes.tv_cash);
            TextView goldView = holder.getView(IdRes.tv_gold_coin);
            cashView.setText(cashCardDO.getCash() + " 元");
            goldView.setText(cashCardDO.getGoldcoin() + " 金币");

            // The background is set in both branches because recycled holders keep whatever
            // background they had before.
            if (cashCardDO.isSelected) {
                rl_cash_card.setBackgroundResource(DrawableRes.bg_cash_card_select);
            } else {
                rl_cash_card.setBackgroundResource(DrawableRes.bg_cash_card);
            }
        }
    }
}
