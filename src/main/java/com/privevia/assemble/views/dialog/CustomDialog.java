/*
 * Builds a confirm-style dialog from a fixed layout: callers chain the setters to record title,
 * message, button texts, listeners and cancelability, then call show(). These fields are read only
 * in onCreate, which the framework runs during the first show, so values set after that are not
 * reflected on screen. onCreate hides each part whose text is missing and wires the button clicks.
 * show() then stretches the window to full width with side padding.
 */
package com.privevia.assemble.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.resources.util.DensityUtil;

import java.util.Objects;

public class CustomDialog extends Dialog {

    /**
     * Null or empty hides both the title view and its divider line.
     */
    private String title;
    private String message;
    /**
     * Defaults to true and is passed to setCancelable only in onCreate.
     */
    private boolean cancelable = true;

    /**
     * A click handler is attached only when both this listener and the matching button text are
     * non-null. A button with text but no listener gets no handler from this class.
     */
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnClickListener positiveListener;
    private String negativeText;
    private String positiveText;

    public CustomDialog(Context context) {
        this(context, StyleIds.BmCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.bm_custom_dialog_layout);
        setCancelable(cancelable);
        // TextUtils.isEmpty treats null and "" alike here, unlike the button checks below, which
        // test only for null.
        if (TextUtils.isEmpty(title)) {
            findViewById(ViewIds.tv_title).setVisibility(View.GONE);
            findViewById(ViewIds.title_line).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(ViewIds.tv_title)).setText(title);
            findViewById(ViewIds.tv_title).setVisibility(View.VISIBLE);
            findViewById(ViewIds.title_line).setVisibility(View.VISIBLE);
        }
        // A null text hides the button, but an empty string still leaves a visible blank button.
        if (positiveText != null) {
            ((Button) findViewById(ViewIds.btn_positive)).setText(positiveText);
            if (positiveListener != null)
                findViewById(ViewIds.btn_positive).setOnClickListener(new PositiveClickListener(this));
        } else
            findViewById(ViewIds.btn_positive).setVisibility(View.GONE);
        if (negativeText != null) {
            ((Button) findViewById(ViewIds.btn_negative)).setText(negativeText);
            if (negativeListener != null)
                findViewById(ViewIds.btn_negative).setOnClickListener(new NegativeClickListener(this));
        } else
            findViewById(ViewIds.btn_negative).setVisibility(View.GONE);
        // The divider between the buttons is hidden when either text is null or empty. For
        // example, positive "OK" with negative null shows one button and no divider.
        if (TextUtils.isEmpty(negativeText) || TextUtils.isEmpty(positiveText))
            findViewById(ViewIds.line).setVisibility(View.GONE);

        // Only null hides the message block; an empty message leaves the block shown but blank.
        if (message != null) {
            ((TextView) findViewById(ViewIds.tv_message)).setText(message);
        } else {
            findViewById(ViewIds.ll_message).setVisibility(View.GONE);
        }
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public CustomDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public CustomDialog enableCancel(boolean cancel){
        this.cancelable = cancel;
        return this;
    }

    @Override
    public void show() {
        // super.show() runs first, so onCreate has set the content and the window exists before
        // its attributes are edited. requireNonNull throws if there is no window.
        super.show();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 24dp of padding on the left and right of a full-width window leaves a 48dp total inset.
        getWindow().getDecorView().setPadding(DensityUtil.dpToPx(24.0F), 0, DensityUtil.dpToPx(24.0F), 0);
        getWindow().setAttributes(layoutParams);
    }
}
