package app.ad.config;

import com.alibaba.fastjson.TypeReference;
import com.privevia.advertisement.api.domain.AdControlDO;
import com.privevia.network.api.smart.ApiResult;

class AdControlListener extends TypeReference<ApiResult<AdControlDO>> {
    AdControlListener(AdControlLoader loader) {
    }
}
