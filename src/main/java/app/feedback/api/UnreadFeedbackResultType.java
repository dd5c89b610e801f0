/*
 * Fastjson TypeReference for ApiResult<Integer>, so the payload parses as an Integer.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

class UnreadFeedbackResultType extends TypeReference<ApiResult<Integer>> {
    UnreadFeedbackResultType(UserApi api) {
    }
}
