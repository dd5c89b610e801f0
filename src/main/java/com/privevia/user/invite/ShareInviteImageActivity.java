/*
 * Shows an invite card with the QR image, award and invite code of the logged-in user. Tapping a
 * share target captures the card container as a bitmap, writes it as a PNG in the cache directory
 * and passes that path to ShareAction. Tapping the card itself closes the screen. The QR resource
 * comes through the static setQrCodeRes, which InviteActivity calls before start.
 */
package com.privevia.user.invite;

import app.lib.feedback.Layouts;
import app.lib.feedback.ViewIds;
import app.user.UserManager;
import app.lib.resources.util.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareEntity;
import com.privevia.share.action.ShareAction;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.invite.view.CashProgressView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareInviteImageActivity extends Activity implements View.OnClickListener{

    private View shareImageContainer;
    private ImageView shareImageView;
    private View wechatSessionView;
    private View wechatMomentsView;
    private ImageView qrCodeView;
    private TextView cashView;
    private CashProgressView cashProgress;
    private TextView inviteCodeView;

    String shareTitle = "为我加油助力吧";
    String shareDescription = "填写我的邀请码即可获得100元红包奖励";

    /**
     * Static, so a value set before start outlives the activity and stays for later launches. Both
     * 0 and -1 mean no resource, which leaves the layout's own image.
     */
    private static int qrCodeRes;
    private UserDO user;

    public static void start(Context context) {
        Intent starter = new Intent(context, ShareInviteImageActivity.class);
        context.startActivity(starter);
    }

    private void initViews(){
        shareImageContainer = findViewById(ViewIds.rl_share_image);
        shareImageContainer.setOnClickListener(this);
        shareImageView = findViewById(ViewIds.iv_share_image);
        wechatSessionView = findViewById(ViewIds.ll_wechat_session);
        wechatSessionView.setOnClickListener(this);
        wechatMomentsView = findViewById(ViewIds.ll_wechat_moments);
        wechatMomentsView.setOnClickListener(this);

        qrCodeView = findViewById(ViewIds.iv_qr_code);
        if(qrCodeRes != 0 && qrCodeRes != -1){
            qrCodeView.setImageResource(qrCodeRes);
        }
        cashView = findViewById(ViewIds.tv_cash);
        cashProgress = findViewById(ViewIds.cashProgressView);
        // The award is truncated to int for both the progress view and the text, so 99.9 shows as
        // 99. InviteActivity instead shows the double.
        int inviteAward = (int) user.getInviteAward();
        cashProgress.setProgress(inviteAward);
        cashView.setText(String.valueOf(inviteAward));
        inviteCodeView = findViewById(ViewIds.tv_invite_code);
        inviteCodeView.setText(user.getInviteCode());
    }

    @Override
    public void onClick(View view) {
        // Capture and save run before the clicked view is checked, so a click on any of the three
        // registered views writes a new file first.
        String path = saveBitmap(captureShareImage());
        // Both share branches build the same entity, with the saved image path as the fifth
        // argument, and differ only in the ShareChannel.
        if(view.getId() == ViewIds.ll_wechat_moments){
            ShareEntity shareEntity = new ShareEntity(shareTitle, shareDescription, "", "", path, "", "", "", "");
            ShareAction shareAction = new ShareAction(this);
            shareAction.share(shareEntity, ShareChannel.TIMELINE);
        }else if(view.getId() == ViewIds.ll_wechat_session){
            ShareEntity shareEntity = new ShareEntity(shareTitle, shareDescription, "", "", path, "", "", "", "");
            ShareAction shareAction = new ShareAction(this);
            shareAction.share(shareEntity, ShareChannel.SESSION);
        }else if(view.getId() == ViewIds.rl_share_image){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_share_invite_image);
        // initViews needs the user for the award and code. A missing user therefore stops here
        // with a toast, and the activity finishes before any view is bound.
        user = UserManager.getUser();
        if (user == null) {
            ToastUtil.showLongToast("请先登录");
            finish();
            return;
        }
        initViews();
    }

    public static void setQrCodeRes(int qrCodeRes) {
        ShareInviteImageActivity.qrCodeRes = qrCodeRes;
    }

    /**
     * 捕获图片
     */
    public Bitmap captureShareImage() {
        //使控件可以进行缓存
        shareImageContainer.setDrawingCacheEnabled(true);
        //构建绘图缓存
        shareImageContainer.buildDrawingCache();
        return shareImageContainer.getDrawingCache();
    }

    private String saveBitmap(Bitmap bitmap) {
        // The millisecond timestamp gives each file a new name of the form
        // shareImage-<millis>.png. The exists check matters only when two saves fall in the same
        // millisecond.
        File file = new File(getCacheDir(),"shareImage-" + System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is handled like an I/O failure: null is returned, and
            // the try-with-resources block still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // On a write failure null is returned, so no missing or incomplete file is shared.
        return file.getAbsolutePath();
    }
}
