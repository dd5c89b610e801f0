/*
 * Fastjson TypeReference for ApiResult<CheckDO>, the same type CheckPhoneAndNicknameResultType
 * names.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CheckDO;

class CheckPhoneAndPassResultType extends TypeReference<ApiResult<CheckDO>> {
    CheckPhoneAndPassResultType(UserApi api) {
    }
}
