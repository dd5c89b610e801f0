package com.privevia.biz_base.appconfig;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

import java.util.Map;

class AppConfigSuccessListener extends TypeReference<ApiResult<Map<String, String>>> {
    AppConfigSuccessListener(AppConfigLoader loader) {
    }
}
