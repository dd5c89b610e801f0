/*
 * Screen built entirely in code, with a centered TextView holding a fixed message as its whole
 * content.
 */
package com.privevia.user.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after a payment succeeded.
 */
public class PayResultActivity extends AppCompatActivity {

    /**
     * No extras are passed, so every launch shows the same text.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PayResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView result = new TextView(this);
        result.setGravity(Gravity.CENTER);
        result.setText("支付成功");
        setContentView(result);
    }
}
