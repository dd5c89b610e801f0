/*
 * Fastjson TypeReference for ApiResult<Object>, leaving the payload without a specific type.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

class UpdateFeedbackStatusResultType extends TypeReference<ApiResult<Object>> {
    UpdateFeedbackStatusResultType(UserApi api) {
    }
}
