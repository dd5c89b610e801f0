/*
 * Exit confirmation screen shown as a full-width panel at the bottom of the window, with yes and
 * no buttons and a banner ad. onCreate sets the layout, then the window attributes, then the
 * buttons. initAd must come after initButtons because the ad container is looked up there.
 */
package com.lorravo.tvproject.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ad.api.AdConfig;

import com.lorravo.tvproject.R;

public class ExitAppActivity extends Activity {

    private TextView yesButton;
    private TextView noButton;
    private FrameLayout adLayout;

    /**
     * Static, so one callback is shared by every instance of this screen.
     */
    static ExitConfirmCallback callback;

    private void initButtons() {
        yesButton = findViewById(R.id.tv_yes);
        yesButton.setOnClickListener(new ExitConfirmListener(this));

        noButton = findViewById(R.id.tv_no);
        noButton.setOnClickListener(new ExitClickListener(this));
        adLayout = findViewById(R.id.fl_ad_layout);
    }

    private void initAd(){
        AdConfig adConfig = new AdConfig(this);
        adConfig.setPosId("YOUR_EXIT_AD_POS_ID");
        adConfig.setAppId("YOUR_EXIT_AD_APP_ID");
        adConfig.loadInto(adLayout,600,90);
    }


    void setupWindow() {
        Window window = getWindow();
        // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_app);
        setupWindow();
        initButtons();
        initAd();
    }

    public interface ExitConfirmCallback {
        void onConfirm();
    }
}
