/*
 * Prompt dialog with a close icon and a confirm button. The caller's Runnable is stored in
 * confirmAction and runs only when the confirm button is pressed.
 */
package com.lorravo.tvproject.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorravo.tvproject.R;

/**
 * 解锁提示弹窗
 */

public class UnlockDialog extends Dialog {

    public UnlockDialog(@NonNull Context context, Runnable callback) {
        super(context, R.style.loadingDialog);
        this.confirmAction = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock);
        findViewById(R.id.im_close).setOnClickListener(new DismissClickListener(this));
        // The listeners are attached after setContentView, because these views exist only once the
        // layout is set.
        findViewById(R.id.tv_see).setOnClickListener(new ConfirmClickListener(this));
    }

    public Runnable confirmAction;

}
