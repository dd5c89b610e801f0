/*
 * Shows the checkout screen for one purchase and starts payment through either WeChat Pay or
 * Alipay. startPay or startPayWithExtra puts the amount, description, extra and default pay type
 * into the intent and keeps the caller's PayCallback in a static field, and onCreate validates
 * these values and wires the views. The pay button asks PaymentApi for an order, with a callback
 * per channel. The WeChat result returns through onActivityResult and the Alipay result through
 * AlipayRunnable; both end in onPayResult, which updates the stored user and notifies the static
 * callback.
 */
package com.privevia.user.payment.ui;

import app.feedback.DrawableRes;
import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.user.UserManager;
import app.resources.util.AppInfoUtil;
import app.resources.util.Logger;
import app.resources.util.StatusBarUtil;
import app.resources.util.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.payment.LoadingDialog;
import com.privevia.user.payment.PaymentApi;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    Activity hostActivity;
    private ImageView backButton;
    private TextView moneyView;
    private LinearLayout wxLayout;
    private ImageView wxSelect;
    private LinearLayout zfbLayout;
    private ImageView zfbSelect;
    private String description;
    private TextView descView;
    private double money;
    private String extra;
    private View payButton;
    /**
     * 1 means WeChat Pay and 2 means Alipay; defaultPayType is initialised after this field, so it
     * also starts at 1.
     */
    private int payType = 1;
    private int defaultPayType = payType;
    protected LoadingDialog loadingDialog;
    /**
     * Static, so the callback outlives the launch intent; starting a new payment replaces it, so
     * only one is held at a time.
     */
    public static PayCallback payCallback;

    public static void startPay(Context context, double money,
                                String description, PayCallback payCallback) {
        // startPay passes no extra and defaults to WeChat Pay.
        startPayWithExtra(context, money, description, null, 1, payCallback);
    }

    public static void startPayWithExtra(Context context, double money,
                                         String description, String extra, int defaultPayType,
                                         PayCallback payCallback) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("key_money", money);
        intent.putExtra("key_des", description);
        intent.putExtra("key_extra", extra);
        intent.putExtra("key_dafault_paytype", defaultPayType);
        PayActivity.payCallback = payCallback;
        context.startActivity(intent);
    }

    /**
     * Values other than 1 and 2 change nothing, so payType keeps its previous value and no icon is
     * marked.
     */
    void selectPayType(int type) {
        if (type == 1) {
            this.payType = type;
            this.wxSelect.setImageResource(DrawableRes.icon_pay_selected);
            this.zfbSelect.setImageResource(DrawableRes.icon_pay_select);
        } else if (type == 2) {
            this.payType = type;
            this.zfbSelect.setImageResource(DrawableRes.icon_pay_selected);
            this.wxSelect.setImageResource(DrawableRes.icon_pay_select);
        }
    }

    protected void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            LoadingDialog dialog = this.loadingDialog;
            // The field is cleared before dismissing, so a second call finds null and does
            // nothing.
            this.loadingDialog = null;
            dialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        LoadingDialog loadingDialog = this.loadingDialog;
        // The dialog is created once on the host activity and reused by later calls until
        // dismissLoadingDialog drops it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this.hostActivity);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(true);
            this.loadingDialog = loadingDialog;
        }
        loadingDialog.show();
    }

    public void launchWxPayEntry() {
        try {
            // The entry activity is looked up by name under this app's package, so the host app
            // must provide it; if the lookup fails, the only result is a toast and a log line.
            Class<?> wxEntryClass = Class.forName(AppInfoUtil.getPackageName(this) + ".wxapi.WXPayEntryActivity");
            // Request code 0x100 (256) is matched in onActivityResult.
            this.startActivityForResult(new Intent(this.hostActivity, wxEntryClass), 0x100);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("没有找到微信支付实体类");
            Logger.log("没有找到微信支付实体类：" + e.getMessage());
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x100 && resultCode == Activity.RESULT_OK) {
            // A wx_key_pay_result of 0 means success; a missing extra reads as -3 and counts as
            // failure. Result codes other than RESULT_OK report nothing.
            this.onPayResult(data.getIntExtra("wx_key_pay_result", -3) == 0);
        }
    }

    public void onClick(View view) {
        if (view == this.backButton) {
            finish();
        } else if (view == this.wxLayout) {
            this.payType = 1;
            this.selectPayType(this.payType);
        } else if (view == this.zfbLayout) {
            this.payType = 2;
            this.selectPayType(this.payType);
        } else if (view == this.payButton) {
            PaymentApi paymentApi = new PaymentApi();
            int userId = UserManager.getUser().getId();
            // The loading dialog stays up until the chosen channel's callback dismisses it.
            showLoadingDialog();
            // 1: WeChat Pay, 2: Alipay
            switch (payType) {
                case 1:
                    // The amount is sent as text: 9.9 becomes "9.9" and 10 becomes "10.0".
                    paymentApi.wxPay(userId, String.valueOf(money), description, extra, new WXPayCallback(this));
                    break;
                case 2:
                    paymentApi.aliPay(userId, String.valueOf(money), description, extra, new PaymentCallback(this));
                    break;
                default:
                    dismissLoadingDialog();
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_pay);
        StatusBarUtil.init(this);
        this.hostActivity = this;
        Intent dataIntent = this.getIntent();
        this.money = dataIntent.getDoubleExtra("key_money", 0.0D);
        this.description = dataIntent.getStringExtra("key_des");
        this.extra = dataIntent.getStringExtra("key_extra");
        this.defaultPayType = dataIntent.getIntExtra("key_dafault_paytype", defaultPayType);
        // The amount must be positive and the description non-empty; otherwise the screen shows a
        // parameter error and closes before any view is bound.
        if (!(this.money <= 0.0D) && !TextUtils.isEmpty(this.description)) {
            this.backButton = this.findViewById(IdRes.back);
            this.backButton.setOnClickListener(this);
            this.descView = this.findViewById(IdRes.tv_desc);
            this.descView.setText(this.description);
            this.moneyView = this.findViewById(IdRes.tv_money);
            // For example, 9.9 shows as "9.9元".
            this.moneyView.setText(String.format("%s元", this.money));
            this.wxLayout = this.findViewById(IdRes.layout_wx);
            this.wxSelect = this.findViewById(IdRes.select_wx);
            this.wxLayout.setOnClickListener(this);
            this.zfbLayout = this.findViewById(IdRes.layout_zfb);
            this.zfbSelect = this.findViewById(IdRes.select_zfb);
            this.zfbLayout.setOnClickListener(this);
            this.payButton = this.findViewById(IdRes.pay);
            this.payButton.setOnClickListener(this);
            this.selectPayType(this.defaultPayType);
        } else {
            ToastUtil.showShort("参数异常");
            this.finish();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        this.dismissLoadingDialog();
        // A destroy that is not a finish, such as a configuration change, keeps the static
        // callback; only a real finish clears it.
        if (isFinishing()) {
            PayActivity.payCallback = null;
        }
    }

    void onPayResult(boolean success) {
        if (success) {
            UserDO userDO = UserManager.getUser();
            // Success marks the stored user as VIP before notifying the callback and opening the
            // result screen.
            userDO.vip = 1;
            UserManager.saveUser(userDO);
            if (PayActivity.payCallback != null) {
                PayActivity.payCallback.onPaySuccess();
            }
            PayResultActivity.start(this);
            this.finish();
        } else if (PayActivity.payCallback != null) {
            PayActivity.payCallback.onPayFailed("支付失败");
        }
    }

    public interface PayCallback {

        void onPaySuccess();

        void onPayFailed(String message);

        void onPayCancel();
    }
}
