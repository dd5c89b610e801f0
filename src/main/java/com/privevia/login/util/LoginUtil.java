/*
 * Every field is a separate string entry in one prefs file; get passes an empty default for keys
 * that are missing.
 */
package com.privevia.login.util;

import android.text.TextUtils;

import core.app.resources.util.SharedPrefsUtil;

/**
 * The old login module's stored user, one prefs entry per field. Logged in means a user id is
 * stored.
 */
public class LoginUtil {
    private static final String FILE = "sp_name_login_user";

    private static void set(String key, String value) {
        // A null value is saved as an empty string, which isLogin treats the same as no user id.
        SharedPrefsUtil.save(FILE, key, value == null ? "" : value);
    }

    private static String get(String key) {
        return SharedPrefsUtil.get(FILE, key, "");
    }

    public static void setUserId(String id) {
        set("user_id", id);
    }

    public static void setPhone(String phone) {
        set("phone", phone);
    }

    public static void setAddress(String address) {
        set("address", address);
    }

    public static void setHeadImg(String headImg) {
        set("head_img", headImg);
    }

    public static void setNickName(String nickName) {
        set("nick_name", nickName);
    }

    public static void setSex(String sex) {
        set("sex", sex);
    }

    public static String getHeadImg() {
        return get("head_img");
    }

    public static String getNickName() {
        return get("nick_name");
    }

    public static String getPhone() {
        return get("phone");
    }

    /** Logs out: every stored field goes. */
    public static void clearUserInfo() {
        // This key list must match the keys the setters use, or a field survives logout.
        for (String key : new String[]{"user_id", "phone", "address", "head_img", "nick_name", "sex"}) {
            SharedPrefsUtil.remove(FILE, key);
        }
    }

    public static boolean isLogin() {
        // isEmpty covers both a missing key, which reads as the empty default, and a user id that
        // was saved as null.
        return !TextUtils.isEmpty(get("user_id"));
    }
}
