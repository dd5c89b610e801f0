/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment in list order.
 */
package app.common.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FeedbackPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FeedbackPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // The list is kept by reference, so changes to it show up once the pager is told to
        // refresh.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
