/*
 * Supplies the home screen's local media pages (video, image and audio) to a ViewPager. A
 * mirror-cast page is added when the isLeControlEnabled switch is on at construction. setupTabs
 * then labels the tabs from whichever title array was chosen.
 */
package com.lorravo.tvproject.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorravo.tvproject.lelink.QuickFragment;
import com.lorravo.tvproject.ui.localmedia.LocalAudioFragment;
import com.lorravo.tvproject.ui.localmedia.LocalImageFragment;
import com.lorravo.tvproject.ui.localmedia.LocalVideoFragment;

import app.feature.ConfigSwitches;

public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles must stay index-aligned with the fragment array in use: three entries without
     * casting, four with it.
     */
    public String[] titles = new String[]{
            "   视频   ",
            "   图片   ",
            "   音乐   " };

    public String[] titlesWithCast = new String[]{
            "   视频   ",
            "   图片   ",
            "   音乐   ",
            "镜像投屏" };

    /**
     * Field initializers run before the constructor body, so both fragment sets exist before the
     * switch picks one.
     */
    private Fragment[] fragments = new Fragment[]{
            new LocalVideoFragment(),
            new LocalImageFragment(),
            new LocalAudioFragment()};

    private Fragment[] castFragments = new Fragment[]{
            new LocalVideoFragment(),
            new LocalImageFragment(),
            new LocalAudioFragment(),
            new QuickFragment()};

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);

        // The switch is read once here: on gives 4 pages and 4 titles, off keeps 3. A later change
        // does not affect this adapter.
        if (ConfigSwitches.isLeControlEnabled()) {
            titles = titlesWithCast;
            fragments = castFragments;
        }
    }

    public void setupTabs(TabLayout tabLayout) {
        for (int i = 0; i < titles.length; i++) {
            // Needs at least as many tabs as titles, because getTabAt returns null for a missing
            // index.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
