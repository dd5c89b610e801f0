/*
 * Runs carrier one-key phone login. startOneKeyLogin checks for a mobile data connection, prepares
 * the auth helper, installs the custom authorization page and asks for a login token. The token
 * result arrives in OneKeyTokenListener, which calls loginWithToken on success or
 * switchToOtherLogin on failure, and UserLoginCallback then finishes the server login. Those
 * helpers read authHelper, loginListener and tag directly, so startOneKeyLogin must run before any
 * of them fires.
 */
package com.privevia.user.login.ui.onekey;

import app.feedback.LayoutRes;
import app.feedback.api.UserApi;
import app.resources.context.AppContextHolder;
import app.resources.util.NetworkUtil;
import app.resources.util.ToastUtil;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;

import com.privevia.user.login.ui.LoginBaseActivity;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

public class OneKeyLoginManager {
    PhoneNumberAuthHelper authHelper;
    /**
     * Static, so it holds the latest SDK info across instances; every startOneKeyLogin call
     * overwrites it.
     */
    public static String authInfo = "";
    private Context context;
    LoginBaseActivity.LoginListener loginListener;
    String tag = "OneKeyLoginManager";
    private boolean otherLoginOnly;
    private TokenResultListener tokenListener;

    /**
     * The helper is first obtained with the application context to enable SDK logging and set the
     * SDK info, then obtained again with the caller's context; both calls pass the same token
     * listener.
     */
    private void initAuthHelper(String sdkInfo) {
        this.tokenListener = new OneKeyTokenListener(this);
        this.authHelper = PhoneNumberAuthHelper.getInstance(AppContextHolder.getContext(), this.tokenListener);
        this.authHelper.getReporter().setLoggerEnable(true);
        this.authHelper.setAuthSDKInfo(sdkInfo);
        this.authHelper = PhoneNumberAuthHelper.getInstance(this.context, this.tokenListener);
    }

    public void startOneKeyLogin(Context context, String sdkInfo, LoginBaseActivity.LoginListener loginListener) {
        authInfo = sdkInfo;
        this.context = context;
        this.loginListener = loginListener;
        // Without mobile data, authHelper is never set up on this path.
        if (NetworkUtil.isMobileNetworkOn(context)) {
            initAuthHelper(sdkInfo);
            configureAuthPage();
            // 5000 is passed as the SDK's token timeout.
            requestToken(5000);
        } else {
            ToastUtil.show("没有打开移动网络，无法使用一键登录，自动帮您切换到了其他登录方式");
            switchToOtherLogin();
        }
    }

    /**
     * Nothing in this class assigns otherLoginOnly, so it is passed as false.
     */
    void switchToOtherLogin() {
        LoginBaseActivity.startLogin(this.context, this.loginListener, this.otherLoginOnly, false, true);
    }

    private void requestToken(int timeout) {
        this.authHelper.getLoginToken(this.context, timeout);
    }

    private void configureAuthPage() {
        this.authHelper.removeAuthRegisterXmlConfig();
        this.authHelper.removeAuthRegisterViewConfig();
        // API 26 uses orientation 3 (behind), all others 7 (sensor portrait)
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        this.authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig
                .Builder()
                .setLayout(LayoutRes.layout_one_key_login_auth_page, new AuthPageListener(this))
                .build());


        // Hides the SDK's default nav bar, logo, slogan and account-switch link, shows the privacy
        // checkbox unchecked, and points images and backgrounds at named app resources.
        this.authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(1024)
                .setWebNavTextSize(20)
                .setNumberSize(20)
                .setNumberColor(Color.BLACK)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_v2_button")
                .setLogBtnHeight(45)
                .setScreenOrientation(orientation)
                .create());
    }

    /**
     * The server response goes to UserLoginCallback, which saves the user and closes the
     * authorization page.
     */
    void loginWithToken(String token) {
        new UserApi().loginByOneKey(token, new UserLoginCallback(this));
    }
}
