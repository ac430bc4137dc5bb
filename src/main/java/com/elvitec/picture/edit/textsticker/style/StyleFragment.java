/*
 * Drives the style panel for a text sticker, where the text, stroke, background and shadow rows
 * each pair a colour tab with a seek bar. The host pushes a sticker's current values in through
 * the setters, which write the view model's fields and update the colour tabs. The view model's
 * LiveData, observed from initViewObservable, then reset rows to defaults, switch seek bars and
 * clear buttons on or off, and lock rows while a colour scheme is in use. lazyLoad derives the
 * enable states once per created view and hands the listener over.
 */
package com.elvitec.picture.edit.textsticker.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.StyleFramgnetLayoutBinding;

import com.elvitec.picture.listener.TextStickerListener;

public class StyleFragment extends BaseFragment<StyleFramgnetLayoutBinding, StyleFragmentViewModel> {
    /**
     * Static, so the flag is shared by every instance: initContentView raises it and the next
     * lazyLoad of any instance consumes it.
     */
    private static boolean isCreate;
    private TextStickerListener listener;

    /**
     * The posted value is not read; any post resets the row. The four resets differ only in the
     * tab flag, true for text alone, and in the progress, 50 for stroke and 100 for the others.
     */
    private void onTextDefaultChanged(Boolean aBoolean) {
        binding.textColorTab.setDefaultColor(true);
        binding.textSeek.setSeekBarProgress(100);
    }

    private void onStrokeDefaultChanged(Boolean aBoolean) {
        binding.strokeColorTab.setDefaultColor(false);
        binding.strokeSeek.setSeekBarProgress(50);
    }

    private void onBgDefaultChanged(Boolean aBoolean) {
        binding.bgColorTab.setDefaultColor(false);
        binding.bgSeek.setSeekBarProgress(100);
    }

    /**
     * 阴影恢复初始值
     */
    private void onShadowDefaultChanged(Boolean aBoolean) {
        binding.shadowColorTab.setDefaultColor(false);
        binding.shadowSeek.setSeekBarProgress(100);
    }

    /**
     * The seek bar and the tab's clear button are switched together, here and for the background
     * and shadow rows.
     */
    private void onStrokeSeekEnableChanged(Boolean enable) {
        binding.strokeSeek.enableSeek(enable);
        binding.strokeColorTab.setClearEnable(enable);
    }

    private void onBgSeekEnableChanged(Boolean enable) {
        binding.bgSeek.enableSeek(enable);
        binding.bgColorTab.setClearEnable(enable);
    }

    private void onShadowSeekEnableChanged(Boolean enable) {
        binding.shadowSeek.enableSeek(enable);
        binding.shadowColorTab.setClearEnable(enable);
    }

    /**
     * A colour scheme in use locks the text, stroke and shadow rows and passes each tab a row
     * label. The background row is not touched, so it stays editable.
     */
    private void onUseColoursChanged(Boolean use) {
        binding.textSeek.enableSeek(!use);
        binding.textColorTab.setClearEnable(!use);
        binding.textColorTab.setColorEnable(!use);
        binding.textColorTab.setUseColours(use, "文本");
        binding.strokeSeek.enableSeek(!use);
        binding.strokeColorTab.setClearEnable(!use);
        binding.strokeColorTab.setColorEnable(!use);
        binding.strokeColorTab.setUseColours(use, "描边");
        binding.shadowSeek.enableSeek(!use);
        binding.shadowSeek.setUseColours(use, "阴影");
        binding.shadowColorTab.setClearEnable(!use);
        binding.shadowColorTab.setColorEnable(!use);
        binding.shadowColorTab.setUseColours(use, "阴影");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.style_framgnet_layout;
    }

    @Override
    public void initViewObservable() {
        viewModel.textDefault.observe(this, this::onTextDefaultChanged);
        viewModel.strokeDefault.observe(this, this::onStrokeDefaultChanged);
        viewModel.bgDefault.observe(this, this::onBgDefaultChanged);
        viewModel.shadowDefault.observe(this, this::onShadowDefaultChanged);
        viewModel.strokeSeekEnable.observe(this, this::onStrokeSeekEnableChanged);
        viewModel.bgSeekEnable.observe(this, this::onBgSeekEnableChanged);
        viewModel.shadowSeekEnable.observe(this, this::onShadowSeekEnableChanged);
        viewModel.useColours.observe(this, this::onUseColoursChanged);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // postValue delivers later on the main thread. A colour of 0 means none, so that row's
            // seek bar and clear button start disabled.
            viewModel.strokeSeekEnable.postValue(viewModel.strokeColor.get() != 0);
            viewModel.bgSeekEnable.postValue(viewModel.backGroundColor.get() != 0);
            viewModel.shadowSeekEnable.postValue(viewModel.shadowLayerColor.get() != 0);
        }
        // Runs on every lazyLoad, so a listener set later is picked up the next time.
        viewModel.setOnTextStickerListener(listener);
    }

    @Override
    public void stopLoad() {

    }

    /**
     * 设置背景颜色
     * @param color 颜色
     */
    public void setBackGroundColor(int color) {
        // The binding is needed here for the colour tab, so both must exist; calls made before the
        // view is created are dropped.
        if (viewModel == null || binding == null) return;
        viewModel.backGroundColor.set(color);
        binding.bgColorTab.setCurrentColor(color);
        // Setting colour 0 disables the background seek bar, matching how lazyLoad derives it.
        viewModel.bgSeekEnable.postValue(color != 0);
    }

    /**
     * 设置背景进度条进度
     * @param alpha 0~1 的比例
     */
    public void setBgSeekProgress(float alpha) {
        if (viewModel == null) return;
        // Alpha is scaled to a percentage and truncated, so 0.555 gives 55; the raw alpha is kept
        // in currentBg.
        viewModel.bgSeekProgress.set((int) (alpha * 100));
        viewModel.currentBg = alpha;
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置阴影颜色
     * @param color 颜色
     */
    public void setShadowColor(int color) {
        if (viewModel == null || binding == null) return;
        viewModel.shadowLayerColor.set(color);
        binding.shadowColorTab.setCurrentColor(color);
        viewModel.shadowSeekEnable.postValue(color != 0);
    }

    /**
     * 设置阴影进度条进度
     * @param alpha 0~1 的比例
     */
    public void setShadowSeekProgress(float alpha) {
        if (viewModel == null) return;
        viewModel.shadowSeekProgress.set((int) (alpha * 100));
        viewModel.currentShadow = alpha;
    }

    /**
     * 设置描边颜色
     * @param color 颜色
     */
    public void setStrokeColor(int color) {
        if (viewModel == null || binding == null) return;
        viewModel.strokeColor.set(color);
        binding.strokeColorTab.setCurrentColor(color);
        viewModel.strokeSeekEnable.postValue(color != 0);
    }

    /**
     * 设置描边进度条进度
     * @param alpha 0~1 的比例
     */
    public void setStrokeProgress(float alpha) {
        if (viewModel == null) return;
        viewModel.strokeSeekProgress.set((int) (alpha * 100));
    }

    /**
     * 设置字体颜色
     * @param color 颜色
     */
    public void setTextColor(int color) {
        // Unlike the stroke, background and shadow setters, this one posts no enable state for the
        // text row.
        if (viewModel == null || binding == null) return;
        viewModel.contentColor.set(color);
        binding.textColorTab.setCurrentColor(color);
    }

    /**
     * 设置字体进度条进度
     * @param alpha 0~1 的比例
     */
    public void setTextSeekProgress(float alpha) {
        if (viewModel == null) return;
        viewModel.textSeekProgress.set((int) (alpha * 100));
        viewModel.currentTx = alpha;
    }
}
