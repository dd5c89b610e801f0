/*
 * Bean filled by fastjson's toJavaObject in WxLoginManager, so its property names follow the JSON
 * keys of WeChat's answer. sex stays a String as received. getAddress and toString are derived
 * from the fields and store nothing.
 */
package com.privevia.wechatlib.wxlogin;

/**
 * The WeChat user's basic profile as the WeChat user-info answer gives it.
 */
public class WxBasicUserInfo {
    private String unionid;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Province and city, as one address.
     */
    public String getAddress() {
        // A null part becomes empty, and there is no separator: province "A" with city "B" gives
        // "AB", "A" with null gives "A", and both null give "".
        return (province == null ? "" : province) + (city == null ? "" : city);
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    @Override
    public String toString() {
        // Province and city appear only through getAddress; other null fields print as "null".
        return "WxBasicUserInfo{unionid=" + unionid + ", nickname=" + nickname + ", sex=" + sex
                + ", address=" + getAddress() + ", headimgurl=" + headimgurl + "}";
    }
}
