/*
 * Shows the login screen and runs either a phone-and-password login or a WeChat login, then stores
 * the returned user through LoginUtil and closes. Taps on the login button and the WeChat text go
 * through onClick. The phone path first asks for READ_PHONE_STATE because it sends the IMEI, while
 * the WeChat path waits for WxLoginProcessor to deliver user info. Picking a head image asks for
 * storage permission, opens the gallery and keeps the chosen path, which onLoginSuccess uses only
 * when the server sends no head image. Both paths end in onLoginSuccess, which calls finish only
 * for a non-null user.
 */
package com.privevia.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.UriPathUtil;

import com.privevia.assemble.adapter.PermissionAdapter;
import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PhoneInfoUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.login.R;
import com.privevia.login.api.LoginApi;
import com.privevia.login.api.domain.LoginDO;
import com.privevia.login.util.LoginUtil;
import com.privevia.login.wx.WxBasicUserInfo;
import com.privevia.login.wx.WxLoginListener;
import com.privevia.login.wx.WxLoginProcessor;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
	}

	private ImageView mIvHeadImg;
	private EditText mEtPhone;
	private View mPhoneClear;
	private EditText mEtPassword;
	private View mPwdClear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity_login);
		initToolbarWithColor("用户登录", null, null, false);
		initView();
	}

	private void initView() {

		mIvHeadImg = findViewById(R.id.iv_headimg);
		mEtPhone = findViewById(R.id.et_phone);
		mPhoneClear = findViewById(R.id.iv_phone_clear);
		mEtPassword = findViewById(R.id.et_password);
		mPwdClear = findViewById(R.id.iv_pwd_clear);
		mBtnLogin = findViewById(R.id.btn_login);
		mWxLogin = findViewById(R.id.tv_wx_login);

		mWxLogin.setOnClickListener(this);
		mBtnLogin.setOnClickListener(this);
		// Clear buttons start hidden, and the text watchers show them only while their field has
		// text.
		mPhoneClear.setVisibility(View.GONE);
		mPhoneClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mEtPhone.setText("");
			}
		});

		mEtPhone.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
				int textSize = mEtPhone.getText().length();
				mPhoneClear.setVisibility(textSize > 0 ? View.VISIBLE
						: View.GONE);
			}
		});

		mPwdClear.setVisibility(View.GONE);
		mPwdClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mEtPassword.setText("");
			}
		});

		mEtPassword.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
				int textSize = mEtPassword.getText().length();
				mPwdClear.setVisibility(textSize > 0 ? View.VISIBLE
						: View.GONE);
			}
		});

		mIvHeadImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectHeadImg();
			}
		});

	}

	/*
	 * 图片选取 权限申请
	 */
	private void selectHeadImg() {
		// The gallery is opened only after storage permission is granted; otherwise a toast asks
		// the user to grant it.
		mPermissionAdapter
				.requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {

					@Override
					public void onPermissionGet() {
						Intent intent = new Intent(
								Intent.ACTION_PICK,
								android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						startActivityForResult(intent, REQUEST_CODE_IMAGE_SELECT);
					}

					@Override
					public void onPermissionLost() {
						ToastUtil.show("请赋权");
					}

				});
	}

	private PermissionAdapter mPermissionAdapter = new PermissionAdapter(this);

	/**
	 * This field is never assigned, so it holds the int default 0. The same field is used to start
	 * the picker and to match the result, so the two always agree.
	 */
	private int REQUEST_CODE_IMAGE_SELECT;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks and results with no intent are ignored, which leaves the current head
		// image.
		if (requestCode == REQUEST_CODE_IMAGE_SELECT
				&& resultCode == RESULT_OK && null != data) {
			Uri uri = data.getData();
			this.showPortrait(uri);
		}
	}

	private String mSelectHeadimgPath;

	private void showPortrait(Uri uri) {
		// The path is saved through LoginUtil at once and also kept in mSelectHeadimgPath for
		// onLoginSuccess.
		String imagePath = UriPathUtil.getPathFromUri(this, uri);
		LoginUtil.setHeadImg(imagePath);
		mSelectHeadimgPath = imagePath;
		ImageUtil.getInstance().loadCircle(this, imagePath, mIvHeadImg);
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_login == v.getId()) {
			login();
		} else if (R.id.tv_wx_login == v.getId()) {
			wxLogin();
		}
	}

	// 发送业务请求
	private void wxLogin() {
		// onGetUserInfo starts the server login with the WeChat user info, while the portrait
		// bitmap only updates the image view.
		WxLoginProcessor.getInst().regToWx().sendOauthRequest().setListener(new WxLoginListener() {
			@Override
			public void onGetUserInfo(WxBasicUserInfo info) {
				LogUtil.d("wxLogin:" + info.toString());
				realLoginByWX(info);
			}

			@Override
			public void onGetUserPortrait(Bitmap bmp) {
				mIvHeadImg.setImageBitmap(bmp);
			}
		});
	}

	private void realLoginByWX(WxBasicUserInfo info) {
		LoginApi api = new LoginApi();
		api.loginByWX(info, new LoginApi.LoginCallback() {
			@Override
			public void onSuccess(LoginDO ldo) {
				ToastUtil.show("登录成功");
				onLoginSuccess(ldo);
			}

			@Override
			public void onFail(int errorCode, String errMsg) {
				// Every WeChat login failure, including the -101 empty-data case, shows the same
				// generic toast.
				LogUtil.d("onFail errorCode:" + errorCode + ",errMsg:" + errMsg);
				ToastUtil.show("登录异常");
			}
		});
	}

	private View mBtnLogin;
	private View mWxLogin;
	private IWXAPI api;

	private void login() {

		// The permission is needed because realLoginByPhone reads the IMEI; if it is denied, no
		// request is sent.
		PermissionUtil.requestPermission(this, new PermissionListener() {
			@Override
			public void onPermissionGranted() {
				realLoginByPhone();
			}

			@Override
			public void onPermissionDenied() {
				ToastUtil.show("登录需要获取手机唯一标识，请授予权限");
			}
		}, new String[] { "android.permission.READ_PHONE_STATE" });
	}

	private void realLoginByPhone() {
		String phone = mEtPhone.getText().toString();
		// The phone must be exactly 11 characters and pass isMobileNO, and the password must be
		// exactly 6 characters, so 12345 is rejected before any request is made.
		if (TextUtils.isEmpty(phone) || phone.length() != 11
				|| !PhoneInfoUtil.isMobileNO(phone)) {
			ToastUtil.showCenter("手机号不正确，请重新输入");
			return;
		}
		String password = mEtPassword.getText().toString();
		if (TextUtils.isEmpty(password) || password.length() != 6) {
			ToastUtil.showCenter("密码不合法，请输入6位数密码");
			return;
		}

		String IMEI = PhoneInfoUtil.getIMEI(this);
		LoginApi api = new LoginApi();
		api.loginByPhone(IMEI, phone, password, new LoginApi.LoginCallback() {

			@Override
			public void onSuccess(LoginDO ldo) {
				ToastUtil.show("登录成功");
				onLoginSuccess(ldo);
			}

			@Override
			public void onFail(int errorCode, String errMsg) {
				LogUtil.d("onFail errorCode:" + errorCode + ",errMsg:" + errMsg);
				// Only code -1 is shown as a wrong password; -101 from an empty reply and all
				// other codes show the generic failure toast.
				if (errorCode == -1) {
					ToastUtil.show("用户密码不正确，请重新输入");
				}else{
					ToastUtil.show("登录失败");
				}
			}
		});
	}

	private void onLoginSuccess(LoginDO ldo) {
		// A null user leaves the activity open with nothing stored.
		if (ldo != null) {
			LogUtil.d(ldo.toString());
			LoginUtil.setUserId(ldo.id);
			LoginUtil.setPhone(ldo.phone);
			LoginUtil.setAddress(ldo.address);
			// The server head image wins unless it is empty and a local image was picked. With an
			// empty server value and a picked path /sdcard/a.jpg, the local path is stored; a
			// non-empty server value is always stored.
			if (!TextUtils.isEmpty(ldo.headimg)
					|| TextUtils.isEmpty(mSelectHeadimgPath)) {
				LoginUtil.setHeadImg(ldo.headimg);
			} else {
				LoginUtil.setHeadImg(mSelectHeadimgPath);
			}
			LoginUtil.setNickName(ldo.nickname);
			LoginUtil.setSex(ldo.sex);
			// finish is reached only after all user fields are stored.
			finish();
		}
	}
}
