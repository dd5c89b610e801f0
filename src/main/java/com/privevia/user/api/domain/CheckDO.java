/*
 * Holds one flag, read through isExist; it stays false unless set.
 */
package com.privevia.user.api.domain;

/**
 * exist 为 true 表示手机号（或昵称）已被使用
 */
public class CheckDO {
    public boolean exist;

    public boolean isExist() {
        return exist;
    }
}
