/*
 * Receives the bind result from the Lelink source SDK. The callback body is empty, so the bind
 * state has no effect here.
 */
package com.lorravo.tvproject.application;

import com.hpplay.sdk.source.api.IBindSdkListener;

class SdkBindListener implements IBindSdkListener {
    final TvprojectApplication application;

    SdkBindListener(TvprojectApplication application) {
        this.application = application;
    }

    @Override
    public void onBindCallback(boolean state) {
    }
}
