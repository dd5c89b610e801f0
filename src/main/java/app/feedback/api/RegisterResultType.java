/*
 * Fastjson TypeReference naming ApiResult<UserDO>, so the payload parses into a UserDO.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.UserDO;

class RegisterResultType extends TypeReference<ApiResult<UserDO>> {
    RegisterResultType(UserApi api) {
    }
}
