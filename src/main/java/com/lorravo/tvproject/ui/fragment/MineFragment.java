/*
 * Profile screen showing the avatar, the display name, a login or logout button, several info rows
 * and a banner ad. refreshUserInfo redraws the user area from UserManager and is called from
 * initViews, from onResume and after logout. Clicking the avatar while logged in asks for storage
 * permission. StoragePermissionCallback then starts the image picker, and onActivityResult passes
 * the chosen image to handlePickedImage, which saves and shows it. The views are inflated and
 * wired once per fragment instance.
 */
package com.lorravo.tvproject.ui.fragment;

import app.ad.api.AdConfig;
import app.core.resources.util.ToastUtil;
import app.util.UriPathUtil;
import app.user.UserManager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.privevia.assemble.permission.PermissionRequester;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.login.ui.LoginBaseActivity;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.IntroduceActivity;

/**
 * 我的
 */

public class MineFragment extends Fragment implements View.OnClickListener {

    private View rootView, logoutButton,loginButton;

    private View introduceRow, versionRow, aboutRow;
    private View permissionQuestionView;
    private FrameLayout adContainer;
    ImageView avatarView;
    private TextView nameView;
    /**
     * StoragePermissionCallback starts the pick with this request code.
     */
    final int requestPickImage = 129;

    /**
     * Used by the login button, and by the avatar click when nobody is logged in.
     */
    final void launchLogin() {
        LoginBaseActivity.start(getContext(), null);
    }

    /**
     * Finds its views and sets their listeners again on every call, so it can run from onResume
     * and from the logout dialog. It uses logoutButton, which initViews must find first.
     */
    final void refreshUserInfo() {
        avatarView = rootView.findViewById(R.id.iv_portrait);
        avatarView.setOnClickListener(this);
        String headPath = UserManager.getHeadPath();
        // The head path is read whatever the login state; an empty path shows the default picture.
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtil.getInstance().loadCircle(this.getContext(), headPath, avatarView);
        } else {
            avatarView.setImageResource(R.drawable.img_photo_default);
        }

        // login
        loginButton = rootView.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new LoginClickListener(this));
        nameView = rootView.findViewById(R.id.tv_name);
        String nickname = UserManager.isLogin() ? UserManager.getUser().getNickname() : null;
        String phone = UserManager.isLogin() ? UserManager.getUser().getPhone() : null;
        // The name falls back from nickname to phone to the guest label: a logged-in user with no
        // nickname sees the phone, and a logged-out user sees the guest label.
        if (TextUtils.isEmpty(nickname))
            nickname = phone;
        if (TextUtils.isEmpty(nickname))
            nickname = "游客";
        nameView.setText(nickname);
        // name
        nameView.setVisibility(View.VISIBLE);
        nameView.setOnClickListener(MineFragment.this);

        //是否登录
        logoutButton.setVisibility(UserManager.isLogin() ? View.VISIBLE : View.GONE);
        loginButton.setVisibility(UserManager.isLogin() ? View.GONE : View.VISIBLE);
    }

    private void initViews() {

        permissionQuestionView = rootView.findViewById(R.id.ll_permission_question);
        // Found before refreshUserInfo runs, because that method sets this button's visibility.
        logoutButton = rootView.findViewById(R.id.btn_logout);

        // login
        refreshUserInfo();

        aboutRow = rootView.findViewById(R.id.rl_about);
        introduceRow = rootView.findViewById(R.id.rl_introduce);
        versionRow = rootView.findViewById(R.id.rl_version);
        adContainer = rootView.findViewById(R.id.ad_layout);

        // 注册监听
        logoutButton.setOnClickListener(this);
        aboutRow.setOnClickListener(this);
        versionRow.setOnClickListener(this);
        introduceRow.setOnClickListener(this);

    }


    private void loadAd() {
        AdConfig ac = new AdConfig(getActivity());
        ac.setAppId("YOUR_AD_APP_ID");
        ac.setPosId("YOUR_BANNER_AD_ID");
        ac.loadBanner(adContainer, 600, 150);
    }

    private void showLogoutDialog() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.enableCancel(true);
        dialog.setMessage("确定退出登录吗？");
        dialog.setTitleText("退出登录");
        // Confirm logs out and refreshes the view; cancel runs an empty handler.
        dialog.setPositiveButton("确定", new LogoutConfirmListener(this));
        dialog.setNegativeButton("取消", new CancelClickListener(this));
        dialog.show();
    }

    private void onAvatarClick() {
        // Only a logged-in user can change the avatar; anyone else is sent to log in.
        if (UserManager.isLogin()) {
            PermissionRequester.request(getActivity(), new StoragePermissionCallback(this),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            launchLogin();
        }
    }

    private String aboutUrl = "http://cms.example/index.php/Home/Index/page.html?id=23";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the pick request code and RESULT_OK must match, so cancelled picks and other
        // results are ignored; a null intent is skipped as well.
        if (requestCode == requestPickImage && resultCode == Activity.RESULT_OK) {
            if (data != null)
                handlePickedImage(data.getData());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_portrait:
                onAvatarClick();
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            case R.id.rl_about:
                // Opens aboutUrl in the in-app web view.
                NewsWebViewActivity.startNewsWebView(getContext(), aboutUrl);
                break;
            case R.id.rl_introduce:
                IntroduceActivity.start(getContext());
                break;
            case R.id.rl_version:
                ToastUtil.showShort("已是最新版本");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mime, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every time the screen returns, so a login completed in the login activity
        // shows up here.
        refreshUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, even when the cached root view is returned, so the
        // banner is loaded again then.
        loadAd();
    }

    private void handlePickedImage(Uri uri) {
        String path = UriPathUtil.getPathFromUri(this.getContext(), uri);
        // Saving the path lets refreshUserInfo show the same avatar on the next resume.
        UserManager.saveHeadPath(path);
        ImageUtil.getInstance().loadCircle(this.getContext(), path, avatarView);
    }

}
