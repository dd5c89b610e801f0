/*
 * Adds an image slot to CustomDialog, and its nested AlertDialogBuilder builds these dialogs under
 * the CommonDialog name.
 */
package com.privevia.assemble.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;

/**
 * CustomDialog with an optional image above the message.
 */
public class CommonDialog extends CustomDialog {

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; 0 leaves the
     * image view hidden.
     */
    private int imageRes;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog setImageResource(int resId) {
        imageRes = resId;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (imageRes != 0) {
            ImageView imageView = findViewById(ViewIds.iv_image);
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static class AlertDialogBuilder extends com.privevia.assemble.views.dialog.alert.AlertDialogBuilder {
        public AlertDialogBuilder(Context context) {
            super(context);
        }
    }
}
