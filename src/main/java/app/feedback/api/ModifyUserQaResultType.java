/*
 * Fastjson TypeReference naming ApiResult<UserDO> for parsing a UserDO payload.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.UserDO;

class ModifyUserQaResultType extends TypeReference<ApiResult<UserDO>> {
    ModifyUserQaResultType(UserApi api) {
    }
}
