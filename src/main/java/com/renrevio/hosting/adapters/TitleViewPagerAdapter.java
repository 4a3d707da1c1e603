/*
 * Feeds a ViewPager fragments and titles from two lists matched by index; the page count follows
 * the fragment list, so titles needs at least as many entries.
 */
package com.renrevio.hosting.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of fragments with a title each; titles line up with the fragments by index.
 */
public class TitleViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public TitleViewPagerAdapter(FragmentManager manager, List<Fragment> fragments, String[] titles) {
        // Arrays.asList wraps the array as a fixed-size list backed by it.
        this(manager, fragments, Arrays.asList(titles));
    }

    public TitleViewPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        // Only the shown page's fragment is resumed; the others are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
