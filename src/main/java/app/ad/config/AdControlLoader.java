/*
 * Fetches the ad-control configuration from a remote config endpoint. requestAdControl builds a
 * GET request tagged with the app's channel, version and package name plus a fixed key, logs each
 * parameter, and hands the request to the inherited requestResult. Parsing goes to
 * AdControlResultType and the outcome to AdControlResultHandler, which wraps the caller's
 * callback.
 */
package app.ad.config;

import app.resources.context.AppContextHolder;
import app.resources.util.AppInfoUtil;
import app.resources.util.Logger;

import com.privevia.advertisement.api.domain.AdControlDO;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.HttpRequest;

public class AdControlLoader extends BaseSmartApi {
    public AdControlLoader() {
    }

    /**
     * Outcome callback: onSuccess carries the parsed AdControlDO, while onError carries no detail.
     */
    public interface AdControlCallback {
        void onSuccess(AdControlDO adControlDO);
        void onError();
    }

    public void requestAdControl(AdControlCallback callback) {
        HttpRequest okHttpRequestFormData = HttpRequest.get("https://config.example/index.php/Admin/Config/api");
        String channel = AppInfoUtil.getChannel(AppContextHolder.getContext());
        okHttpRequestFormData.addParam("channel", channel);
        String version = AppInfoUtil.getVersion(AppContextHolder.getContext());
        okHttpRequestFormData.addParam("version", version);
        String pkgName = AppInfoUtil.getPackageName(AppContextHolder.getContext());
        okHttpRequestFormData.addParam("package", pkgName);
        okHttpRequestFormData.addParam("key", "adControl");

        Logger.log("channel: "+channel);
        Logger.log("version: "+version);
        Logger.log("package: "+pkgName);
        Logger.log("key: "+"adControl");
        Logger.log( okHttpRequestFormData.getParams().toString());

        // Both helper objects receive this loader as their owner, and the caller's callback
        // reaches the result only through the handler.
        requestResult(okHttpRequestFormData, new AdControlResultType(this), new AdControlResultHandler(this, callback));
    }


}
