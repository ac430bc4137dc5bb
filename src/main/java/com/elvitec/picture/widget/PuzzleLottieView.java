/*
 * A tip overlay that inflates its layout into itself and shows a two-page ViewPager2 of Lottie
 * animations, with two indicator views that follow the current page. Pressing the know button
 * reports the click through two analytics calls, stores true under FIRST_PUZZLE in preferences and
 * hides the overlay with GONE. Each page's content is chosen by its adapter position, so the list
 * passed to the adapter only sets how many pages there are.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PuzzleLottieView extends RelativeLayout {
    public static final String FIRST_PUZZLE = "FIRST_PUZZLE";
    /**
     * Two entries give two pages, and convert ignores the string values.
     */
    private List<String> size = Arrays.asList("1", "2");


    private void hideTip(View view) {
        SCEntryReportUtils.reportClick("拼图编辑页点击蒙层知道了次数", "拼图编辑页");
        UMengAgent.onEvent("ptbjy_zdl_click");
        PrefsUtil.getInstance().putBoolean(FIRST_PUZZLE, true);
        setVisibility(GONE);
    }

    public PuzzleLottieView(Context context) {
        super(context);
    }

    public PuzzleLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    public PuzzleLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Attaching to this view (true) makes the returned view this layout itself, so the lookups
        // below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.puzzle_lottie_layout, this, true);

        PrefsUtil.getInstance().getBoolean(FIRST_PUZZLE, false);

        View viewOne = view.findViewById(R.id.view_one);
        View viewTwo = view.findViewById(R.id.view_two);
        // Page 0 is shown first, so the first indicator starts selected before any page callback
        // fires.
        viewOne.setSelected(true);
        viewTwo.setSelected(false);
        view.findViewById(R.id.know).setOnClickListener(v -> hideTip(v));

        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewpager2);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // For position 0 or 1, exactly one indicator ends up selected.
                viewOne.setSelected(position == 0);
                viewTwo.setSelected(position == 1);
            }
        });
        BaseQuickAdapter<String, BaseViewHolder> adapter = new PagerAdapter(R.layout.item_lottie_layout);
        viewPager2.setAdapter(adapter);
        adapter.setNewInstance(size);
    }

    /**
     * Binds each page's LottieAnimationView to an animation file and to the asset folder that
     * holds that animation's images.
     */
    public static class PagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PagerAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        public void convert(@NotNull BaseViewHolder holder, String s) {
            LottieAnimationView animationView = holder.getView(R.id.animation_view);
            // Position 0 shows the size animation, and every other position, here only position 1,
            // shows the location animation.
            if (holder.getAdapterPosition() == 0) {
                animationView.setImageAssetsFolder("puzzles/");
                animationView.setAnimation("puzzle_size.json");
            } else {
                animationView.setImageAssetsFolder("puzzleslocation/");
                animationView.setAnimation("puzzle_location.json");
            }


        }
    }
}
