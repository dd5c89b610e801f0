/*
 * Fastjson TypeReference for ApiResult<Object>, the same type DeleteAccountResultType names.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

class FeedbackResultType extends TypeReference<ApiResult<Object>> {
    FeedbackResultType(UserApi api) {
    }
}
