/*
 * Base for the reward-video screens. show packs the app id and position id into an Intent for the
 * chosen subclass. onCreate reads them back and asks AdConfig for one reward video, with
 * AdFinishCallback closing the screen afterward.
 */
package com.privevia.advertisement.biz;

import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;
import app.ad.config.AdSwitch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows one reward video of the position it is started with and closes with it.
 */
abstract class RewardVideoAdActivity extends Activity {

    /**
     * Starts the screen over whatever is in front. Nothing is shown while ads are off.
     */
    static void show(Context context, Class<? extends RewardVideoAdActivity> screen, String appId, String posId) {
        if (!AdSwitch.isOpen()) {
            return;
        }
        Intent intent = new Intent(context, screen);
        // NEW_TASK lets show start the screen from a context that is not an activity, such as a
        // broadcast receiver or the main-looper task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_app_id", appId);
        intent.putExtra("extra_pos_id", posId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfig config = new AdConfig(this);
        config.setAppId(getIntent().getStringExtra("extra_app_id"));
        config.setPosId(getIntent().getStringExtra("extra_pos_id"));
        config.showReward(new RewardRequest("激励视频"), new AdFinishCallback(this));
    }
}
