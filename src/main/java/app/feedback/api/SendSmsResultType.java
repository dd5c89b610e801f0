/*
 * Fastjson TypeReference for ApiResult<Object>, with no specific payload type.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

class SendSmsResultType extends TypeReference<ApiResult<Object>> {
    SendSmsResultType(UserApi api) {
    }
}
