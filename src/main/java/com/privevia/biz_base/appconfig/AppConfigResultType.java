/*
 * Fastjson type token for an ApiResult that holds a string-to-string map, so the generic type
 * survives parsing.
 */
package com.privevia.biz_base.appconfig;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

import java.util.Map;

class AppConfigResultType extends TypeReference<ApiResult<Map<String, String>>> {
    AppConfigResultType(AppConfigLoader loader) {
    }
}
