/*
 * Carries a user's profile and session data as public fields, most of them also readable through
 * getters, and prints itself as JSON. password, wxunionid and vip have no getter, so code that
 * reads only through getters never sees them.
 */
package com.privevia.user.api.domain;

import com.alibaba.fastjson.JSON;

/**
 * 用户信息，login_type 为 "WECHAT"、"PHONE_SMS" 或 "PHONE_PASS"，sex 为 1 表示男
 */
public class UserDO {
    /**
     * Boxed, so it can be null; unboxing it where an int is expected would throw.
     */
    public Integer id;
    public String token;
    public String nickname;
    public String phone;
    public String password;
    public String wechat;
    public String address;
    public String headimg;
    public String login_type;
    public String wxunionid;
    /**
     * Primitive fields hold 0 until set, while the boxed id starts as null.
     */
    public int sex;
    public int question_id;
    public String question;
    public String answer;
    public int vip;
    public int gold;
    public int goldRate;
    public String inviteCode;
    public double inviteAward;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadimg() {
        return headimg;
    }

    /**
     * The getter name keeps the field's underscore and matches the field name exactly.
     */
    public String getLogin_type() {
        return login_type;
    }

    public int getSex() {
        return sex;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getGold() {
        return gold;
    }

    public int getGoldRate() {
        return goldRate;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public double getInviteAward() {
        return inviteAward;
    }

    @Override
    public String toString() {
        // fastjson builds the text from the object's public fields and getters, and by default it
        // leaves out fields that are null.
        return JSON.toJSONString(this);
    }
}
