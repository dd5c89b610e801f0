/*
 * Shows a plain full-screen splash with no ad, logs a launch event, and after a fixed one-second
 * delay opens the home screen and finishes itself. The delayed jump is posted to a main-looper
 * handler, and onDestroy clears that handler's queue so a splash destroyed before the second
 * passes does not launch the home screen. Pause and resume are reported to the statistics helper,
 * and Back and Home presses are consumed so the splash cannot be left early.
 */
package com.melmerix.tools.tvprojector.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.shell.utils.StatisticsUtil;
import com.melmerix.tools.tvprojector.R;
import com.lorravo.tvproject.ui.HomeActivity;

public class TvProjectSplashNoAdActivity extends AppCompatActivity {

    private static final String TAG = "TvProjectSplashNoAdActivity";

    private TextView icon;

    private TextView skipView;

    private ViewGroup container;

    private static final String SKIP_TEXT = "点击跳过 %d";

    public boolean canJump = false;

    /**
     * Bound to the main looper so the delayed jump runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置为无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置为全屏
        setContentView(R.layout.activity_tv_project_splash_noad);
        StatisticsUtil.onEvent(this, "app_splash");
        //跳转页面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(TvProjectSplashNoAdActivity.this, HomeActivity.class));
                finish();
            }
        }, 1000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsUtil.onPause(this);
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtil.onResume(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed jump to the home screen.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
