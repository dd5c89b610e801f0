/*
 * Requests the app configuration from a remote endpoint. It sends a GET carrying the package name
 * and a fixed key, logs those parameters, and hands the request to the inherited requestResult. A
 * result type and a callback go along with it, and both receive this loader.
 */
package com.privevia.biz_base.appconfig;

import app.resources.context.AppContextHolder;
import app.resources.util.AppInfoUtil;
import app.resources.util.Logger;

import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.http.HttpRequest;

public class AppConfigLoader extends SmartApi {

    /**
     * 加载app配置文件
     */
    public void loadAppConfig() {

        String url = "https://cms.example/index.php/Admin/Config/api";
        HttpRequest request = HttpRequest.get(url);
        String packageName = AppInfoUtil.getPackageName(AppContextHolder.getContext());
        request.addParam("package", packageName);
        request.addParam("key", "appConfig");
        Logger.log("package: "+ packageName);
        Logger.log("key: "+ "appConfig");
        Logger.log("loadAppConfig : " + request.getParams().toString());
        requestResult(request, new AppConfigResultType(this), new AppConfigCallback(this));
    }

}
