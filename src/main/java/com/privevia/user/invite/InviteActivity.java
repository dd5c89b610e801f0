/*
 * Invite screen. onCreate exits with a toast when no one is logged in. Otherwise it reads the
 * download URL and QR resource from the intent, builds the views and three tab pages, and fills
 * the code, award and cash button from the cached user. onResume asks UserManager to sync user
 * info through RefreshUserInfoCallback. Click listeners in this package are built with this
 * activity and reach its package-visible field and final methods; CopyInviteCodeListener, for one,
 * reads inviteCodeEdit.
 */
package com.privevia.user.invite;

import app.lib.feedback.Drawables;
import app.lib.feedback.Layouts;
import app.lib.feedback.ViewIds;
import app.feedback.api.InviteService;
import app.user.UserManager;
import app.lib.resources.util.AppInfoUtil;
import app.lib.resources.util.ShareUtil;
import app.lib.resources.util.StatusBarUtil;
import app.lib.resources.util.ToastUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.invite.ui.CashRecordFragment;
import com.privevia.user.invite.ui.InviteContactFragment;
import com.privevia.user.invite.ui.MyInviteFragment;
import com.privevia.user.invite.view.CashProgressView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请码主界面
 */
public class InviteActivity extends BaseActivity {

    private View ruleButton;
    private TextView awardView;
    private View cashButton;
    private View shareButton;
    private View writeCodeIcon;
    private View writeInviteCodeView;
    private View inviteButton;
    private View copyButton;
    EditText inviteCodeEdit;
    private CashProgressView cashProgress;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private InvitePagerAdapter pagerAdapter;
    private MyInviteFragment inviteFragment;
    private InviteContactFragment smsInviteFragment;
    private CashRecordFragment cashRecordFragment;

    /**
     * 下载链接
     */
    private String downloadUrl = "";
    /**
     * 二维码图片资源
     */
    private int qrCodeImage;

    private UserDO user;
    /**
     * Award taken from the cached user. A value of 100 or more enables cash-out, and the progress
     * view gets it truncated to int.
     */
    private double inviteAward;
    private String inviteCode;


    /**
     * Re-reads the cached user on each call and does nothing when there is none. For an award of
     * 99.5, the text shows 99.5 and the progress is 99. The button gets the disabled background
     * and CashDisabledClickListener.
     */
    final void refreshUserInfo() {
        user = UserManager.getUser();
        if (user != null) {
            inviteCode = user.getInviteCode();
            inviteCodeEdit.setText(inviteCode);
            inviteAward = user.getInviteAward();
            cashProgress.setProgress((int) inviteAward);
            awardView.setText(String.valueOf(inviteAward));
            if (inviteAward < 100D) {
                cashButton.setBackgroundResource(Drawables.bg_invite_cash_disable);
                cashButton.setOnClickListener(new CashDisabledClickListener(this));
            } else {
                cashButton.setBackgroundResource(Drawables.bg_invite_cash);
                cashButton.setOnClickListener(new CashClickListener(this));
            }
        }
    }

    /**
     * Assigns the views that refreshUserInfo writes to, so onCreate must call this first.
     */
    private void initViews() {
        ruleButton = findViewById(ViewIds.tv_rule);
        ruleButton.setOnClickListener(new RuleClickListener(this));
        awardView = findViewById(ViewIds.tv_award);
        cashButton = findViewById(ViewIds.tv_cash);
        shareButton = findViewById(ViewIds.tv_local_share);
        shareButton.setOnClickListener(new ShareClickListener(this));
        writeCodeIcon = findViewById(ViewIds.iv_write_code);
        writeInviteCodeView = findViewById(ViewIds.tv_write_invite_code);
        writeInviteCodeView.setOnClickListener(new WriteInviteCodeClickListener(this));
        writeCodeIcon.setOnClickListener(new WriteCodeIconClickListener(this));
        inviteButton = findViewById(ViewIds.btn_invite);
        inviteButton.setOnClickListener(new InviteButtonClickListener(this));
        copyButton = findViewById(ViewIds.btn_copy);
        inviteCodeEdit = findViewById(ViewIds.et_invite_code);
        copyButton.setOnClickListener(new CopyInviteCodeListener(this));
        cashProgress = findViewById(ViewIds.cashProgressView);
        cashProgress.setProgress(9);
        tabLayout = findViewById(ViewIds.tabLayout_invite);
        viewPager = findViewById(ViewIds.viewPager_invite);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabChangeListener(this));
        pagerAdapter = new InvitePagerAdapter(this.getSupportFragmentManager());
        pagerAdapter.clear();
        inviteFragment = new MyInviteFragment();
        pagerAdapter.addFragment("我邀请的", inviteFragment);
        smsInviteFragment = new InviteContactFragment();
        smsInviteFragment.setDownloadUrl(downloadUrl);
        pagerAdapter.addFragment("短信邀请", smsInviteFragment);
        cashRecordFragment = new CashRecordFragment();
        pagerAdapter.addFragment("提现记录", cashRecordFragment);
        viewPager.setAdapter(pagerAdapter);
        // InvitePagerAdapter does not override getPageTitle, so the tabs created from the adapter
        // have no text. Titles are applied here, after setAdapter, once the tabs exist.
        pagerAdapter.setupTabTitles(tabLayout);
        // Index 1 is the second page added, the SMS invite tab, so the screen opens on it.
        viewPager.setCurrentItem(1);
        viewPager.requestLayout();
    }

    /**
     * user is the value from the last refreshUserInfo, so this relies on that call having found a
     * user. The id is sent as a string, and the reply goes to InviteRewardCallback.
     */
    final void claimInviteReward() {
        new InviteService().claimInviteReward(String.valueOf(user.id), new InviteRewardCallback(this));
    }

    /**
     * qrCodeImage is -1 when the intent had no QR extra. In that case the static resource in
     * ShareInviteImageActivity keeps its earlier value when the activity starts.
     */
    final void openShareImage() {
        if (qrCodeImage != -1) {
            ShareInviteImageActivity.setQrCodeRes(qrCodeImage);
        }
        ShareInviteImageActivity.start(InviteActivity.this);
    }

    final void shareInvite() {
        ShareUtil.shareText(this, buildShareText(), "分享邀请码");
    }

    String buildShareText() {
        return "欢迎下载【" + AppInfoUtil.getAppName(this) + "】（也可在应用商店搜索），下载地址： " + downloadUrl + " ,安装之后记得填写我的邀请码 " + inviteCode + " 即可获得100元话费";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_invite);
        // setContentView runs before the login check, so a logged-out user sees the layout only
        // until finish. The return skips initViews and refreshUserInfo, which need the user.
        if (!UserManager.isLogin()) {
            ToastUtil.showToast("请先登录");
            finish();
            return;
        }
        downloadUrl = getIntent().getStringExtra("extra_download_url");
        qrCodeImage = getIntent().getIntExtra("extra_qr_code_image", -1);
        StatusBarUtil.applyStatusBar(this);
        initViews();
        refreshUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a user-info sync on every resume, including the first one after onCreate. The
        // result goes to RefreshUserInfoCallback, built with this activity.
        UserManager.syncUserInfo(new RefreshUserInfoCallback(this));
    }

    /**
     * ViewPager适配器
     */
    public class InvitePagerAdapter extends FragmentPagerAdapter {
        // Fragment集合
        private List<Fragment> fragments = new ArrayList<>();
        // 标题集合
        public List<String> titles = new ArrayList<>();

        public InvitePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // 清空集合
        public void clear() {
            fragments.clear();
            titles.clear();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Appends to both lists in step, so title i and page i match. setupTabTitles relies on
         * that.
         */
        public void addFragment(String title, Fragment fragment) {
            // 给两个集合添加数据
            titles.add(title);
            fragments.add(fragment);
        }

        public void setupTabTitles(TabLayout tabLayout) {
            // Calls getTabAt(i) for each title, so the tab layout must already hold at least as
            // many tabs as there are titles.
            for (int i = 0; i < titles.size(); i++) {
                // 获取每一个tab并设置标题
                tabLayout.getTabAt(i).setText(titles.get(i));
            }
        }
    }
}
