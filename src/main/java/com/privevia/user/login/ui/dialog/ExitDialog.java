/*
 * Builds a centered exit-confirmation dialog with a title, a message, cancel and quit buttons and
 * a banner ad area. The caller configures it through the chained setters setAdSlot and setListener
 * before showing it, because onCreate reads adSlot, title and message only once, when the dialog
 * is first created. The window is 80% of the screen wide, and the same width is reused for the
 * banner request so the ad matches the dialog. Button clicks and the ad result go to helper
 * listener classes that each receive this dialog.
 */
package com.privevia.user.login.ui.dialog;

import app.ad.toutiao.TtAdLoader;
import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.StyleRes;
import core.app.feedback.util.ScreenUtil;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Objects;

public class ExitDialog
        extends Dialog {
    private TextView titleView;
    private TextView messageView;
    private View cancelButton;
    private View quitButton;

    private String title;
    private String message;
    FrameLayout adLayout;
    final Activity activity;
    ExitListener listener;
    private String adSlot;

    public ExitDialog(Activity activity) {
        super(activity, StyleRes.ExitDialog);
        this.activity = activity;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.layout_dialog_exit);
        // For example, a 1080-pixel-wide screen gives 864; the cast drops any fraction.
        int width = (int) (ScreenUtil.getScreenWidth() * 0.8D);
        Objects.requireNonNull(getWindow());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.titleView = findViewById(IdRes.tv_title);
        // Empty or unset text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        this.messageView = findViewById(IdRes.tv_message);
        if (!TextUtils.isEmpty(this.message)) {
            this.messageView.setText(this.message);
        }
        this.cancelButton = findViewById(IdRes.btn_quit_cancel);
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.quitButton = findViewById(IdRes.btn_quit);
        this.quitButton.setOnClickListener(new QuitClickListener(this));
        this.adLayout = findViewById(IdRes.fl_ad_layout);
        // A new loader is created on every onCreate and bound to the host activity; the banner is
        // requested at the dialog width and 150 high, into adLayout.
        TtAdLoader adLoader = new TtAdLoader(this.activity);
        adLoader.setPosId(this.adSlot);
        adLoader.setContainer(this.adLayout);
        adLoader.loadBanner(width, 150, new AdCallback(this));
    }

    public ExitDialog setAdSlot(String adSlot) {
        this.adSlot = adSlot;
        return this;
    }


    public ExitDialog setListener(ExitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ExitListener {
        void onCancel();

        void onConfirm();
    }
}
