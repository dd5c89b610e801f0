/*
 * Adapts the network layer's SmartCallback for the ad-control request to AdControlLoader's
 * callback: on success the parsed AdControlDO is forwarded, and on failure onError is called with
 * no details.
 */
package app.ad.config;

import com.privevia.advertisement.api.domain.AdControlDO;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;

class AdControlResultHandler implements SmartCallback<AdControlDO> {
    final AdControlLoader loader;
    final AdControlLoader.AdControlCallback callback;

    AdControlResultHandler(AdControlLoader loader, AdControlLoader.AdControlCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * Does nothing; results reach the callback only through onSuccess and onError.
     */
    @Override
    public void onResult(ApiResult<AdControlDO> result) {
    }

    @Override
    public void onSuccess(AdControlDO data) {
        callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        // The code and message are dropped, so the callback only learns that the request failed.
        callback.onError();
    }
}
