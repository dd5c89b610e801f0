/*
 * Created with a ToolbarBuilder and an activity; only the activity is kept, and each click
 * finishes it.
 */
package com.privevia.assemble.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Default toolbar navigation: closes the activity.
 */
class NavigationClickListener implements View.OnClickListener {
    final AppCompatActivity activity;

    NavigationClickListener(ToolbarBuilder builder, AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
