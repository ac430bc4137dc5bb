/*
 * Supplies ViewPager2 with one gallery page per album. Each page is built through FragmentFactory
 * from its position, the current album list and the entrance code fixed at construction. The list
 * can be swapped at any time, after which the whole pager is refreshed.
 */
package com.elvitec.picture.cutout.smart.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

/*
* 智能抠图用到的 Fragment 适配器
* */
public class SmartGalleryFragmentPagerAdapter extends FragmentStateAdapter {


    private List<AlbumInfoEntity> list;
    private int jumpEntrance;

    public SmartGalleryFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity,int jumpEntrance) {
        super(fragmentActivity);
        this.jumpEntrance = jumpEntrance;
    }

    @Override
    public @NonNull
    Fragment createFragment(int position) {
        return FragmentFactory.getGalleryFragment(position,list, jumpEntrance);
    }

    @Override
    public int getItemCount() {
        // A null list means zero pages, so no page is requested before a list is set.
        return list == null ? 0 : list.size();
    }

    public void setList(List<AlbumInfoEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public void updateData(List<AlbumInfoEntity> list){
        // Unlike setList, a null list is ignored here and the previous albums stay shown.
        if (list == null){
            return ;
        }
        try {
            this.list = list;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
