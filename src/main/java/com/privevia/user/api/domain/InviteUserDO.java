/*
 * add_award is a boxed Double, so readers must allow for null.
 */
package com.privevia.user.api.domain;

public class InviteUserDO {
    public String nickname;
    public Double add_award;
}
