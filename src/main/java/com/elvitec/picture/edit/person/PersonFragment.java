/*
 * Hosts the portrait-beauty panel, which PersonFragmentViewModel drives through observed events
 * that hide the bottom tabs, select a function, fade the slider area and reset sliders. The host
 * supplies an OnPersonInterface, and lazyLoad passes it on to the view model, so it must be set
 * before the first lazy load. Resets come in two strengths: slider progress only, or progress plus
 * hiding every face-slider flag. The public resetStatus also clears the tabs and the view model's
 * values.
 */
package com.elvitec.picture.edit.person;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PersonFragmentLayoutBinding;

public class PersonFragment extends BaseFragment<PersonFragmentLayoutBinding, PersonFragmentViewModel>  {

    private OnPersonInterface listener;

    @Override
    public int  initContentView(LayoutInflater layoutInflater,
                                        @Nullable @org.jetbrains.annotations.Nullable ViewGroup viewGroup, @Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        return R.layout.person_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    /**
     * The Boolean argument is ignored, so every event hides all bottom tabs.
     */
    private void hideBottomTabs(Boolean hide){
        binding.personBottomTab.hideAll();
    }

    private void selectFunction(String mode){
        binding.personBottomTab.checkSomeFunction(mode);
    }

    /**
     * Restores slider positions but leaves the face-slider visibility flags as they are.
     */
    private void resetSeekBarsProgress(Boolean hide){
        resetStatus(false,true);
    }

    /**
     * Unlike resetSeekBarsProgress, this also hides all twelve face-slider flags.
     */
    private void resetAllStatus(Boolean hide){
        resetStatus(true,true);
    }

    @Override
    public void initViewObservable() {
        viewModel.notifyCancelFunction.observe(this, aBoolean -> hideBottomTabs(aBoolean));
        viewModel.checkSomeOneFunction.observe(this, s -> selectFunction(s));
        viewModel.notifyReset.observe(this, aBoolean -> resetSeekBarsProgress(aBoolean));
        viewModel.seekVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBeauty) {
                // Fades the slider area to full or zero alpha over 200 ms. Visibility changes only
                // when the fade ends, so a hidden layout becomes GONE, and stops taking space,
                // after it has faded out.
                binding.seekLayout
                        .animate()
                        .alpha(isBeauty ? 1 : 0)
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                binding.seekLayout.setVisibility(isBeauty ? View.VISIBLE : View.GONE);
                            }
                        })
                        .start();
            }
        });
        viewModel.oneKeyBeautyResetOther.observe(this,aBoolean -> resetAllStatus(aBoolean));
    }

    @Override
    public void lazyLoad() {
        viewModel.setOnPersonInterface(listener);
    }

    @Override
    public void stopLoad() {

    }

    /**
     * 恢复默认
     */
    public void resetStatus(){
        // If either the binding or the view model is still null, nothing is reset.
        if (binding != null && viewModel != null) {
            binding.personBottomTab.hideAll();
            resetStatus(true, true);
            viewModel.resetValue();
        }
    }

    /**
     * 设置监听
     */
    public void setOnPersonInterface(OnPersonInterface listener){
        this.listener = listener;
    }

    /**
     * The call is forwarded only once the view model exists; earlier calls are dropped.
     */
    public void unApply() {
        if (viewModel != null)
            viewModel.unApply();
    }

    /**
     * 人像美颜 恢复默认
     */
    private void resetStatus(final boolean restoryFace,boolean resetSeekValue){
        // Hides all twelve face-slider visibility flags so that none of them stays open.
        if (restoryFace) {
            viewModel.loseWeightSeekFaceVisible.set(false);
            viewModel.loseHeightSeekFaceVisible.set(false);
            viewModel.loseWhiteBeautySeekFaceVisible.set(false);
            viewModel.loseBuffingSeekFaceVisible.set(false);
            viewModel.loseFaceSeekFaceVisible.set(false);
            viewModel.bigEyeSeekFaceVisible.set(false);
            viewModel.brightEyeSeekFaceVisible.set(false);
            viewModel.heightNoseSeekFaceVisible.set(false);
            viewModel.blackEyeSeekFaceVisible.set(false);
            viewModel.textureSeekFaceVisible.set(false);
            viewModel.vFaceSeekFaceVisible.set(false);
            viewModel.moveChinSeekFaceVisible.set(false);

        }
        // Puts each slider back to its default: 50 for fat, height, whitening, buffing,
        // bright-eye, V-face and chin, and 80 for lose-face, big-eye, nose height, black-nose and
        // texture.
        if (resetSeekValue) {
            binding.seeFat.setSeekBarProgress(50);
            binding.seekHeight.setSeekBarProgress(50);
            binding.whiteSeek.setSeekBarProgress(50);
            binding.buffingSeek.setSeekBarProgress(50);
            binding.loseFaceSeek.setSeekBarProgress(80);
            binding.bigEyeSeek.setSeekBarProgress(80);
            binding.brightEyeSeek.setSeekBarProgress(50);
            binding.heightNoseSeek.setSeekBarProgress(80);
            binding.blackNoseSeek.setSeekBarProgress(80);
            binding.textureFaceSeek.setSeekBarProgress(80);
            binding.vFaceSeek.setSeekBarProgress(50);
            binding.moveChinSeek.setSeekBarProgress(50);
        }
    }

    /**
     * @desc: 美颜相关接口
     */
    public interface OnPersonInterface {
        /**
         * The view model can call these only after lazyLoad hands it this instance.
         */
        void personModel(String mode);
        void loseWeight(float progress);
        void loseHeight(float progress);
        void applyPerson(boolean apply);
        void unApplyPerson();
        void loseFace(float progress);
        void hideLeg();
        void showLeg();
        /**
         * 美型效果
         *
         * @param type  操作类型
         */
        void fixFace360(int type, float value);
    }
}
