/*
 * Reset steps share the same bookkeeping as registration. Each one joins a static list in onCreate
 * and leaves it in onDestroy, and close() finishes every step still listed. listener is static
 * state that the steps read.
 */
package com.privevia.user.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the reset-password steps; close() ends every step still open.
 */
public class ResetPassBaseActivity extends AppCompatActivity {

    public interface ResetListener {
        void onSuccess();
    }

    /** Told after a reset; when null, the login screen opens instead. */
    static ResetListener listener;

    private static final List<Activity> steps = new ArrayList<>();
    /**
     * Set to the activity itself in onCreate, so it is null before that call.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        steps.add(this);
    }

    @Override
    protected void onDestroy() {
        steps.remove(this);
        super.onDestroy();
    }

    final void close() {
        // A copy is iterated, so removals made while the steps finish cannot disturb the loop.
        for (Activity step : new ArrayList<>(steps)) {
            step.finish();
        }
    }
}
