/*
 * Dialog styled by R.style.loadingDialog whose whole content is a ProgressBar built in code, so no
 * layout file is involved.
 */
package com.privevia.user.payment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.lorravo.tvproject.R;

/**
 * A spinning progress indicator in a dialog window, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.loadingDialog);
        setContentView(new ProgressBar(activity));
    }
}
