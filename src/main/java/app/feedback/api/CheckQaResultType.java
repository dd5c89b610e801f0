/*
 * Fastjson TypeReference that keeps the full type ApiResult<CheckAnswerDO> available at runtime
 * for parsing.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CheckAnswerDO;

class CheckQaResultType extends TypeReference<ApiResult<CheckAnswerDO>> {
    CheckQaResultType(UserApi api) {
    }
}
