/*
 * Fastjson TypeReference for ApiResult<ResetPassDO>, the only result type here with a ResetPassDO
 * payload.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.ResetPassDO;

class ResetPassResultType extends TypeReference<ApiResult<ResetPassDO>> {
    ResetPassResultType(UserApi api) {
    }
}
