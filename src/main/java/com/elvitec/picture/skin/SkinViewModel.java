/*
 * Backs the skin screen: on create it reports a page view and posts bindAdapter, which
 * SkinActivity observes to build its pager and tabs. It also serves as the page-change and top bar
 * listener, where only the left button acts, reporting a back click and finishing the screen.
 */
package com.elvitec.picture.skin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * 类描述：漫画 === 皮肤
 */
public class SkinViewModel extends BaseViewModel implements ViewPager.OnPageChangeListener, GalleryActionBar.ActionListener {

	/** 联动ViewPager **/
	public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(this);
	public ObservableField<Integer> currentIndex = new ObservableField<>(0);
	public SingleLiveEvent<Boolean> bindAdapter=new SingleLiveEvent<>();

	/* 顶部bar布局 */
	public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);

	public SkinViewModel(@NonNull Application application) {
		super(application);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		/*
		   上报 页面加载量
		 */
		UMengAgent.onEvent("mhpf_lb_show");

		// postValue hands the value to the main thread, where the activity's observer runs
		// setupViewPager.
		bindAdapter.postValue(true);
	}

	@Override public void onPageScrolled(int i, float v, int i1) {

	}

	@Override public void onPageSelected(int i) {
	}

	@Override public void onPageScrollStateChanged(int i) {

	}

	@Override
	public void centerClick() {
	}

	@Override
	public void leftClick() {
		SCEntryReportUtils.reportClick("漫画皮肤列表页返回次数", "换肤页面");
		UMengAgent.onEvent("mhpf_lbfh_click");
		// Same analytics as the activity's onBackPressed, so both back paths count alike.
		finish();
	}

	@Override
	public void rightClick() {
	}

}
