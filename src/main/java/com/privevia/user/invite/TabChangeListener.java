/*
 * All three methods have empty bodies, so selecting, leaving or reselecting a tab runs no code
 * here.
 */
package com.privevia.user.invite;

import com.google.android.material.tabs.TabLayout;

/**
 * The pager already follows the tabs (setupWithViewPager), so a tab change needs nothing more.
 */
class TabChangeListener implements TabLayout.OnTabSelectedListener {
    final InviteActivity activity;

    TabChangeListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
