/*
 * Captures ApiResult<CheckDO> as a fastjson TypeReference so the generic payload type is known
 * when parsing.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CheckDO;

class CheckPhoneAndNicknameResultType extends TypeReference<ApiResult<CheckDO>> {
    CheckPhoneAndNicknameResultType(UserApi api) {
    }
}
