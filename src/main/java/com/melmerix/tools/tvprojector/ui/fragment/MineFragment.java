/*
 * Builds the profile tab: a header with avatar, display name and a login or logout button, a
 * banner ad, and rows that open an about page, an introduction screen and a version notice. The
 * inflated view is cached in fragmentView and reused when the fragment's view is recreated.
 * initHead rereads the login state from LoginUtil and redraws the header; it runs at setup, on
 * every onResume and after logout, so the header follows login changes made elsewhere. Tapping the
 * avatar leads either to login or, once storage permission is granted, to an image picker whose
 * result becomes the stored head image.
 */
package com.melmerix.tools.tvprojector.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.biz_feednews.news.NewsWebViewActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.login.ui.LoginActivity;
import com.privevia.login.util.LoginUtil;
import com.melmerix.tools.tvprojector.R;
import com.lorravo.tvproject.ui.IntroduceActivity;

import app.ad.api.AdConfig;
import app.util.UriPathUtil;

public class MineFragment extends Fragment implements View.OnClickListener {


    /**
     * Inflated once; later onCreateView calls return this same view, so initView and its listener
     * setup also run only once.
     */
    private View fragmentView;

    private View btn_login;
    private View btn_logout;

    private TextView tv_name;
    ImageView iv_portrait;
    /**
     * Request code that onActivityResult matches to recognise the image-picker result.
     */
    private final int REQUEST_CODE_IMAGE_SELECT = 0x81;

    View rl_my_wall_paper;
    private View rl_about;
    private View rl_help;
    private View rl_version;
    private View rl_set_vioce;
    private View rl_agreement;
    View iv_setup;
    private String aboutUrl = "http://cms.example/index.php/Home/Index/page.html?id=23";
    private FrameLayout ad_layout;

    public MineFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_mime, container, false);
            initView();
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a banner request is made each time, even when the cached
        // view is reused.
        loadAd();
    }

    private void loadAd(){
        AdConfig adConfig = new AdConfig(getActivity());
        adConfig.setPosId("TT_BANNER_POSITION_ID");
        adConfig.loadBanner(ad_layout,600,150);
    }

    private void initView() {
        // Looked up before initHead because initHead sets this button's visibility.
        btn_logout = fragmentView.findViewById(R.id.btn_logout);
        initHead();
        rl_about = fragmentView.findViewById(R.id.rl_about);
        rl_help = fragmentView.findViewById(R.id.rl_introduce);
        rl_version = fragmentView.findViewById(R.id.rl_version);

        ad_layout  = fragmentView.findViewById(R.id.ad_layout);

        btn_logout.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_version.setOnClickListener(this);
        rl_help.setOnClickListener(this);
    }

    private void initHead() {
        //头像
        iv_portrait = fragmentView.findViewById(R.id.iv_portrait);
        iv_portrait.setOnClickListener(this);

        String headImg = LoginUtil.getHeadImg();
        if (!TextUtils.isEmpty(headImg)) {
            ImageUtil.getInstance().loadCircle(getContext(), headImg, iv_portrait);
        } else {
            iv_portrait.setImageResource(R.drawable.img_photo_default);
        }
        btn_login = fragmentView.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickLogin();
            }
        });

        tv_name = fragmentView.findViewById(R.id.tv_name);
        String nickName = LoginUtil.getNickName();

        String phone = LoginUtil.getPhone();

        // Name choice: nickname, else phone, while an empty phone replaces both with the guest
        // label; for example, an empty nickname with a phone set shows the phone, and a nickname
        // with no phone shows the guest label.
        if(TextUtils.isEmpty(nickName)){
            nickName=phone;
        }

        if (TextUtils.isEmpty(phone)) {
            nickName = "游客";
        }


        tv_name.setText(nickName);
        tv_name.setVisibility(View.VISIBLE);
        tv_name.setOnClickListener(this);

        // The logout and login buttons are set as opposites from LoginUtil.isLogin(), so exactly
        // one of them shows.
        btn_logout.setVisibility(
                LoginUtil.isLogin() ? View.VISIBLE : View.GONE);

         btn_login.setVisibility(
                 LoginUtil.isLogin() ? View.GONE : View.VISIBLE);

    }



    @Override
    public void onResume() {
        super.onResume();
        initHead();
    }

    @Override
    public void onClick(View v) {
        // Views with no case here, such as the name label, fall through and the tap does nothing.
        switch (v.getId()) {
            case R.id.btn_logout:
                logout();
                break;
            case R.id.iv_portrait:
                selectImage();
                break;

            case R.id.rl_about:
                NewsWebViewActivity.startNewsWebView(getContext(),aboutUrl);
                break;

            case R.id.rl_introduce:
                IntroduceActivity.start(getContext());
                break;

            case R.id.rl_version:
                ToastUtil.showCenter("已是最新版本");
                break;
        }
    }

    private void logout() {
        new CustomDialog(getContext())
                .enableCancel(true)
                .setMessage("确定退出登录吗？")
                .setTitleText("退出登录")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Redraws the header right after the stored user data is cleared,
                                // so it shows the guest state without waiting for onResume.
                                LoginUtil.clearUserInfo();
                                initHead();

                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();
    }

    private void clickLogin() {
        LoginActivity.start(getContext());
    }

    private void selectImage() {
        // Changing the avatar needs a logged-in user; otherwise the tap goes to the login screen
        // instead.
        if (LoginUtil.isLogin()) {
            PermissionListener listener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Intent i = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, REQUEST_CODE_IMAGE_SELECT);
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtil.show("请打开存储权限");
                }
            };
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            // The picker opens only when the storage permissions are granted; a denial shows a
            // toast and nothing else.
            PermissionUtil.requestPermission(getActivity(), listener, permissions);
        } else {
            clickLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_IMAGE_SELECT) {
            // A cancelled pick or a missing result intent is ignored, and the current avatar
            // stays.
            if (resultCode == Activity.RESULT_OK && data != null) {
                showPortrait(data.getData());
            }
        }
    }

    /**
     * Resolves the content URI to a file path and saves it as the head image, so initHead reloads
     * it on later resumes; it also shows the image at once.
     */
    private void showPortrait(Uri uri) {
        String path = UriPathUtil.getRealPath(getContext(), uri);
        LoginUtil.setHeadImg(path);
        ImageUtil.getInstance().loadCircle(getContext(), path, iv_portrait);
    }

}
