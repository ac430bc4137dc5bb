/*
 * Feeds the home pager five fragments by position from FragmentFactory and resumes only the
 * visible one. It returns no saved state, so on recreation the pager has no saved adapter state to
 * restore pages from.
 */
package com.elvitec.picture.home;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.factory.FragmentFactory;

/**
 * desc   :首页fragment适配器
 */
public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public HomeFragmentPagerAdapter(FragmentManager mFragmentManager) {
        super(mFragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each position maps straight to FragmentFactory.getHomeFragment, which HomeActivity also
        // queries for index 2.
        return FragmentFactory.getHomeFragment(position);
    }

    @Override
    public int getCount() {
        // Must match the range FragmentFactory serves, 0 to 4.
        return 5;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
