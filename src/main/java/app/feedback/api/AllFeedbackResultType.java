/*
 * Captures ApiResult<List<FeedbackDo>> as a fastjson TypeReference, so parsing keeps the list's
 * element type despite erasure.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.FeedbackDo;
import java.util.List;

class AllFeedbackResultType extends TypeReference<ApiResult<List<FeedbackDo>>> {
    AllFeedbackResultType(UserApi api) {
    }
}
