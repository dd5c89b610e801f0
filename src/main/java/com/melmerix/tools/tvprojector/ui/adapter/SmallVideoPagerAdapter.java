/*
 * Feeds a view pager four fixed video-category fragments and labels a matching tab layout. The
 * fragment instances are created once in the constructor, so getItem returns the same object for a
 * position every time, and titles and fragments are paired by array index.
 */
package com.melmerix.tools.tvprojector.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorravo.tvproject.ui.fragment.video.GaoxiaoFragment;
import com.lorravo.tvproject.ui.fragment.video.QinglvFragment;
import com.lorravo.tvproject.ui.fragment.video.XiaojiejieFragment;
import com.lorravo.tvproject.ui.fragment.video.YinyueFragment;

public class SmallVideoPagerAdapter extends FragmentPagerAdapter {
    public String[] mTitles = {"情侣", "小姐姐", "音乐","搞笑"};
    private Fragment[] mFragments;

    public SmallVideoPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new Fragment[]{new QinglvFragment(), new XiaojiejieFragment(), new YinyueFragment(),new GaoxiaoFragment()};
    }

    /**
     * The tab layout must already hold at least as many tabs as there are titles, because getTabAt
     * returns null for a missing index and setText would then fail.
     */
    public void setTitle(TabLayout tabLayout) {
        for (int i = 0; i < mTitles.length; i++) {
            tabLayout.getTabAt(i).setText(mTitles[i]);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
