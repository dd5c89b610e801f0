/*
 * Builds signed POST requests for the cash endpoints and hands the parsed replies to the caller's
 * callbacks. Each method adds its own parameters plus app_package, which it reads from the
 * application context, and then calls sign(). It then passes requestResult a TypeReference for the
 * expected ApiResult payload, together with an adapter that wraps the callback. In every method
 * sign() follows the last addParam, so new parameters belong above it.
 */
package app.feedback.api;

import app.core.resources.context.AppContextHolder;
import app.core.resources.util.AppInfoUtil;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.http.HttpRequest;
import com.privevia.user.api.domain.CashConfigDO;
import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.api.domain.UserDO;

import java.util.List;

/**
 * Client for the phone-credit top-up endpoints under CASH_URL.
 */
public class CashConfigApi extends SmartApi {
    /**
     * Two-outcome listener: onSuccess takes the typed payload and onError a text message. The
     * public methods accept it only through Callback.
     */
    public interface CashConfigCallback<T> {
        void onSuccess(T data);

        void onError(String msg);
    }

    /**
     * Adds nothing to CashConfigCallback, but the public methods require this subtype, so a plain
     * CashConfigCallback cannot be passed to them.
     */
    public interface Callback<T> extends CashConfigCallback<T> {
    }

    /**
     * Built from ServerConfig.baseUrl once, when this class initializes; changing baseUrl
     * afterwards leaves this value as it was.
     */
    public static final String CASH_URL = ServerConfig.baseUrl + "/cash";

    public void getCashConfig(Callback<CashConfigDO> callback) {
        HttpRequest request = HttpRequest.post(CASH_URL + "/getCashConfig");
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        // The empty anonymous subclass lets TypeReference capture ApiResult<CashConfigDO> despite
        // erasure.
        requestResult(request, new TypeReference<ApiResult<CashConfigDO>>() {
        }, new CashConfigCallbackAdapter(this, callback));
    }

    /**
     * Spends gold for a top-up of cash yuan to phone; the server answers the updated user.
     */
    public void recharge(int userId, int cash, int gold, String phone, Callback<UserDO> callback) {
        HttpRequest request = HttpRequest.post(CASH_URL + "/recharge");
        // The int arguments travel as decimal strings, so userId 42 is sent as "42"; phone is sent
        // exactly as given.
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("cash", String.valueOf(cash));
        request.addParam("gold", String.valueOf(gold));
        request.addParam("phone", phone);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new TypeReference<ApiResult<UserDO>>() {
        }, new CashUserCallback(this, callback));
    }

    public void getCashRecords(int userId, Callback<List<CashRecordDO>> callback) {
        HttpRequest request = HttpRequest.post(CASH_URL + "/getCashRecords");
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new TypeReference<ApiResult<List<CashRecordDO>>>() {
        }, new CashRecordListCallback(this, callback));
    }
}
