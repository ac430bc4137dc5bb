/*
 * Pager adapter that builds one fragment per string in the list through FragmentFactory and
 * resumes only the current page. Its empty destroyItem skips the base class's removal of pages,
 * and saveState returns null, so no page state is saved.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

/**
 * 会员页面分页适配器
 */
public class MyVipFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;

    public MyVipFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> mStringList) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = mStringList;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return FragmentFactory.getMyFragment(i, list);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


    /**
     * Replaces the list without notifying the pager; callers must call notifyDataSetChanged for
     * the new count to take effect.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
