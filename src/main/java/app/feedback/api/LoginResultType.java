/*
 * Fastjson TypeReference for ApiResult<UserDO>, which keeps the payload type across erasure.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.UserDO;

class LoginResultType extends TypeReference<ApiResult<UserDO>> {
    LoginResultType(UserApi api) {
    }
}
