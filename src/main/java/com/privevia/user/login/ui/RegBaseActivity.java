/*
 * Registration steps add themselves to a shared static list on create and remove themselves on
 * destroy, so close() called from any step reaches all of them.
 */
package com.privevia.user.login.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the registration steps; close() ends every step still open.
 */
public class RegBaseActivity extends AppCompatActivity {

    /** Told once registration has saved the user; null for no one. */
    static LoginBaseActivity.LoginListener listener;

    /**
     * Shared by every step; an activity stays listed until its onDestroy runs, even after finish
     * was called.
     */
    private static final List<Activity> steps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        steps.add(this);
    }

    @Override
    protected void onDestroy() {
        steps.remove(this);
        super.onDestroy();
    }

    final void close() {
        // Walks a copy, so the list can change while the steps are finishing without breaking the
        // loop.
        for (Activity step : new ArrayList<>(steps)) {
            step.finish();
        }
    }
}
