/*
 * Collects toolbar settings through chained setters and applies them to an activity's layout in
 * one pass. With a null toolbar, apply changes nothing and returns null. Otherwise it clears the
 * toolbar's own title and writes the text into a separate title TextView, and it parses colour
 * strings with Color.parseColor. It then installs the toolbar as the support action bar and
 * attaches the navigation click handler, which by default is a NavigationClickListener bound to
 * this builder and the activity.
 */
package com.privevia.assemble.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resources.CommonIds;
import app.resources.ViewIds;

public class ToolbarBuilder {

    private Toolbar toolbar;
    private String title;
    private String titleColor;
    private String backgroundColor;
    private int navIconRes;
    private View.OnClickListener navClickListener;
    private boolean rightHidden = true;
    private String rightText;
    private int rightIconRes = -1;
    private Toolbar.OnMenuItemClickListener menuItemClickListener;
    private View.OnClickListener rightClickListener;
    private boolean hideNavIcon;

    /**
     * By default the navigation icon is shown and uses CommonIds.iv_back.
     */
    public ToolbarBuilder() {
        hideNavIcon = false;
        navIconRes = CommonIds.iv_back;
    }

    public ToolbarBuilder setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public ToolbarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolbarBuilder setTitleColor(String color) {
        titleColor = color;
        return this;
    }

    public ToolbarBuilder setBackgroundColor(String color) {
        backgroundColor = color;
        return this;
    }

    public ToolbarBuilder setNavIconRes(int iconRes) {
        navIconRes = iconRes;
        return this;
    }

    public ToolbarBuilder setHideNavIcon(boolean hide) {
        hideNavIcon = hide;
        return this;
    }

    /**
     * Precondition: when a toolbar is set, the activity's layout must contain the title and
     * right-side TextViews, because both are used without null checks.
     */
    public Toolbar apply(AppCompatActivity activity) {
        if (toolbar != null) {
            if (!hideNavIcon) {
                toolbar.setNavigationIcon(navIconRes);
            }
            // The toolbar's own title is cleared so the text appears only once, in the custom
            // title TextView.
            toolbar.setTitle("");
            TextView tvTitle = activity.findViewById(ViewIds.tv_toolbar_title);
            tvTitle.setText(title);
            // A null or empty colour string leaves the current colour unchanged. A value such as
            // "#FF3366" or "#80FF3366" is parsed, while an unreadable value makes Color.parseColor
            // throw IllegalArgumentException.
            if (!TextUtils.isEmpty(titleColor)) {
                tvTitle.setTextColor(Color.parseColor(titleColor));
            }
            if (!TextUtils.isEmpty(backgroundColor)) {
                toolbar.setBackgroundColor(Color.parseColor(backgroundColor));
            }
            // A listener supplied earlier is kept. Otherwise the default is created here, once per
            // builder.
            if (navClickListener == null) {
                navClickListener = new NavigationClickListener(this, activity);
            }

            TextView tvRight = activity.findViewById(ViewIds.tv_toolbar_right);
            if (!rightHidden) {
                if (!TextUtils.isEmpty(rightText)) {
                    tvRight.setText(rightText);
                }
                if (rightIconRes != -1) {
                    //a、必须加上
                    Drawable icon = activity.getResources().getDrawable(rightIconRes);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    //b、必须加上
                    tvRight.setCompoundDrawables(null, null, icon, null);
                }
                if (rightClickListener != null) {
                    tvRight.setOnClickListener(rightClickListener);
                }
            } else {
                // When rightHidden is true, which is its initial value, the right-side view is set
                // to GONE so it takes no space in the toolbar.
                tvRight.setVisibility(View.GONE);
            }

            activity.setSupportActionBar(toolbar);
            // Attached after setSupportActionBar, because installing the action bar sets up the
            // toolbar's navigation handling and could replace a listener set earlier.
            toolbar.setNavigationOnClickListener(navClickListener);

            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
        }
        return toolbar;
    }
}
