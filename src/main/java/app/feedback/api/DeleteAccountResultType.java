/*
 * Fastjson TypeReference for ApiResult<Object>, a result whose payload has no specific type.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

class DeleteAccountResultType extends TypeReference<ApiResult<Object>> {
    DeleteAccountResultType(UserApi api) {
    }
}
