/*
 * Fastjson TypeReference for ApiResult<List<QuestionDO>>, so each list element parses as a
 * QuestionDO rather than a generic JSON object.
 */
package app.feedback.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.QuestionDO;
import java.util.List;

class QueryQuestionsResultType extends TypeReference<ApiResult<List<QuestionDO>>> {
    QueryQuestionsResultType(UserApi api) {
    }
}
