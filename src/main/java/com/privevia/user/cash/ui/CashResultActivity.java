/*
 * Confirmation screen built in code: a single centered TextView with a fixed message is the whole
 * content, and it uses no layout file and reads no extras.
 */
package com.privevia.user.cash.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after a top-up was accepted; the records screen tells when it is done.
 */
public class CashResultActivity extends AppCompatActivity {

    public static void start(Context context) {
        // No intent flags are added, so callers should pass an activity context; Android needs a
        // new-task flag to start an activity from any other context.
        context.startActivity(new Intent(context, CashResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView result = new TextView(this);
        result.setGravity(Gravity.CENTER);
        result.setText("充值申请已提交，请在充值记录中查看进度");
        setContentView(result);
    }
}
