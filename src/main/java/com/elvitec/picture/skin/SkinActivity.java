/*
 * Shows the two-page skin screen, a WeChat skin page and a QQ skin page under a tab bar with
 * custom tab views. Setup waits for the view model's bindAdapter event: its observer attaches the
 * pager adapter, links the tabs, builds one TabHolder per tab and picks the start page from the
 * launch intent. Afterwards each tab selection restyles all holders and reports which tab was
 * chosen; the holder list is shared between setup and updateTab and is cleared on destroy.
 */
package com.elvitec.picture.skin;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetix.framework.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivitySkinBinding;
import com.elvitec.picture.entity.EntranceEntity;

import java.util.ArrayList;
import java.util.List;

public class SkinActivity extends BaseActivity<ActivitySkinBinding,SkinViewModel> {

	/**
	 * Holders in tab order, so index i styles tab i; updateTab relies on this alignment.
	 */
	private final List<SkinActivity.TabHolder> tabHolders=new ArrayList<>();
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_skin;
	}

	@Override
	public int initVariableId() {
		return 18;
	}

	@Override
	public void initViewObservable() {
		// The pager is only built once the view model posts bindAdapter from its onCreate.
		viewModel.bindAdapter.observe(this,this::setupViewPager);

		binding.homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				updateTab(tab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	@Override
	public void onBackPressed() {
		UMengAgent.onEvent("mhpf_lbfh_click");
		SCEntryReportUtils.reportClick("漫画皮肤列表页返回次数","换肤页面");
		super.onBackPressed();
	}

	private void changePage(){
		EntranceEntity entity = null;
		if (getIntent() != null && getIntent().getExtras() != null) {
			entity = (EntranceEntity) getIntent().getExtras().getSerializable("ENTRANCE_KEY");
		}
		// A bannerType of 1 in the Serializable ENTRANCE_KEY extra opens the QQ page at index 1; a
		// missing intent, extras or entity, or any other type, opens the WeChat page. Moving to
		// another page selects its tab, which runs updateTab through the listener.
		if (entity != null && entity.getBannerType() == 1) {
			binding.viewPager.setCurrentItem(1);
		} else {
			binding.viewPager.setCurrentItem(0);
		}
	}

	private void setupTabLayout() {
		final TabLayout tabLayout=binding.homeTab;
		// setupWithViewPager already created one tab per adapter page, so getTabAt normally
		// returns a tab; a new one is added only if it is missing.
		for (int i = 0; i < 2; i++) {
			TabLayout.Tab tab= tabLayout.getTabAt(i);
			if(tab==null){
				tab=tabLayout.newTab();
				tabLayout.addTab(tab);
			}

			TabHolder tabHolder=new TabHolder(this);

			/*
			   TabLayout自定义tab的样式
             */
			if(i==0){
				tabHolder.getTitle().setText("微信皮肤");
			}else {
				tabHolder.getTitle().setText("QQ皮肤");
			}
			// Tab 0 starts in the selected style, enlarged 1.2x, bold, selected and with its icon
			// shown; tab 1 is plain at scale 1 with its icon hidden.
			float scale=0f;
			if(i==0){
				scale=1.2f;
				tabHolder.getTitle().setTypeface(Typeface.DEFAULT_BOLD);
			}else {
				scale=1f;
				tabHolder.getTitle().setTypeface(Typeface.DEFAULT);
			}
			tabHolder.getTitle().setScaleX(scale);
			tabHolder.getTitle().setScaleY(scale);
			tabHolder.getTitle().setSelected(i==0);
			tabHolder.getIcon().setVisibility(i==0?View.VISIBLE:View.INVISIBLE);
			tab.setCustomView(tabHolder.getView());
			tabHolders.add(tabHolder);
		}
	}

	private void updateTab(TabLayout.Tab selectedTab) {
		if (selectedTab == null) {
			return;
		}
		int selectedPosition = selectedTab.getPosition();
		// A selection arriving while tabHolders is still empty, or for a position without a
		// holder, is ignored.
		if (selectedPosition < 0 || selectedPosition >= tabHolders.size()) {
			return;
		}
		for (int i = 0; i < tabHolders.size(); i++) {
			TabHolder tabHolder = tabHolders.get(i);
			if (tabHolder == null) {
				continue;
			}
			float scale=0f;
			if(i==selectedPosition){
				scale=1.2f;
				tabHolder.getTitle().setTypeface(Typeface.DEFAULT_BOLD);
			}else {
				scale=1f;
				tabHolder.getTitle().setTypeface(Typeface.DEFAULT);
			}
			boolean isSelected = selectedPosition == i;
			/*
			   TabLayout自定义tab的样式
             */
			if(isSelected){
				// Analytics are sent once per selection, only for the holder at the selected
				// position.
				if (selectedPosition==0) {
					SCEntryReportUtils.reportClick("漫画皮肤列表页点击微信皮肤tab按钮", "换肤页面");
					UMengAgent.onEvent("mhpf_lbwxtab_click");
				}else {
					SCEntryReportUtils.reportClick("漫画皮肤列表页点击qq皮肤tab按钮", "换肤页面");
					UMengAgent.onEvent("mhpf_lbqqtab_click");
				}
			}
			tabHolder.getTitle().setScaleX(scale);
			tabHolder.getTitle().setScaleY(scale);
			tabHolder.getTitle().setSelected(isSelected);
			// INVISIBLE rather than GONE keeps the icon's space, so tab widths do not shift when
			// the selection moves.
			tabHolder.getIcon().setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void setupViewPager(Boolean ready) {
		SkinFragmentPagerAdapter pagerAdapter = new SkinFragmentPagerAdapter(getSupportFragmentManager());
		binding.viewPager.setAdapter(pagerAdapter);
		// A limit of 2 keeps both pages alive, since the adapter has only two.
		binding.viewPager.setOffscreenPageLimit(2);
		binding.homeTab.setupWithViewPager(binding.viewPager);
		setupTabLayout();
		changePage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		tabHolders.clear();
	}

	public static class TabHolder {
		private final View tabView;
		private final TextView titleView;
		private ImageView iconView;

		public TabHolder(Context context) {
			tabView = View.inflate(context, R.layout.skin_tab_item_view, null);
			titleView = tabView.findViewById(R.id.tab_item_name);
			iconView = tabView.findViewById(R.id.ination);
		}

		public TextView getTitle() {
			return titleView;
		}

		public ImageView getIcon() {
			return iconView;
		}

		public View getView() {
			return tabView;
		}
	}
}
