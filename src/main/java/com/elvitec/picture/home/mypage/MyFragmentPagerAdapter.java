/*
 * Supplies the personal page's tabs, building each page through FragmentFactory from its position
 * and the title list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
package com.elvitec.picture.home.mypage;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than throwing.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.getMyFragment(position, list);
    }

    /**
     * The body is empty, so the adapter does not remove pages that scroll out of range, and they
     * stay added.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returns null, so no page state is saved for the pager to restore later.
        return null;
    }

    public void setList(List<String> list) {
        // The new list is used the next time the pager asks for the count or an item.
        this.list = list;
    }
}
