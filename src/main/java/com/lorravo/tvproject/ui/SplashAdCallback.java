/*
 * Receives the ad-control settings for the splash screen. On success the config value goes to
 * AdSwitch.updateConfig; on error the failure is only logged and this callback changes nothing in
 * AdSwitch.
 */
package com.lorravo.tvproject.ui;

import com.privevia.advertisement.api.domain.AdControlDO;

import app.ad.config.AdControlLoader;
import app.ad.config.AdSwitch;
import app.base.resources.util.Logger;

class SplashAdCallback implements AdControlLoader.AdControlCallback {
    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdControlDO acdo) {
        AdSwitch.updateConfig(acdo.config_value);
    }

    @Override
    public void onError() {
        Logger.log("onFail");
    }
}
