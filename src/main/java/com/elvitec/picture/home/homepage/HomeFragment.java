/*
 * Shows the home page as a tab strip over a view pager of categories, where each tab has a custom
 * view whose size, weight, colour and icon mark the selected tab. When the view model delivers
 * categories, bindCategories gives the pager an adapter and links the strip to it. setupTabLayout
 * then builds one TabHolder per category into tabHolders. On each tab selection, the position is
 * reported and updateTab restyles every holder from that same list, so the list must match the
 * tabs index for index. Other view-model events move the pager or open a banner link in a web
 * screen.
 */
package com.elvitec.picture.home.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.Logger;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.HomeFragmentLayoutBinding;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment<HomeFragmentLayoutBinding, HomeFragmentViewModel> {

    /**
     * Index i holds the custom views of tab i; the list is rebuilt on each category bind and
     * cleared in onDestroy.
     */
    private final List<TabHolder> tabHolders = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private MediaPlayer mediaPlayer;
    private Integer bannerType;

    @Override
    public void initViewObservable() {
        // Once the strip is linked to the pager, swiping pages also selects tabs, so swipes pass
        // through here too.
        binding.homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.clickTabUmeng(tab.getPosition());

                updateTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewModel.bindAdapter.observe(this, list -> bindCategories(list));

        // tabCurrent only moves the pager, while viewpagerCurrent also posts NOTIFY_LIST first.
        viewModel.tabCurrent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.viewPager.setCurrentItem(integer);

            }
        });

        viewModel.viewpagerCurrent.observe(this, integer -> {
            scrollToPage(integer);
        });

        viewModel.insertWeb.observe(this, bannerEntity -> {
            openBannerWeb(bannerEntity);
        });
    }

    private void scrollToPage(Integer integer) {
        Logger.exi(Logger.ljl, "HomeFragment-initViewObservable-162-", "integer", integer);
        // The NOTIFY_LIST message is posted on the default EventBus before the page changes.
        EventBus.getDefault().post(new MessageEvent("NOTIFY_LIST"));
        binding.viewPager.setCurrentItem(integer);
    }

    private void openBannerWeb(BannerEntity bannerEntity) {
        // A null banner opens nothing.
        if (bannerEntity == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CleanSimpleWebActivity.class);
        // The banner's function param travels under the "webView" extra and its title under
        // "title".
        intent.putExtra("webView", bannerEntity.getFunctionParam());
        intent.putExtra("title", bannerEntity.getTitle());
        startActivity(intent);
    }


    private void bindCategories(List<LabelEntity> categoryList) {
        // A null list leaves the previous adapter and tabs in place.
        if (categoryList != null) {
            PicGateGoryFragmentPagerAdapter picGategoryFragmentPagerAdapter = new PicGateGoryFragmentPagerAdapter(getChildFragmentManager(), categoryList);
            binding.viewPager.setAdapter(picGategoryFragmentPagerAdapter);
            // Keeps up to two pages on each side of the current one alive.
            binding.viewPager.setOffscreenPageLimit(2);
            // setupWithViewPager rebuilds the tabs from the adapter, dropping custom views, so
            // setupTabLayout has to run after it.
            binding.homeTab.setupWithViewPager(binding.viewPager);

            setupTabLayout(categoryList);
        }
    }

    /**
     * 必须在bindCategories中setupWithViewPager之后调用
     */
    private void setupTabLayout(List<LabelEntity> categoryList) {
        // Clearing first keeps tabHolders the same length as the new list, even when that list is
        // empty.
        tabHolders.clear();
        if (categoryList == null || categoryList.size() == 0) {
            return;
        }
        TabLayout tabLayout = binding.homeTab;
        for (int i = 0; i < categoryList.size(); i++) {
            // The tab normally exists already from setupWithViewPager; a missing one is created
            // and appended so each category still gets a tab.
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt == null) {
                tabAt = tabLayout.newTab();
                tabLayout.addTab(tabAt);
            }
            TabHolder tabHolder = new TabHolder(getContext());
            // A null entry still gets a tab and holder, just without a name set.
            if (categoryList.get(i) != null) {
                TabHolder.getNameView(tabHolder).setText(categoryList.get(i).getName());
            }

            // The first tab starts selected: scale 1.2, bold, dark colour, icon visible. The
            // others get 1.0, normal weight, grey and a hidden icon, matching updateTab's rules.
            float scale = 1.0f;
            if (i == 0) {
                scale = 1.2f;
                TabHolder.getNameView(tabHolder).setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                scale = 1.0f;
                TabHolder.getNameView(tabHolder).setTypeface(Typeface.DEFAULT);
            }
            TabHolder.getNameView(tabHolder).setTextColor(getResources().getColor(i == 0 ? R.color.color_312f2c : R.color.color_808080));
            TabHolder.getNameView(tabHolder).setScaleX(scale);
            TabHolder.getNameView(tabHolder).setScaleY(scale);

            TabHolder.getNameView(tabHolder).setSelected(i == 0);

            // INVISIBLE rather than GONE keeps the icon's space, so a tab's layout doesn't shift
            // when selection changes.
            TabHolder.getIconView(tabHolder).setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabAt.setCustomView(TabHolder.getRootView(tabHolder));

            tabHolders.add(tabHolder);
        }
    }


    /**
     * Holds the three views of one inflated tab item; the static getters take the holder as their
     * argument.
     */
    public static class TabHolder {
        private final TextView nameView;
        private final ImageView iconView;
        private final View rootView;

        public TabHolder(Context context) {
            // Inflated without a parent so it can be handed to the tab as its custom view.
            rootView = View.inflate(context, R.layout.home_tab_item_view, null);
            nameView = rootView.findViewById(R.id.tab_item_name);
            iconView = rootView.findViewById(R.id.ination);
        }

        public static TextView getNameView(TabHolder tabHolder) {
            return tabHolder.nameView;
        }


        public static ImageView getIconView(TabHolder tabHolder) {
            return tabHolder.iconView;
        }

        public static View getRootView(TabHolder tabHolder) {
            return tabHolder.rootView;
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        // The cast requires a HomeActivity host; the bar is reset before being shown with dark
        // status text.
        BaseActivity baseActivity = (HomeActivity) getActivity();
        baseActivity.immersionBar.reset();
        baseActivity.immersionBar
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the tab views when the fragment is destroyed.
        tabHolders.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view model exists, hence the null check;
        // visibility is kept in bannerReport.
        if (viewModel != null) {
            viewModel.bannerReport.set(isVisibleToUser);
        }
    }

    private void updateTab(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        int position = tab.getPosition();
        // A position with no holder leaves all tabs unchanged. For example, with 3 holders,
        // position 3 is skipped.
        if (position >= 0 && position < tabHolders.size()) {
            for (int i = 0; i < tabHolders.size(); i++) {
                TabHolder tabHolder = tabHolders.get(i);
                if (tabHolder != null) {
                    float scale = 1.0f;
                    // For example, with position 2 selected among 4 tabs, tab 2 becomes bold,
                    // dark, scaled 1.2 with its icon shown, while tabs 0, 1 and 3 revert to the
                    // plain style.
                    if (i == position) {
                        scale = 1.2f;
                        TabHolder.getNameView(tabHolder).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        scale = 1.0f;
                        TabHolder.getNameView(tabHolder).setTypeface(Typeface.DEFAULT);
                    }
                    TabHolder.getNameView(tabHolder).setTextColor(getResources().getColor(i == position ? R.color.color_312f2c : R.color.color_808080));
                    TabHolder.getNameView(tabHolder).setScaleX(scale);
                    TabHolder.getNameView(tabHolder).setScaleY(scale);

                    TabHolder.getNameView(tabHolder).setSelected(i == position);

                    TabHolder.getIconView(tabHolder).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

}
