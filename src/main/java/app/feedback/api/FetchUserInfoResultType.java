/*
 * Fastjson TypeReference for ApiResult<UserDO>, letting the parser build a UserDO payload.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.UserDO;

class FetchUserInfoResultType extends TypeReference<ApiResult<UserDO>> {
    FetchUserInfoResultType(UserApi api) {
    }
}
