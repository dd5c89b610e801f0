/*
 * Base screen class that connects each activity to the shared event bus and to a permission
 * helper, and offers two shortcuts for setting up the toolbar. onCreate registers the activity
 * through EventBusUtil and creates the PermissionHelper, and onDestroy unregisters it, so both
 * follow the activity lifecycle. Permission results from the system are passed on to that helper.
 * The two empty subscriber methods run on the main thread, and screens that react to BaseEvent
 * posts override them.
 */
package com.privevia.assemble.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.resources.ViewIds;
import app.resources.permission.PermissionHelper;
import app.resources.event.BaseEvent;
import app.resources.event.EventBusUtil;

/**
 * info:标准Activity
 **/
public class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate. Permission results are forwarded to it, so no result can be handled
     * before onCreate has run.
     */
    public PermissionHelper permissionHelper;
    /**
     * Holds a reference to this same activity and is set in onCreate.
     */
    public BaseActivity activity;

    /**
     * Shows the navigation icon with the given resource and no background colour. If the layout
     * has no ViewIds.toolBar view, apply gets null and changes nothing.
     */
    protected void initToolbarWithIcon(String title, String titleColor, int navIconRes) {
        new ToolbarBuilder()
                .setToolbar(findViewById(ViewIds.toolBar))
                .setTitle(title)
                .setTitleColor(titleColor)
                .setHideNavIcon(false)
                .setNavIconRes(navIconRes)
                .apply(this);
    }

    /**
     * The same constant is passed as both flags and mask, so only the fullscreen bit changes and
     * other window flags stay as they are.
     */
    protected void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
        activity = this;
        permissionHelper = new PermissionHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Keeps the builder's default back icon unless hideNavIcon is true, and sends bgColor through
     * Color.parseColor in apply.
     */
    protected void initToolbarWithColor(String title, String titleColor, String bgColor, boolean hideNavIcon) {
        ToolbarBuilder builder = new ToolbarBuilder();
        builder.setToolbar(findViewById(ViewIds.toolBar)).setTitle(title).setTitleColor(titleColor)
                .setBackgroundColor(bgColor).setHideNavIcon(hideNavIcon).apply(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
    }

    /**
     * Because sticky is true, the most recent sticky BaseEvent is also delivered right after
     * registration, not only events posted later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(BaseEvent baseEvent) {
    }
}
