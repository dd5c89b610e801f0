/*
 * SmartCallback for the config request; the onResult step does nothing and the outcome is handled
 * in onSuccess or onError.
 */
package com.privevia.biz_base.appconfig;

import app.resources.util.Logger;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;

import java.util.Map;

/**
 * Stores the loaded config; a failure keeps the values loaded before.
 */
class AppConfigCallback implements SmartCallback<Map<String, String>> {
    final AppConfigLoader loader;

    AppConfigCallback(AppConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(ApiResult<Map<String, String>> result) {
    }

    @Override
    public void onSuccess(Map<String, String> data) {
        // update clears the store first, so keys missing from the new map are dropped and a null
        // map empties the store.
        AppConfigStore.update(data);
    }

    @Override
    public void onError(int code, String msg) {
        Logger.log("loadAppConfig error: " + code + " " + msg);
    }
}
