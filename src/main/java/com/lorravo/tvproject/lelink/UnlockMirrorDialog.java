/*
 * Dialog that offers to unlock mirroring: the close icon only dismisses it, while the confirm text
 * dismisses it and runs onUnlock.
 */
package com.lorravo.tvproject.lelink;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorravo.tvproject.R;

public class UnlockMirrorDialog extends Dialog {

    /**
     * Set through the constructor; UnlockConfirmListener calls run on it, so it must not be null
     * when confirm is tapped.
     */
    public Runnable onUnlock;

    public UnlockMirrorDialog(@NonNull Context context, Runnable onUnlock) {
        super(context, R.style.loadingDialog);
        this.onUnlock = onUnlock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock_mirror);
        findViewById(R.id.im_close).setOnClickListener(new UnlockCloseListener(this));
        findViewById(R.id.tv_see).setOnClickListener(new UnlockConfirmListener(this));
    }

}
