/*
 * Shows the logged-in user's profile and sends each edit elsewhere. onCreate checks the login,
 * caches the user and wires the rows, and onResume re-reads the user from UserManager and refills
 * every label, so values changed in PersonalInfoModActivity appear on return. Tapping a row opens
 * PersonalInfoModActivity with a title, a field key and the current value. The avatar goes through
 * a permission request, the system picker, a square UCrop step into a cache file and an upload.
 * The delete button opens a confirm dialog, and which rows appear depends on the login type.
 */
package com.privevia.user.login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.PermissionRequester;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.api.domain.UserDO;
import com.yalantis.ucrop.UCrop;
import app.feedback.ResColor;
import app.feedback.ResDrawable;
import app.feedback.ResId;
import app.feedback.ResLayout;
import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.StatusBarUtil;
import app.resources.util.ToastUtil;

import java.io.File;

/**
 * 修改个人信息页面
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Cached user. initViews reads its login type and onClick reads its current values to seed the
     * edit screen, so it must be set before either of them runs.
     */
    private UserDO user;

    private ImageView backButton;
    ImageView headImage;
    private TextView nicknameText;
    private View nicknameRow;
    private TextView phoneText;
    private View phoneRow;
    private View passwordRow;
    private TextView sexText;
    private View sexRow;
    private TextView wechatText;
    private View wechatRow;
    private TextView questionText;
    private View qaRow;
    private TextView addressText;
    private View addressRow;
    private View deleteAccountButton;

    private View questionLayout;

    /**
     * Opening the dialog sends nothing. Each button hands off to a listener class that receives
     * this activity, and deleteAccount is not private, so classes in this package can call it.
     */
    private void showDeleteAccountDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitleText("注销账号");
        dialog.setMessage("注销账号后无法重新找回，跟账号相关的所有用户信息将被从服务器删除，确定注销账号吗？");
        dialog.setNegativeButton("取消", new DeleteAccountCancelListener(this));
        dialog.setPositiveButton("确定", new DeleteAccountConfirmListener(this));
        dialog.show();
    }

    private void initViews() {
        //点击标题左侧返回按钮关闭页面
        backButton = findViewById(ResId.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headImage = findViewById(ResId.iv_headimg);
        headImage.setOnClickListener(this);
        nicknameText = findViewById(ResId.tv_nickname);
        nicknameRow = findViewById(ResId.rl_nickname);
        nicknameRow.setOnClickListener(this);
        phoneText = findViewById(ResId.tv_phone);
        phoneRow = findViewById(ResId.rl_phone);
        phoneRow.setOnClickListener(this);
        passwordRow = findViewById(ResId.rl_password);
        passwordRow.setOnClickListener(this);
        // For WeChat logins the password row is hidden here, and the check at the end of this
        // method hides it again.
        if ("WECHAT".equals(user.getLogin_type())) {
            passwordRow.setVisibility(View.GONE);
        }
        wechatText = findViewById(ResId.tv_wechat);
        wechatRow = findViewById(ResId.rl_wechat);
        wechatRow.setOnClickListener(this);
        sexText = findViewById(ResId.tv_sex);
        sexRow = findViewById(ResId.rl_sex);
        sexRow.setOnClickListener(this);
        questionText = findViewById(ResId.tv_question);
        qaRow = findViewById(ResId.rl_qa);
        questionLayout = findViewById(ResId.ll_question);
        qaRow.setOnClickListener(this);
        addressText = findViewById(ResId.tv_address);
        addressRow = findViewById(ResId.rl_address);
        addressRow.setOnClickListener(this);
        deleteAccountButton = findViewById(ResId.btn_del_account);
        deleteAccountButton.setOnClickListener(this);

        // WeChat and SMS-code logins get neither the security-question row nor the password row;
        // any other login type keeps both.
        if ("WECHAT".equals(user.getLogin_type()) || "PHONE_SMS".equals(user.getLogin_type())) {
            qaRow.setVisibility(View.GONE);
            passwordRow.setVisibility(View.GONE);
        }
    }

    /**
     * 注销账号
     */
    final void deleteAccount() {
        // Sends the account-deletion request with the id, login type and credentials, whichever
        // one the server needs for that login type. The result goes to DeleteAccountCallback.
        UserApi api = new UserApi();
        api.deleteAccount(user.id,
                user.login_type, user.wxunionid, user.phone, user.password,
                new DeleteAccountCallback(this));
    }

    /**
     * Runs on every onResume, not just once, so changes saved on the edit screen show when the
     * user comes back. If UserManager has no user, it shows a login prompt and closes the page.
     */
    private void loadUserInfo() {
        user = UserManager.getUser();
        if (user != null) {
            nicknameText.setText(user.getNickname());
            phoneText.setText(user.getPhone());
            wechatText.setText(user.getWechat());
            addressText.setText(user.getAddress());
            questionText.setText(user.getQuestion());
            addressText.setText(user.getAddress());
            // Sex is stored as a number: 1 shows 男, and every other value, 0 included, shows 女.
            if (user.getSex() == 1) {
                sexText.setText("男");
            } else {
                sexText.setText("女");
            }
            // An empty or null avatar URL falls back to the bundled default picture instead of
            // starting a load.
            if (!TextUtils.isEmpty(user.getHeadimg())) {
                ImageUtil.getInstance().loadCircle(this, user.getHeadimg(), headImage);
            } else {
                headImage.setImageResource(ResDrawable.img_photo_default);
            }
        } else {
            ToastUtil.showToast("请先登录");
            finish();
        }
    }

    //请求相册
    private final int REQUEST_CODE_PICK = 0X12;

    /**
     * 打开系统相册
     */
    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result matches neither branch and is ignored, so nothing is
        // cropped or uploaded.
        if (requestCode == REQUEST_CODE_PICK && resultCode == Activity.RESULT_OK) {
            //2.图集回调
            Uri uri = data.getData();
            startCrop(uri);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            //3.截图回调
            handleCropResult(data);
        }
    }

    @Override
    public void onClick(View view) {
        // The permission result is handled by StoragePermissionCallback, which receives this
        // activity; this branch does not open the gallery itself.
        if (view.getId() == ResId.iv_headimg) {
            PermissionRequester.request(this, new StoragePermissionCallback(this), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else if (view.getId() == ResId.rl_nickname) {
            // Each row passes the screen title, a field key and the current value.
            // PersonalInfoModActivity picks its editor from the key: "sex" shows radio buttons,
            // "answer" shows the question picker, and every other key gets a text field.
            PersonalInfoModActivity.start(this, "修改昵称", "nickname", user.nickname);
        } else if (view.getId() == ResId.rl_phone) {
            // For PHONE_PASS and PHONE_SMS logins the phone row shows a toast and opens nothing.
            if ("PHONE_PASS".equals(user.getLogin_type()) || "PHONE_SMS".equals(user.getLogin_type())) {
                ToastUtil.showToast("手机号码不能修改");
                return;
            }
            PersonalInfoModActivity.start(this, "修改手机", "phone", user.phone);
        } else if (view.getId() == ResId.rl_password) {
            if ("WECHAT".equals(user.getLogin_type())) {
                ToastUtil.showMessage("微信登录无法修改密码");
                return;
            }
            PersonalInfoModActivity.start(this, "修改密码", "password", user.password);
        } else if (view.getId() == ResId.rl_wechat) {
            PersonalInfoModActivity.start(this, "修改微信", "wechat", user.wechat);
        } else if (view.getId() == ResId.rl_sex) {
            // Sex is passed as text, e.g. 1 becomes "1", because the edit screen takes its value
            // as a string extra.
            PersonalInfoModActivity.start(this, "修改性别", "sex", String.valueOf(user.getSex()));
        } else if (view.getId() == ResId.rl_address) {
            PersonalInfoModActivity.start(this, "修改地址", "address", user.address);
        } else if (view.getId() == ResId.rl_qa) {
            // Key "answer" makes the edit screen submit through modifyUserQa instead of
            // modifyUserInfo.
            PersonalInfoModActivity.start(this, "修改安全问题", "answer", user.getAnswer());
        } else if (view.getId() == ResId.btn_del_account) {
            showDeleteAccountDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the login check comes before the user is read, and the user must be
        // set before initViews, which reads its login type.
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_personal_info);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this, true);
        if (!UserManager.isLogin()) {
            ToastUtil.showMessage("请先登录");
            finish();
            return;
        }
        user = UserManager.getUser();
        initViews();

        // The crop target has a fixed name in the cache dir, so each crop overwrites the last, and
        // any file left from an earlier run is deleted here. startCrop and handleCropResult both
        // depend on this field being set.
        cropFile = new File(super.activity.getCacheDir(), "cropImage.jpeg");
        if (cropFile.exists()) cropFile.delete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }



    //4.开始截取
    public void startCrop(Uri uri) {
        // The output is a JPEG at quality 100 written to cropFile. With the 1:1 ratio and the
        // 300x300 cap, a 1200x900 pick comes back as a square of at most 300x300.
        UCrop.Options options = new UCrop.Options();
        //修改标题栏颜色
        options.setToolbarColor(getResources().getColor(ResColor.colorPrimary));
        //修改状态栏颜色
        options.setStatusBarColor(getResources().getColor(ResColor.colorPrimaryDark));
        //隐藏底部工具
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);

        // UCrop reports back through onActivityResult under UCrop.REQUEST_CROP, which routes the
        // result to handleCropResult.
        UCrop.of(uri, Uri.fromFile(cropFile))
                .withAspectRatio(1, 1)//是否固定宽高比
                .withMaxResultSize(300, 300)//设置最大的裁剪大小
                .withOptions(options)
                .start(activity);
    }


    private File cropFile;

    //5.上传截图结果
    private void handleCropResult(Intent data) {
        // The upload sends cropFile itself, not the returned Uri; the Uri only shows whether a
        // crop result exists. A null output shows a toast and uploads nothing, and
        // ProfileUploadCallback handles the server's reply.
        final Uri uri = UCrop.getOutput(data);
        if (uri != null) {
            uri.getEncodedPath();
            UserApi api = new UserApi();
            api.uploadHeadImg(cropFile, cropFile.getName(), new ProfileUploadCallback(this));
        } else {
            Toast.makeText(activity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }


}
