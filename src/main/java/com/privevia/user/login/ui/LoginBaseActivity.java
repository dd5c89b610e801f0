/*
 * Shared base for the login screens. onCreate creates a loading dialog, and start stores a static
 * listener before it opens password login. Subclasses call initThirdPartyLogin after their layout
 * is set. Each third-party entry starts its target screen and finishes the current one, so the
 * screens replace each other instead of stacking.
 */
package com.privevia.user.login.ui;

import app.feedback.IdRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.user.api.domain.UserDO;
import com.privevia.user.payment.LoadingDialog;

/**
 * Base of the login screens. The third-party row links the screens to each other: the "qq" entry
 * opens password login, "sina" SMS login, "wx" WeChat login; each screen hides its own entry.
 */
public class LoginBaseActivity extends AppCompatActivity {

    public interface LoginListener {
        void onSuccess(UserDO user);
    }

    /** Told once a login screen has saved the user; null for no one. */
    static LoginListener listener;

    /**
     * Created in onCreate, so it is null until super.onCreate has run in a subclass.
     */
    LoadingDialog loadingDialog;
    View thirdPartyLoginLayout;
    View qqLoginView;
    View wxLoginView;
    View sinaLoginView;
    View otherLoginView;

    /**
     * The listener is static, so a second start replaces the first caller's listener before any
     * login has finished.
     */
    public static void start(Context context, LoginListener loginListener) {
        listener = loginListener;
        context.startActivity(new Intent(context, LoginPwActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Views are looked up by id, so this must run after setContentView; a layout missing any of
     * the three entries would make setOnClickListener throw on null.
     */
    final void initThirdPartyLogin() {
        thirdPartyLoginLayout = findViewById(IdRes.ll_third_party_login);
        qqLoginView = findViewById(IdRes.login_qq);
        qqLoginView.setOnClickListener(v -> switchTo(LoginPwActivity.class));
        wxLoginView = findViewById(IdRes.login_wx);
        wxLoginView.setOnClickListener(v -> switchTo(LoginWXActivity.class));
        sinaLoginView = findViewById(IdRes.login_sina);
        sinaLoginView.setOnClickListener(v -> switchTo(LoginSmsActivity.class));
        // Only looked up here; no click listener is attached to this view.
        otherLoginView = findViewById(IdRes.login_other);
    }

    /**
     * The current screen finishes, so back from the new screen skips it.
     */
    private void switchTo(Class<? extends Activity> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
