/*
 * Turns the label list into pager pages. The page count is the list size, or zero for a null list.
 * Each page's fragment comes from FragmentFactory, given the position, the whole list and the
 * function name. Because it is built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
 * page's fragment is resumed.
 */
package com.elvitec.picture.waller;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

/**
 * 描述:壁纸标签Adapter
 */
public class WallerFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private String functionName;

    private List<WallerLabelEntity> list;

    public WallerFragmentPagerAdapter(FragmentManager fm, List<WallerLabelEntity> list, String functionName) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.functionName = functionName;
        this.list = list;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.getWallerFragment(position, list, functionName);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no page state, so restored pages are rebuilt
        // through getItem.
        return null;
    }
}
