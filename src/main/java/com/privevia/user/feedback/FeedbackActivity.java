/*
 * Hosts two pages, one for writing feedback and one for the list of replies, in a ViewPager with a
 * matching pair of tab labels. Swiping or choosing a page calls selectTab, which highlights the
 * matching tab. Choosing the reply tab also hides the keyboard, loads the replies and tells the
 * server the feedback has been read. RedDotHideCallback then hides the unread red dot, which
 * UnreadCountCallback shows when the server reports unread replies.
 */
package com.privevia.user.feedback;

import app.common.base.util.StatusBarUtil;
import app.feedback.ColorRes;
import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.common.user.adapter.FeedbackPagerAdapter;
import app.feedback.api.UserApi;
import app.user.UserManager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevia.user.feedback.ui.FeedbackFragment;
import com.privevia.user.feedback.ui.ReplyListFragment;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    TextView feedbackTab, replyTab;
    private List<Fragment> fragments;
    View redDot;

    /**
     * Static and given any view, so other screens can reuse it to show or hide their own red dot.
     * It returns at once when nobody is logged in.
     */
    public static void checkUnReadNum(View redDot) {
        if (!UserManager.isLogin()) return;
        UserApi api = new UserApi();
        api.getUnreadFeedbackCount(UserManager.getUser().id, new UnreadCountCallback(redDot));
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive is checked first so the hide call is only made while an input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_feedback);
        StatusBarUtil.setStatusBar(this);
        findViewById(IdRes.im_back).setOnClickListener(new FeedbackBackListener(this));
        feedbackTab = findViewById(IdRes.tv_feedback);
        feedbackTab.setOnClickListener(new FeedbackTabListener(this));
        replyTab = findViewById(IdRes.tv_reply);
        replyTab.setOnClickListener(new ReplyTabListener(this));
        redDot = findViewById(IdRes.v_red_dot);
        viewPager = findViewById(IdRes.viewPager);
        fragments = new ArrayList<>();
        fragments.add(new FeedbackFragment());
        // Order matters: selectTab reads index 1 and casts it to ReplyListFragment, so moving or
        // swapping pages breaks that cast.
        fragments.add(new ReplyListFragment());
        FeedbackPagerAdapter pagerAdapter = new FeedbackPagerAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The initial selection is the feedback tab, so opening the screen does not load replies
        // or mark anything as read.
        selectTab(feedbackTab);
        checkUnReadNum(redDot);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page 0 maps to the feedback tab; every other position maps to the reply tab.
        if (position == 0) {
            selectTab(feedbackTab);
        } else {
            selectTab(replyTab);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    final void selectTab(TextView tab) {
        // Both tabs are reset to black first, so only the chosen tab keeps the highlight colour
        // set at the end.
        feedbackTab.setTextColor(ContextCompat.getColor(this, ColorRes.black));
        replyTab.setTextColor(ContextCompat.getColor(this, ColorRes.black));
        if (tab == replyTab) {
            hideKeyboard(replyTab);
            ReplyListFragment replyListFragment = (ReplyListFragment) fragments.get(1);
            replyListFragment.loadReplies();
            UserApi api = new UserApi();
            // Marks the feedback as read on the server; the red dot is hidden only when that call
            // succeeds. This runs every time the reply tab is chosen.
            api.updateFeedbackStatus(UserManager.getUser().id, new RedDotHideCallback(this));
        }
        tab.setTextColor(Color.parseColor("#FF0B69FF"));
    }
}
