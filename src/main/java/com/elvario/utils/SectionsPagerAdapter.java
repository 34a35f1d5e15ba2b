/*
 * Pager adapter whose pages are the listed fragments in the order added; each page gets a fresh id
 * from a counter when added. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page
 * reaches the resumed state.
 */
package com.elvario.utils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the fragments added in tab order; the tab title is the fragment's name.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final List<CustomFragment> mFragments = new ArrayList<>();
    private final List<Long> mIds = new ArrayList<>();
    /**
     * Counts up and is not reset by clear, so a fragment added after clear gets an id no earlier
     * page had; FragmentPagerAdapter finds existing fragments by that id and would otherwise
     * reattach an old one.
     */
    private long mNextId;

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void add(CustomFragment fragment) {
        mFragments.add(fragment);
        mIds.add(mNextId++);
        notifyDataSetChanged();
    }

    public void clear() {
        mFragments.clear();
        mIds.clear();
        notifyDataSetChanged();
    }

    public List<CustomFragment> getFragments() {
        return mFragments;
    }

    @Override
    public CustomFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list gets POSITION_NONE, so after notifyDataSetChanged the
        // pager removes it; one still present reports its current index.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getName();
    }
}
