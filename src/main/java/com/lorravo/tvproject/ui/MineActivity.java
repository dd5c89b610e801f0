package com.lorravo.tvproject.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import app.base.resources.util.FragmentUtil;
import app.base.resources.util.StatusBarUtil;

import com.privevia.assemble.base.BaseActivity;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.fragment.MineFragment;

/**
 * Hosts MineFragment in fl_mine_wrapper under a black status bar.
 */
public class MineActivity extends BaseActivity {


    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        StatusBarUtil.setColor(this, Color.parseColor("#000000"));
        // Added with an empty tag on the first create; a recreated screen keeps the restored one.
        // The fragment supplies all of this screen's content.
        if (savedInstanceState == null) {
            FragmentUtil.addFragment(getSupportFragmentManager(), new MineFragment(), "", R.id.fl_mine_wrapper);
        }
    }
}
