/*
 * Serializable record of one logged-in user, filled from the login reply.
 */
package com.privevia.login.api.domain;

import java.io.Serializable;

public class LoginDO implements Serializable{
	public String id;
	public String nickname;
	public String headimg;
	public String sex;
	public String address;
	public String phone;
}
