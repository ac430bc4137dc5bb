/*
 * Supplies the two skin pages to the ViewPager, each built by FragmentFactory.getSkinFragment for
 * its position.
 */
package com.elvitec.picture.skin;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

/**
 * 类描述：漫画 === 皮肤适配器
 */
public class SkinFragmentPagerAdapter extends FragmentStatePagerAdapter {

	private List<LabelEntity> list;

	public SkinFragmentPagerAdapter(@NonNull FragmentManager fm) {
		// Only the visible page's fragment is resumed; the other stays started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		return FragmentFactory.getSkinFragment(position);
	}

	/**
	 * Empty body skips the base class's fragment removal, so pages leaving the pager are not
	 * destroyed here.
	 */
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}
}
