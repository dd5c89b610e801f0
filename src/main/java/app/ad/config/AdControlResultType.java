/*
 * Carries the full generic type ApiResult<AdControlDO> for fastjson, which reads it from this
 * subclass at runtime.
 */
package app.ad.config;

import com.alibaba.fastjson.TypeReference;
import com.privevia.advertisement.api.domain.AdControlDO;
import com.privevia.network.api.smart.ApiResult;

class AdControlResultType extends TypeReference<ApiResult<AdControlDO>> {
    AdControlResultType(AdControlLoader loader) {
    }
}
