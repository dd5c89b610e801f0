/*
 * Walks the account screens from end to end under Robolectric against the replacement backend. It
 * covers login, registration, password reset, feedback, cash-out, invites, payment, WeChat login
 * and pay answers, profile edits and the avatar upload. Tests create users through
 * UserApi.register and often place them in UserManager directly. They then open a screen, type
 * into and click its views, and follow the activities it starts with next(). next() waits for the
 * start, checks the target class and builds that screen from the recorded intent. All waiting goes
 * through BackendRule.await, because backend answers and screen changes arrive on the main looper.
 */
package com.privevia.user;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.api.UserApi;
import app.user.UserManager;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.fragment.MineFragment;
import com.lorravo.tvproject.wxapi.WXEntryActivity;
import com.lorravo.tvproject.wxapi.WXPayEntryActivity;
import com.privevia.login.ui.LoginActivity;
import com.privevia.login.util.LoginUtil;
import com.privevia.network.BackendRule;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.cash.ui.CashActivity;
import com.privevia.user.cash.ui.CashRecordActivity;
import com.privevia.user.cash.ui.CashResultActivity;
import com.privevia.user.feedback.FeedbackActivity;
import com.privevia.user.invite.InviteActivity;
import com.privevia.user.invite.UseInviteCodeActivity;
import com.privevia.user.login.ui.LoginBaseActivity;
import com.privevia.user.login.ui.LoginPwActivity;
import com.privevia.user.login.ui.LoginWXActivity;
import com.privevia.user.login.ui.PersonalInfoActivity;
import com.privevia.user.login.ui.PersonalInfoModActivity;
import com.privevia.user.login.ui.RegNicknameActivity;
import com.privevia.user.login.ui.RegPasswordActivity;
import com.privevia.user.login.ui.RegPhoneActivity;
import com.privevia.user.login.ui.RegQuestionActivity;
import com.privevia.user.login.ui.ResetPassStep1Activity;
import com.privevia.user.login.ui.ResetPassStep2Activity;
import com.privevia.user.login.ui.ResetPassStep3Activity;
import com.privevia.user.login.ui.dialog.ExitDialog;
import com.privevia.user.payment.ui.PayActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** The account screens against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserScreensTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Every seeded user gets the nickname "nick" plus the phone, password 123456, a fixed question
     * and the answer "answer". The login and reset tests rely on these values.
     */
    private UserDO register(String phone) throws Exception {
        Object[] box = new Object[1];
        new UserApi().register("nick" + phone, phone, "123456", 1, "您母亲的名字是？", "answer", new Answer<UserDO>(box));
        await(() -> box[0] != null);
        // On an error the box holds the message String instead of a UserDO, so the cast throws and
        // the test stops here.
        return (UserDO) box[0];
    }

    /**
     * Puts either the result or the error message into the same slot, and the caller tells them
     * apart by type.
     */
    static class Answer<T> implements UserApi.ApiCallback<T> {
        final Object[] box;

        Answer(Object[] box) {
            this.box = box;
        }

        public void onSuccess(T result) {
            box[0] = result;
        }

        public void onError(int code, String msg) {
            box[0] = msg;
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the returned screen is ready to be clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that from started next, once it has started one. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // The start can follow a backend answer, so it is waited for rather than expected at once.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a later call sees the start
        // after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is checked before the screen is built from the same intent, so its
        // extras reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void passwordLoginSavesTheUser() throws Exception {
        UserDO user = register("13800000001");
        UserDO[] told = new UserDO[1];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The login flow opens on LoginPwActivity, and the lambda is told the user once login
        // succeeds.
        LoginBaseActivity.start(host, u -> told[0] = u);
        LoginPwActivity login = next(host, LoginPwActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        await(login::isFinishing);
        assertEquals(user.getId(), UserManager.getUser().getId());
        // A phone and password login is recorded with the login type "PHONE_PASS".
        assertEquals("PHONE_PASS", UserManager.getUser().getLogin_type());
        assertEquals(user.getId(), told[0].getId());
    }

    @Test
    public void registrationChainStoresTheUser() throws Exception {
        // Each step passes what has been typed so far to the next screen in intent extras, which
        // is why the failed-registration test can open the last step directly with them.
        Activity nick = open(RegNicknameActivity.class, null);
        type(nick, R.id.et_nickname, "小明");
        click(nick, R.id.btn_next);
        Activity phone = next(nick, RegPhoneActivity.class);
        type(phone, R.id.et_phone, "13800000002");
        click(phone, R.id.btn_next);
        Activity password = next(phone, RegPasswordActivity.class);
        type(password, R.id.et_password, "123456");
        click(password, R.id.btn_next);
        Activity question = next(password, RegQuestionActivity.class);
        Spinner questions = question.findViewById(R.id.spinner_questions);
        // The question list loads asynchronously, and the answer cannot be sent until the spinner
        // has an item selected.
        await(() -> questions.getSelectedItem() != null);
        type(question, R.id.et_answer, "北京");
        click(question, R.id.btn_next);
        await(question::isFinishing);
        // Finishing the last step also finishes the first screen of the chain.
        assertTrue(nick.isFinishing());
        UserDO user = UserManager.getUser();
        assertEquals("小明", user.getNickname());
        assertEquals("13800000002", user.getPhone());
        assertEquals("北京", user.getAnswer());
    }

    @Test
    public void failedRegistrationClosesTheLoadingDialog() throws Exception {
        // The number is registered first, so the final step fails with the already-registered
        // toast. That failure path must still dismiss the loading dialog.
        register("13800000012");
        Activity question = open(RegQuestionActivity.class, new Intent().putExtra("extra_nickname", "小红")
                .putExtra("extra_phone", "13800000012").putExtra("extra_password", "123456"));
        Spinner questions = question.findViewById(R.id.spinner_questions);
        await(() -> questions.getSelectedItem() != null);
        type(question, R.id.et_answer, "北京");
        click(question, R.id.btn_next);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void resetPasswordByQuestion() throws Exception {
        register("13800000003");
        Activity step1 = open(ResetPassStep1Activity.class, new Intent().putExtra("extra_phone", "13800000003"));
        // Step one checks the nickname that register() gave this phone, and step two the answer
        // "answer".
        type(step1, R.id.et_nickname, "nick13800000003");
        click(step1, R.id.btn_next);
        Activity step2 = next(step1, ResetPassStep2Activity.class);
        Spinner questions = step2.findViewById(R.id.spinner_questions);
        await(() -> questions.getSelectedItem() != null);
        type(step2, R.id.et_answer, "answer");
        click(step2, R.id.btn_next);
        Activity step3 = next(step2, ResetPassStep3Activity.class);
        type(step3, R.id.et_password, "654321");
        click(step3, R.id.btn_next);
        LoginPwActivity login = next(step3, LoginPwActivity.class);
        // By the time the login screen opens after step three, the first step has been finished.
        assertTrue(step1.isFinishing());
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        await(UserManager::isLogin);
    }

    @Test
    public void feedbackIsSubmittedAndItsReplyListed() throws Exception {
        UserDO user = register("13800000004");
        // saveUser makes this user the logged-in one without going through the login screens.
        UserManager.saveUser(user);
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        type(feedback, R.id.et_feedback, "投屏没有声音");
        click(feedback, R.id.btn_feedback);
        await(feedback::isFinishing);
        // Adds a reply for this user on the backend, so a newly opened feedback screen has an
        // unread reply to show.
        server.backend.reply(user.getId(), "已修复");

        FeedbackActivity again = open(FeedbackActivity.class, null);
        View redDot = again.findViewById(R.id.v_red_dot);
        await(() -> redDot.getVisibility() == View.VISIBLE);
        click(again, R.id.tv_reply);
        RecyclerView replies = again.findViewById(R.id.recycler);
        // Opening the replies lists the one reply and sets the red dot to INVISIBLE, not GONE.
        await(() -> replies.getChildCount() == 1 && redDot.getVisibility() == View.INVISIBLE);
        assertEquals("已修复", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_reply)).getText().toString());
    }

    @Test
    public void feedbackAnsweredAfterTheScreenIsLeft() throws Exception {
        UserManager.saveUser(register("13800000013"));
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        type(feedback.get(), R.id.et_feedback, "投屏卡顿");
        synchronized (server.backend) { // the backend answers once the screen is gone
            click(feedback.get(), R.id.btn_feedback);
            feedback.pause().stop().destroy();
        }
        // The success toast must still appear even though the screen was destroyed before the
        // answer came.
        await(() -> "您的反馈已提交，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cashScreensShowServerDataAndRecharge() throws Exception {
        UserDO user = register("13800000005");
        // Gold is set both on the backend and in the stored user, so the screen and the server
        // agree: 20 gold shows as 20.0 in tv_cash.
        server.backend.addGold(user.getId(), 20);
        user.gold = 20;
        UserManager.saveUser(user);
        CashActivity cash = open(CashActivity.class, null);
        assertEquals("约 20.0 元", ((TextView) cash.findViewById(R.id.tv_cash)).getText().toString());
        RecyclerView cards = cash.findViewById(R.id.recyclerView_cashcard);
        // Waits for the five cards from the server and for at least one row to be bound before it
        // reads the first card.
        await(() -> cards.getAdapter().getItemCount() == 5 && cards.getChildCount() > 0);
        assertEquals("10 元", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_cash)).getText().toString());
        cards.getChildAt(0).performClick();
        click(cash, R.id.btn_apply);
        next(cash, CashResultActivity.class);
        // Applying with the first card, worth 10, drops the stored gold from 20 to 10.
        assertEquals(10, UserManager.getUser().getGold());

        RecyclerView records = open(CashRecordActivity.class, null).findViewById(R.id.recyclerView_cashapply);
        await(() -> records.getChildCount() == 1);
        // The cash-out record lists the 10 that was just applied for.
        assertEquals("¥ 10", ((TextView) records.getChildAt(0).findViewById(R.id.tv_cash)).getText().toString());
    }

    @Test
    public void inviteCodeUseShowsOnTheInviterScreen() throws Exception {
        UserDO inviter = register("13800000006");
        UserManager.saveUser(register("13800000007"));
        Activity use = open(UseInviteCodeActivity.class, null);
        type(use, R.id.et_invite_code, inviter.getInviteCode());
        click(use, R.id.btn_writeinvitecode);
        // A dialog appears once the code has been accepted.
        await(() -> ShadowDialog.getLatestDialog() != null);

        // Switching the current user to the inviter makes the invite screen load the inviter's
        // award and invited list.
        UserManager.saveUser(inviter);
        InviteActivity invite = open(InviteActivity.class, null);
        TextView award = invite.findViewById(R.id.tv_award);
        // One invited user gives an award shown as "10.0".
        await(() -> "10.0".equals(award.getText().toString()));
        RecyclerView invited = invite.findViewById(R.id.recyclerView_myinviteuser);
        await(() -> invited.getChildCount() == 1);
        assertEquals("nick13800000007", ((TextView) invited.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
    }

    /**
     * Opens the pay screen for a new user with an amount of 6.0, and writes the result into
     * outcome: "paid", "cancel" or the failure message.
     */
    private PayActivity openPay(String phone, String[] outcome) throws Exception {
        UserManager.saveUser(register(phone));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.startPay(host, 6.0, "会员", new PayActivity.PayCallback() {
            public void onPaySuccess() {
                outcome[0] = "paid";
            }

            public void onPayFailed(String message) {
                outcome[0] = message;
            }

            public void onPayCancel() {
                outcome[0] = "cancel";
            }
        });
        return next(host, PayActivity.class);
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        String[] outcome = new String[1];
        PayActivity pay = openPay("13800000008", outcome);
        click(pay, R.id.layout_zfb);
        click(pay, R.id.pay);
        await(() -> outcome[0] != null);
        // The backend reports the order as unpaid, so the screen calls onPayFailed with its
        // failure text, vip stays 0 and the order is stored as "unpaid".
        assertEquals("支付失败", outcome[0]);
        assertEquals(0, UserManager.getUser().vip);
        assertEquals("unpaid", server.backend.orders().get(0).getString("status"));
    }

    /** WeChat's answer to the app's wxapi screen as the WeChat app sends it: token and checksum made with the SDK's classes. */
    private Intent wechatAnswer(BaseResp resp, Class<? extends Activity> entry) {
        Bundle bundle = new Bundle();
        // The response is written into the bundle with the SDK's own toBundle, so the entry screen
        // reads it as it would from WeChat.
        resp.toBundle(bundle);
        String content = "weixin://sendresp", wechat = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        return new Intent(server.app, entry).putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat));
    }

    @Test
    public void wechatPayCancelledAnswerFails() throws Exception {
        String[] outcome = new String[1];
        PayActivity pay = openPay("13800000011", outcome);
        click(pay, R.id.layout_wx);
        click(pay, R.id.pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The intent PayActivity started is kept, so the entry screen can be built from it and its
        // result sent back under the same request.
        Intent launched = shadowOf(pay).getNextStartedActivity();
        assertEquals(1, server.backend.orders().size());
        // A single order of type "wx" exists before any answer arrives, so the order is made
        // before WeChat is launched.
        assertEquals("wx", server.backend.orders().get(0).getString("type"));

        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, launched).setup();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // newIntent hands the cancelled answer to the entry screen that is already running, and
        // that screen finishes.
        entry.newIntent(wechatAnswer(cancelled, WXPayEntryActivity.class));
        assertTrue(entry.get().isFinishing());
        // Robolectric does not send results back by itself, so the entry screen's result is passed
        // to PayActivity by hand.
        shadowOf(pay).receiveResult(launched, shadowOf(entry.get()).getResultCode(), shadowOf(entry.get()).getResultIntent());
        // A user cancel is reported as a payment failure and not through onPayCancel, and the pay
        // screen stays open.
        assertEquals("支付失败", outcome[0]);
        assertEquals(0, UserManager.getUser().vip);
        assertFalse(pay.isFinishing());
    }

    private void wechatLogin(Activity login, String code) throws Exception {
        click(login, R.id.btn_login_wechat);
        SendAuth.Resp authorised = new SendAuth.Resp();
        authorised.code = code;
        // create() alone is enough for the entry screen to pass the authorisation code on to the
        // waiting login screen.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(authorised, WXEntryActivity.class)).create();
        await(login::isFinishing);
    }

    @Test
    public void wechatLoginCodesAreTheirOwnUsersOnTheMineScreen() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment at once, so its views can be found right away.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView name = mine.getView().findViewById(R.id.tv_name);
        mine.getView().findViewById(R.id.btn_login).performClick();
        Activity password = next(host.get(), LoginPwActivity.class);
        click(password, R.id.login_wx);
        wechatLogin(next(password, LoginWXActivity.class), "code-1");
        UserDO first = UserManager.getUser();
        // The fragment only reads the current user again on resume, so the host is paused and
        // resumed before the name is checked.
        host.pause().resume();
        assertEquals(first.getNickname(), name.getText().toString());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.btn_logout).getVisibility());

        Activity again = open(LoginWXActivity.class, null);
        click(again, R.id.btn_login_wechat);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(denied, WXEntryActivity.class)).create();
        shadowOf(Looper.getMainLooper()).idle();
        // A denied authorisation leaves the WeChat login screen open, so the same screen can be
        // tried again.
        assertFalse(again.isFinishing());
        wechatLogin(again, "code-2");
        host.pause().resume();
        // A different code must log in a different user, and after the next resume the Mine screen
        // shows that user's nickname.
        assertNotEquals(first.getId(), UserManager.getUser().getId());
        assertNotEquals(first.getNickname(), name.getText().toString());
        assertEquals(UserManager.getUser().getNickname(), name.getText().toString());
    }

    @Test
    public void profileNicknameChangeIsSaved() throws Exception {
        UserManager.saveUser(register("13800000009"));
        Activity info = open(PersonalInfoActivity.class, null);
        assertEquals("nick13800000009", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        click(info, R.id.rl_nickname);
        Activity mod = next(info, PersonalInfoModActivity.class);
        // The new nickname is only stored once the edit screen has finished.
        type(mod, R.id.et_modvalue, "新昵称");
        click(mod, R.id.btn_mod);
        await(mod::isFinishing);
        assertEquals("新昵称", UserManager.getUser().getNickname());
    }

    @Test
    public void exitDialogConfirms() {
        boolean[] confirmed = new boolean[1];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog dialog = new ExitDialog(host).setListener(new ExitDialog.ExitListener() {
            public void onCancel() {
            }

            public void onConfirm() {
                confirmed[0] = true;
            }
        });
        dialog.show();
        dialog.findViewById(R.id.btn_quit).performClick();
        assertTrue(confirmed[0]);
        // Confirming both calls the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oldVersionLoginShowsOnTheOldMinePageUntilLogout() throws Exception {
        register("13800000010");
        // The old login screen needs READ_PHONE_STATE, so it is granted before the screen is
        // opened.
        shadowOf(server.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, "13800000010");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        await(login::isFinishing);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.melmerix.tools.tvprojector.ui.fragment.MineFragment mine = new com.melmerix.tools.tvprojector.ui.fragment.MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView name = mine.getView().findViewById(R.id.tv_name);
        assertEquals("nick13800000010", name.getText().toString());
        View logout = mine.getView().findViewById(R.id.btn_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // Logging out needs the confirm dialog, after which the name falls back to the logged-out
        // text and the logout button is GONE.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals("游客", name.getText().toString());
        assertEquals(View.GONE, logout.getVisibility());
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void avatarIsCroppedAndUploaded() throws Exception {
        UserManager.saveUser(register("13800000011"));
        // Storage permission is granted first, or the avatar click would not reach the picker.
        shadowOf(server.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = open(PersonalInfoActivity.class, null);
        click(info, R.id.iv_headimg);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 400 by 200 PNG is served for the picked content URI.
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/3");
        shadowOf(server.app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        // UCropActivity finishes during setup with RESULT_OK, and its result is then passed back
        // to the info screen by hand.
        Activity cropper = open(UCropActivity.class, crop.intent);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        await(() -> UserManager.getUser().getHeadimg() != null && !UserManager.getUser().getHeadimg().isEmpty());
        try (InputStream served = new URL(UserManager.getUser().getHeadimg()).openStream()) {
            Bitmap avatar = BitmapFactory.decodeStream(served);
            // The 400 by 200 source comes back from the server as 200 by 200, so the crop is
            // square at the shorter side.
            assertEquals(200, avatar.getWidth());
            assertEquals(200, avatar.getHeight());
        }
    }
}
