/*
 * Builds and sends the account and feedback requests of the user service. Each public method
 * creates an HttpRequest for USER_URL plus an endpoint path, adds form parameters, signs it, and
 * passes it to the inherited requestResult. It also passes a result-type object and a callback
 * object bound to this instance, and that callback object reports back through the caller's
 * ApiCallback. The methods share no state apart from values read from UserManager,
 * AppContextHolder and DeviceUtils. The login and registration calls also send the user type as
 * channel and the encoded device info.
 */
package app.feedback.api;

import android.text.TextUtils;

import app.user.UserManager;
import app.core.resources.context.AppContextHolder;
import app.core.resources.util.AppInfoUtil;
import app.core.resources.util.DeviceUtils;
import app.core.resources.util.Logger;

import com.privevia.assemble.security.codec.SecurityEncoder;
import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.http.HttpRequest;
import com.privevia.user.api.domain.CheckDO;
import com.privevia.user.api.domain.FeedbackDo;
import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.api.domain.ResetPassDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.wechatlib.wxlogin.WxBasicUserInfo;

import java.io.File;
import java.util.List;

public class UserApi extends SmartApi {
    /**
     * Callers hand this in; callback objects call onSuccess with the parsed result, or onError
     * with a numeric code and a message. Many methods take it raw, so T is not checked there.
     */
    public interface ApiCallback<T> {
        void onSuccess(T result);
        void onError(int code, String msg);
    }

    /**
     * Base for every endpoint: with the path "/login", the request goes to ServerConfig.baseUrl
     * followed by "/user/login".
     */
    public static final String USER_URL = ServerConfig.baseUrl + "/user";

    public void uploadHeadImg(File file, String filename, final ApiCallback<UserDO> callback) {
        // This is a POST with a file: the file goes under head_img with the given filename. The
        // user id comes from UserManager.getUser() rather than from an argument, so UserManager
        // must hold a user when this is called.
        HttpRequest request = HttpRequest.post(USER_URL + "/uploadHeadimg");
        request.addFile("head_img", file, filename);
        request.addParam("user_id", String.valueOf(UserManager.getUser().id));
        // Here and in every other signed method, sign runs only after every addParam and addFile,
        // so all parameters are in place before signing.
        request.sign();
        requestResult(request, new UploadHeadImgResultType(this), new UserCallback(this, callback));
    }

    public void sendSmsCode(String phone, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/sendSMS");
        request.addParam("phone", phone);
        // Most endpoints add the package name; uploadHeadImg, fetchUserInfo, modifyUserInfo,
        // modifyUserQa and queryQuestions do not.
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        // VoidCallbackAdapter reports success with null, so callers of sendSmsCode receive no
        // payload.
        requestResult(request, new SendSmsResultType(this), new VoidCallbackAdapter(this, callback));
    }

    public void fetchUserInfo(String userId, String token, final ApiCallback callback) {
        // A null or empty userId or token fails at once: onError(-1, message) runs on the calling
        // thread and no request is built.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            callback.onError(-1, "查询用户信息失败，userId or token is empty");
            return;
        }
        HttpRequest request = HttpRequest.post(USER_URL + "/fetchUserInfo");
        request.addParam("user_id", userId);
        request.addParam("token", token);
        request.sign();
        // Server errors reach the caller with their original code through UserInfoCallbackAdapter,
        // unlike the -1 sent by the early check above.
        requestResult(request, new FetchUserInfoResultType(this), new UserInfoCallbackAdapter(this, callback));
    }

    public void login(String phone, String password, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/login");
        request.addParam("phone", phone);
        request.addParam("password", password);
        // channel carries UserManager.getUserType(); login, loginBySms, loginByWx, loginByOneKey
        // and register all send it.
        request.addParam("channel", UserManager.getUserType());
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new LoginResultType(this), new LoginCallbackAdapter(this, callback));
    }

    public void loginBySms(String phone, String smsCode, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/loginSms");
        // The device info is logged before it is encoded, so the log holds the raw string while
        // only the encoded value is added as device_info. The same steps repeat in loginByWx,
        // loginByOneKey and register.
        String deviceinfoStr = DeviceUtils.getDeviceInfo(AppContextHolder.getContext());
        Logger.log("deviceInfo:" + deviceinfoStr);
        // device info is sent encoded
        deviceinfoStr = SecurityEncoder.encode(deviceinfoStr);
        request.addParam("phone", phone);
        request.addParam("sms_code", smsCode);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.addParam("app_name", AppInfoUtil.getAppName(AppContextHolder.getContext()));
        request.addParam("channel", UserManager.getUserType());
        request.addParam("device_info", deviceinfoStr);
        request.sign();
        requestResult(request, new LoginBySmsResultType(this), new UserDataCallback(this, callback));
    }

    public void loginByWx(WxBasicUserInfo userInfo, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/loginByWx");
        String deviceinfoStr = DeviceUtils.getDeviceInfo(AppContextHolder.getContext());
        Logger.log("deviceInfo:" + deviceinfoStr);
        deviceinfoStr = SecurityEncoder.encode(deviceinfoStr);
        // Every field is read from userInfo, so a null userInfo throws before any request is sent;
        // the getter values are sent as returned.
        request.addParam("wxunionid", userInfo.getUnionid());
        request.addParam("nickname", userInfo.getNickname());
        request.addParam("sex", userInfo.getSex());
        request.addParam("address", userInfo.getAddress());
        request.addParam("headimg", userInfo.getHeadimgurl());
        request.addParam("app_name", AppInfoUtil.getAppName(AppContextHolder.getContext()));
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.addParam("channel", UserManager.getUserType());
        request.addParam("device_info", deviceinfoStr);
        request.sign();
        requestResult(request, new LoginByWxResultType(this), new UserDetailCallback(this, callback));
    }

    public void checkPhoneAndPassword(String phone, String password, final ApiCallback<CheckDO> callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/checkPhoneAndPass");
        request.addParam("phone", phone);
        request.addParam("password", password);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        // CheckCallbackAdapter passes the CheckDO and any error code to the caller unchanged.
        requestResult(request, new CheckPhoneAndPassResultType(this), new CheckCallbackAdapter(this, callback));
    }

    public void updateFeedbackStatus(int userId, final ApiCallback<Object> callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/updateFeedbackStatus");
        // The int id is sent as text; for example, 42 becomes "42".
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new UpdateFeedbackStatusResultType(this), new GenericCallback(this, callback));
    }

    public void modifyUserInfo(int userId, String modType, String modValue, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/modUserInfo");
        request.addParam("user_id", String.valueOf(userId));
        // modType and modValue are passed through unchecked as mod_type and mod_value.
        request.addParam("mod_type", modType);
        request.addParam("mod_value", modValue);
        request.sign();
        requestResult(request, new ModifyUserInfoResultType(this), new UserInfoCallback(this, callback));
    }

    public void getUnreadFeedbackCount(int userId, final ApiCallback<Integer> callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/featchUserUnreadFeedback");
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new UnreadFeedbackResultType(this), new IntegerCallback(this, callback));
    }

    public void loginByOneKey(String phoneToken, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/loginByOneKey");
        String deviceinfoStr = DeviceUtils.getDeviceInfo(AppContextHolder.getContext());
        Logger.log("deviceInfo:" + deviceinfoStr);
        deviceinfoStr = SecurityEncoder.encode(deviceinfoStr);
        // Only phone_token identifies the user here; no phone number or password is sent.
        request.addParam("phone_token", phoneToken);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.addParam("app_name", AppInfoUtil.getAppName(AppContextHolder.getContext()));
        request.addParam("channel", UserManager.getUserType());
        request.addParam("device_info", deviceinfoStr);
        request.sign();
        requestResult(request, new LoginByOneKeyResultType(this), new UserRawCallback(this, callback));
    }

    public void register(String nickname, String phone, String password, int id, String question, String answer, final ApiCallback callback) {
        String url = USER_URL + "/register";
        String deviceinfoStr = DeviceUtils.getDeviceInfo(AppContextHolder.getContext());
        Logger.log("deviceInfo:" + deviceinfoStr);
        deviceinfoStr = SecurityEncoder.encode(deviceinfoStr);

        HttpRequest request = HttpRequest.post(url);
        request.addParam("nickname", nickname);
        request.addParam("phone", phone);
        request.addParam("password", password);
        // The int id becomes the question_id text, whereas modifyUserQa, checkQa and
        // resetPasswordByQa take the question id already as a String.
        request.addParam("question_id", String.valueOf(id));
        request.addParam("question", question);
        request.addParam("answer", answer);
        request.addParam("app_name", AppInfoUtil.getAppName(AppContextHolder.getContext()));
        request.addParam("channel", UserManager.getUserType());
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.addParam("device_info", deviceinfoStr);
        request.sign();
        // RegisterCallbackAdapter passes the new UserDO, or the error code and message, back to
        // the caller.
        requestResult(request, new RegisterResultType(this), new RegisterCallbackAdapter(this, callback));
    }

    public void checkPhoneAndNickname(String phone, String nickname, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/checkPhoneAndNickname");
        request.addParam("phone", phone);
        request.addParam("nickname", nickname);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new CheckPhoneAndNicknameResultType(this), new CheckCallback(this, callback));
    }

    public void queryQuestions(final ApiCallback<List<QuestionDO>> callback) {
        // This is the only GET request, and the only one built with no parameters and no sign
        // call.
        HttpRequest request = HttpRequest.get(USER_URL + "/queryQuestions");
        requestResult(request, new QueryQuestionsResultType(this), new QuestionListCallback(this, callback));
    }

    public void modifyUserQa(int userId, String questionId, String question, String answer, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/modUserQa");
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("question_id", questionId);
        request.addParam("question", question);
        request.addParam("answer", answer);
        request.sign();
        requestResult(request, new ModifyUserQaResultType(this), new UserSimpleCallback(this, callback));
    }

    public void checkQa(String phone, String questionId, String question, String answer, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/checkQa");
        request.addParam("phone", phone);
        request.addParam("question_id", questionId);
        request.addParam("question", question);
        request.addParam("answer", answer);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new CheckQaResultType(this), new CheckAnswerCallback(this, callback));
    }

    public void resetPasswordByQa(String phone, String newPassword, String questionId, String question, String answer, final ApiCallback<ResetPassDO> callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/resetPassByQa");
        request.addParam("phone", phone);
        request.addParam("password", newPassword);
        request.addParam("question_id", questionId);
        request.addParam("question", question);
        request.addParam("answer", answer);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new ResetPassResultType(this), new ResetPassCallback(this, callback));
    }

    public void deleteAccount(int userId, String loginType, String unionId, String phone, String password, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/delAccount");
        request.addParam("user_id", String.valueOf(userId));
        // login_type, wxunionid, phone and password are all sent in one request whatever loginType
        // holds; nothing here chooses between them.
        request.addParam("login_type", loginType);
        request.addParam("wxunionid", unionId);
        request.addParam("phone", phone);
        request.addParam("password", password);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new DeleteAccountResultType(this), new ObjectCallback(this, callback));
    }

    public void submitFeedback(int userId, String userNickname, String content, final ApiCallback callback) {
        HttpRequest request = HttpRequest.post(USER_URL + "/feedback");
        request.addParam("user_id", String.valueOf(userId));
        // The nickname and app name are sent along with the feedback text; content is not checked
        // for emptiness before sending.
        request.addParam("nickname", userNickname);
        request.addParam("feedback", content);
        request.addParam("app_name", AppInfoUtil.getAppName(AppContextHolder.getContext()));
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new FeedbackResultType(this), new CountCallback(this, callback));
    }

    public void getAllFeedback(int userId, final ApiCallback<List<FeedbackDo>> callback) {
        // Like getUnreadFeedbackCount and updateFeedbackStatus, this request is keyed by the user
        // id sent as text plus the package name.
        HttpRequest request = HttpRequest.post(USER_URL + "/featchUserAllFeedback");
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        request.sign();
        requestResult(request, new AllFeedbackResultType(this), new FeedbackListCallback(this, callback));
    }
}
