/*
 * Supplies one pager page per label, each fragment built by FragmentFactory from its position and
 * the whole label list; a null list gives zero pages, and only the shown page is resumed.
 */
package com.elvitec.picture.home.homepage.category;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class PicGateGoryFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<LabelEntity> list;

    public PicGateGoryFragmentPagerAdapter(@NonNull FragmentManager fm, List<LabelEntity> list) {
        super(fm ,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    /**
     * Replaces the labels without notifying the pager; the page count changes only after
     * notifyDataSetChanged.
     */
    public void setList(List<LabelEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.getHomeFragment(position,list);
    }

    /**
     * Returns without calling super, so pages leaving the window keep their fragments in the
     * FragmentManager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        return;
    }

    /**
     * Returning null means no fragment state is saved for the pager to restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
