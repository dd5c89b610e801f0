/*
 * Builds signed POST requests for the invite endpoints. Each method adds user_id, any extra
 * parameter and app_package from the application context, and calls sign() after the last
 * parameter. It then passes requestResult a TypeReference for the payload plus an adapter around
 * the caller's UserInfoCallback, and each method uses a different adapter class.
 */
package app.feedback.api;

import app.core.resources.context.AppContextHolder;
import app.core.resources.util.AppInfoUtil;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.http.HttpRequest;
import com.privevia.user.api.domain.InviteUserDO;
import com.privevia.user.api.domain.UserDO;

import java.util.List;

/**
 * Client for the invite endpoints under INVITE_URL.
 */
public class InviteService extends SmartApi {
    /**
     * Callers receive the typed payload in onSuccess or a message in onError.
     */
    public interface UserInfoCallback<T> {
        void onSuccess(T data);

        void onError(String msg);
    }

    /**
     * Fixed from ServerConfig.baseUrl when this class initializes; later changes to baseUrl do not
     * alter it.
     */
    public static final String INVITE_URL = ServerConfig.baseUrl + "/invite";

    /**
     * Turns 100 of the invite award into the user's gold; the server answers the updated user.
     */
    public void claimInviteReward(String userId, UserInfoCallback<UserDO> callback) {
        HttpRequest request = HttpRequest.post(INVITE_URL + "/claimReward");
        // userId is a String here and in getInviteUsers but an int in useInviteCode; here it goes
        // to the server exactly as given.
        request.addParam("user_id", userId);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new TypeReference<ApiResult<UserDO>>() {
        }, new ProfileCallbackAdapter(this, callback));
    }

    public void useInviteCode(int userId, String code, UserInfoCallback<UserDO> callback) {
        HttpRequest request = HttpRequest.post(INVITE_URL + "/useInviteCode");
        // The int id is sent in decimal, so 7 is sent as "7".
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("invite_code", code);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new TypeReference<ApiResult<UserDO>>() {
        }, new UserDataCallbackAdapter(this, callback));
    }

    public void getInviteUsers(String userId, UserInfoCallback<List<InviteUserDO>> callback) {
        HttpRequest request = HttpRequest.post(INVITE_URL + "/getInviteUsers");
        request.addParam("user_id", userId);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new TypeReference<ApiResult<List<InviteUserDO>>>() {
        }, new InviteUserListCallbackAdapter(this, callback));
    }
}
