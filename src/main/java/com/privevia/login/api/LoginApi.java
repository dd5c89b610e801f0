/*
 * Sends the two login requests, WeChat and phone, to one server endpoint and turns the reply into
 * a single LoginDO for a LoginCallback. Each method fills the same app-identity parameters from
 * PackageUtil, then adds its own logintype and credentials. It hands the request to the inherited
 * request method with a fastjson TypeReference, so the reply is parsed as
 * ApiResult<List<LoginDO>>. The inner ApiCallback adapts that list result to the one-user
 * callback.
 */
package com.privevia.login.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.login.api.domain.LoginDO;
import com.privevia.login.wx.WxBasicUserInfo;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.Http;

import java.util.List;

public class LoginApi extends BaseSmartApi {

	public interface LoginCallback{
		
		public void onSuccess(LoginDO ldo);
		
		public void onFail(int errorCode, String errMsg);
	}
	
	/**
	 * The WxBasicUserInfo fields are sent as given, and info must not be null because its getters
	 * are called directly.
	 */
	public void loginByWX(WxBasicUserInfo info, final LoginCallback apiCallBack) {
		String channel = PackageUtil.getChannel(ApplicationGlobal.getAppContext());
		String packageVer = PackageUtil.getVersionName(ApplicationGlobal.getAppContext());
		String packageName = PackageUtil.getPackageName(ApplicationGlobal.getAppContext());
		String appName = PackageUtil.getAppName(ApplicationGlobal.getAppContext());
		String url = "https://cms.example/index.php/Admin/AppUser/login";
		Http request = Http.post(url);
		request.param("appname", appName);
		request.param("package", packageName);
		request.param("version", packageVer);
		request.param("channel", channel);
		request.param("logintype", "wx");
		request.param("wxunionid", info.getUnionid());
		request.param("nickname", info.getNickname());
		request.param("address", info.getAddress());
		request.param("sex", info.getSex());
		request.param("headimg", info.getHeadimgurl());
		LogUtil.d(request.getParams().toString());
		// The empty anonymous TypeReference subclass keeps the full generic type at runtime so
		// fastjson can parse the nested list. onResult is left empty, so only onSuccess and onFail
		// reach the caller.
		request(request, new TypeReference<ApiResult<List<LoginDO>>>() {
		}, new ApiCallback<List<LoginDO>>() {

			@Override
			public void onResult(ApiResult<List<LoginDO>> result) {

			}

			@Override
			public void onSuccess(List<LoginDO> datas) {
				// A null or empty list is turned into a failure with code -101, so the caller's
				// onSuccess never gets null; for example, an empty list reaches onFail(-101, "data
				// is empty").
				if (datas == null || datas.size() == 0) {
					apiCallBack.onFail(-101, "data is empty");
					return;
				}
				// Only the first record is used, and any further entries are ignored.
				apiCallBack.onSuccess(datas.get(0));
			}

			@Override
			public void onFail(int errorCode, String errMsg) {
				apiCallBack.onFail(errorCode, errMsg);
			}
		});
	}

	/**
	 * Builds the same request as loginByWX but with logintype phone, sending the IMEI, phone and
	 * password in place of the WeChat fields.
	 */
	public void loginByPhone(String IMEI, String phone, String password,
			final LoginCallback apiCallBack) {
		String channel = PackageUtil.getChannel(ApplicationGlobal
				.getAppContext());
		String packageVer = PackageUtil.getVersionName(ApplicationGlobal
				.getAppContext());
		String packageName = PackageUtil.getPackageName(ApplicationGlobal
				.getAppContext());
		String appName = PackageUtil.getAppName(ApplicationGlobal
				.getAppContext());
		String url = "https://cms.example/index.php/Admin/AppUser/login";
		Http request = Http.post(url);
		request.param("appname", appName);
		request.param("package", packageName);
		request.param("version", packageVer);
		request.param("channel", channel);
		request.param("logintype", "phone");
		request.param("imei", IMEI);
		request.param("phone", phone);
		request.param("password", password);
		request(request, new TypeReference<ApiResult<List<LoginDO>>>() {
		}, new ApiCallback<List<LoginDO>>() {

			@Override
			public void onResult(ApiResult<List<LoginDO>> result) {

			}

			@Override
			public void onSuccess(List<LoginDO> datas) {
				if (datas == null || datas.size() == 0) {
					apiCallBack.onFail(-101, "data is empty");
					return;
				}
				apiCallBack.onSuccess(datas.get(0));
			}

			@Override
			public void onFail(int errorCode, String errMsg) {
				// Server and network failures pass through with their own code; LoginActivity
				// treats -1 as a wrong password.
				apiCallBack.onFail(errorCode, errMsg);
			}
		});
	}

}
