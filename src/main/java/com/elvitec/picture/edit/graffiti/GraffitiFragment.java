/*
 * Brush panel fragment that binds GraffitiFragmentViewModel. It does its one-time setup on the
 * first lazyLoad after its view is created, and it hands the host's GraffitiEditListener to the
 * view model at that point. The view model's showColor event drives animateScroller, which slides
 * the colour scroller out of view and back. Host calls such as setGraffitiCount and unApply are
 * forwarded only when the view model exists.
 */
package com.elvitec.picture.edit.graffiti;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.GraffitiFragmentLayoutBinding;

import com.elvitec.picture.listener.GraffitiEditListener;

public class GraffitiFragment extends BaseFragment<GraffitiFragmentLayoutBinding, GraffitiFragmentViewModel> {
    /**
     * Set when the layout is chosen and cleared after the first lazyLoad, so the setup runs again
     * only after the view is recreated.
     */
    private boolean isCreate;
    private GraffitiEditListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.graffiti_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }


    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public void initViewObservable() {
        viewModel.showColor.observe(this, this::animateScroller);
    }

    /**
     * True while the scroller is slid away. It turns repeated hide or repeated show events into
     * no-ops, so the translation never doubles.
     */
    public boolean animation = false;

    // Slides the scroller up out of view when hidden and back down when shown
    private void animateScroller(Boolean show) {
        if (!show) {
            if (animation) {
                return;
            }
            // The offset is the negative of the scrollerWidget height plus 15dp. The height is
            // read when the animation starts, and each slide lasts 100ms.
            ObjectAnimator.ofFloat(binding.rcvScroller, "translationY", 0.0f,
                    -(binding.scrollerWidget.getHeight() + DisplayUtil.dp2px(getActivity(), 15f))).setDuration(100).start();
            animation = true;
        } else {
            if (!animation) {
                return;
            }
            ObjectAnimator.ofFloat(binding.rcvScroller, "translationY",
                    -(binding.scrollerWidget.getHeight() + DisplayUtil.dp2px(getActivity(), 15f)), 0.0f).setDuration(100).start();
            animation = false;
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            binding.seekSize.setTvName("粗细");
            binding.ring.setDefault(getResources().getColor(R.color.color_d35550));
            //初始化画笔大小
            binding.seekSize.setSeekBarProgress(30);
            isCreate = false;
            viewModel.setOnGraffitiItemCheckListener(listener);
        }

    }

    public void setGraffitiCount(boolean canUndo) {
        if (viewModel != null) {
            viewModel.graffitiCount.set(canUndo);
        }
    }

    /**
     * Must be called before the first lazyLoad, because the listener is passed on to the view
     * model only there.
     */
    public void setOnGraffitiItemCheckListener(GraffitiEditListener listener) {
        this.listener = listener;
    }

    public void unApply() {
        if (viewModel != null) {
            viewModel.unApply();
        }
    }

}
