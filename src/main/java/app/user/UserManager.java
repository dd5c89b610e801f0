/*
 * Persists the logged-in user as JSON in shared preferences and treats a readable stored user as
 * being logged in. saveUser writes the JSON and then pushes the user to GoldCoinManager. logout
 * removes the stored user, resets the gold counters and blanks the saved head path. syncUserInfo
 * asks UserApi for fresh data with the stored id and token, or reports failure at once when no
 * user is stored.
 */
package app.user;

import app.feedback.api.UserApi;
import core.app.resources.util.Logger;
import core.app.resources.util.SharedPrefsUtil;

import com.alibaba.fastjson.JSON;
import com.privevia.user.api.domain.UserDO;

public class UserManager {

    private static String userType = "NORMAL";

    public static void saveUser(UserDO udo) {
        // A serialization error is only printed, and GoldCoinManager still receives the user
        // afterwards.
        try {
            String userJson = JSON.toJSONString(udo);
            SharedPrefsUtil.save("sp_name_user_login_info", "user_login_info", userJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        GoldCoinManager.getInstance().setUser(udo);
    }

    public static String getUserType() {
        return userType;
    }

    public static String getHeadPath() {
        return SharedPrefsUtil.get("sp_name_user_head_path", "sp_key_user_head_path", "");
    }

    public static UserDO getUser() {
        try {
            String userJson = SharedPrefsUtil.get("sp_name_user_login_info", "user_login_info", "");
            // Any parse exception is printed and becomes null, which isLogin reads as logged out.
            return JSON.parseObject(userJson, UserDO.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isLogin() {
        return UserManager.getUser() != null;
    }

    public static void saveHeadPath(String headPath) {
        SharedPrefsUtil.save("sp_name_user_head_path", "sp_key_user_head_path", headPath);
    }

    public static void logout() {
        SharedPrefsUtil.remove("sp_name_user_login_info", "user_login_info");
        GoldCoinManager.getInstance().reset();
        saveHeadPath("");
    }

    public static void syncUserInfo(UserSyncCallback callback) {
        if (UserManager.isLogin()) {
            UserDO logInUser = UserManager.getUser();
            // The id is sent as its String.valueOf text together with the stored token, and the
            // reply goes to a UserInfoSyncListener that wraps the callback.
            String userId = String.valueOf(logInUser.getId());
            String userToken = logInUser.getToken();
            UserApi userApi = new UserApi();
            userApi.fetchUserInfo(userId, userToken, new UserInfoSyncListener(callback));
        } else {
            // The callback may be null; the failure is logged either way.
            if (callback != null) {
                callback.onFailure("还没有登录，无法更新用户信息");
            }
            Logger.log("syncUserInfo: 还没有登录，无法更新用户信息");
        }
    }

    public interface UserSyncCallback {
        void onSuccess();

        void onUserUpdated(UserDO user);

        void onFailure(String error);
    }
}
