/*
 * Backs the text-sticker style panel. One view model serves as the color, category and slider
 * callback for the text, stroke, background and shadow categories, and forwards each change to a
 * TextStickerListener. The title set by checkTitle picks the branch in checkCurrentColor,
 * clearColor and realProgressChanged, so the category must be chosen before color or slider input
 * is applied. Per-category colors and opacity factors are kept here, so a new color reuses the
 * current opacity and a slider move reuses the current color. Observable fields and one-shot
 * events drive the bound views, and onCreate and onDestroy pair a message-bus registration that
 * toggles useColours.
 */
package com.elvitec.picture.edit.textsticker.style;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import androidx.core.graphics.ColorUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.AutoColorTab;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.StyleFunctionBottom;
import com.elvitec.picture.entity.MessageEvent;

import com.elvitec.picture.listener.TextStickerListener;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StyleFragmentViewModel extends BaseViewModel implements AutoColorTab.OnAutoColorListener, StyleFunctionBottom.OnStyleCurrentListener, NewSeekBarTab.OnNewSeeBarTabListener {
    /**
     * Receives the rendered changes. It stays null until setOnTextStickerListener is called, and
     * every call below checks for null, so earlier input only updates the observable state.
     */
    private TextStickerListener listener;
    /**
     * Each listener field is seeded with this instance, so the bound AutoColorTab,
     * StyleFunctionBottom and NewSeekBarTab widgets all call back into the overrides below.
     */
    public ObservableField<AutoColorTab.OnAutoColorListener> textAutoColorListener = new ObservableField<>(this);
    public ObservableField<AutoColorTab.OnAutoColorListener> strokeAutoColorListener = new ObservableField<>(this);
    public ObservableField<AutoColorTab.OnAutoColorListener> bgAutoColorListener = new ObservableField<>(this);
    public ObservableField<AutoColorTab.OnAutoColorListener> shadowAutoColorListener = new ObservableField<>(this);
    public ObservableField<StyleFunctionBottom.OnStyleCurrentListener> styleCurrentListener = new ObservableField<>(this);
    /**
     * Selected category starts as "文本", matching textAutoColorVisible being true. Any title other
     * than "阴影", "描边" or "背景" falls to the text branches.
     */
    private String title = "文本";
    public ObservableField<Boolean> textAutoColorVisible = new ObservableField<>(true);
    public ObservableField<Boolean> strokeAutoColorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> bgAutoColorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> shadowAutoColorVisible = new ObservableField<>(false);
    /**
     * One-shot signals that clearColor posts with true after it resets a category.
     */
    public SingleLiveEvent<Boolean> textDefault = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> strokeDefault = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> bgDefault = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shadowDefault = new SingleLiveEvent<>();
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> textSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> strokeSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> bgSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> shadowSeekListener = new ObservableField<>(this);
    public ObservableField<String> textSeekName = new ObservableField<>("透明度");
    public ObservableField<String> strokeSeekName = new ObservableField<>("粗细");
    public ObservableField<String> bgSeekName = new ObservableField<>("透明度");
    public ObservableField<String> shadowSeekName = new ObservableField<>("透明度");
    /**
     * Slider positions run from 0 to 100. Stroke starts at 50, which realProgressChanged maps to
     * width 0.5.
     */
    public ObservableField<Integer> textSeekProgress = new ObservableField<>(100);
    public ObservableField<Integer> strokeSeekProgress = new ObservableField<>(50);
    public ObservableField<Integer> bgSeekProgress = new ObservableField<>(100);
    public ObservableField<Integer> shadowSeekProgress = new ObservableField<>(100);
    /**
     * Colors are stored as picked, and opacity is applied only when they are sent to the listener.
     * contentColor -1 is 0xFFFFFFFF, the same opaque white that clearColor restores.
     */
    public ObservableField<Integer> shadowLayerColor = new ObservableField<>(0);
    public ObservableField<Integer> strokeColor = new ObservableField<>(0);
    public ObservableField<Integer> contentColor = new ObservableField<>(-1);
    public ObservableField<Integer> backGroundColor = new ObservableField<>(0);
    /**
     * Posted true once a color is picked and false on clear.
     */
    public SingleLiveEvent<Boolean> strokeSeekEnable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> bgSeekEnable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shadowSeekEnable = new SingleLiveEvent<>();
    /**
     * Mirrors the USE_COLOURS and USE_COLOURS_CLEAR bus messages.
     */
    public SingleLiveEvent<Boolean> useColours = new SingleLiveEvent<>();
    /**
     * Opacity factors from progress / 100, or as StyleFragment's progress setters pass them, kept
     * so that picking a new color reuses the slider's current opacity.
     */
    float currentShadow = 1.0f; // 阴影
    float currentTx = 1.0f; // 文本
    float currentBg = 1.0f; // 背景


    public StyleFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 选取某一个颜色进行设置
     */


    @Override
    public void checkCurrentColor(int color) {
        switch (title) {
            case "阴影":
                shadowLayerColor.set(color);
                // Example: currentShadow 1.0 gives alpha 255. After the slider is set to 40, 0.4
                // gives 102, which setAlphaComponent writes over the picked color's alpha byte.
                int shadowAlpha = (int) (currentShadow * 255);
                if (listener != null) {
                    listener.replaceBackShadowColor(ColorUtils.setAlphaComponent(shadowLayerColor.get(), shadowAlpha), currentShadow);
                }
                shadowSeekEnable.postValue(true);
                break;
            case "描边":
                if (listener != null) {
                    // Stroke color is passed as picked. The stroke slider controls width rather
                    // than opacity, so no factor is applied here.
                    listener.replaceTextStrokeColor(color);
                }
                strokeSeekEnable.postValue(true);
                strokeColor.set(color);
                break;
            case "背景":
                int bgAlpha = (int) (currentBg * 255);
                backGroundColor.set(color);
                if (listener != null) {
                    listener.replaceBackGroundColor(ColorUtils.setAlphaComponent(backGroundColor.get(), bgAlpha), currentBg);
                }
                bgSeekEnable.postValue(true);
                break;
            default:
                // The default branch covers "文本" and any unmatched title. No enable event is
                // posted for the text slider.
                contentColor.set(color);
                int textAlpha = (int) (currentTx * 255);
                if (listener != null) {
                    listener.replaceTextColor(ColorUtils.setAlphaComponent(contentColor.get(), textAlpha), currentTx);
                }
                break;
        }
    }

    /**
     * 选取某一个类别
     */

    @Override
    public void checkTitle(String title) {
        this.title = title;
        // At most one visibility flag becomes true, and an unmatched title hides all four.
        textAutoColorVisible.set(title.equals("文本"));
        strokeAutoColorVisible.set(title.equals("描边"));
        bgAutoColorVisible.set(title.equals("背景"));
        shadowAutoColorVisible.set(title.equals("阴影"));

    }

    /**
     * 清除当前颜色
     */

    @Override
    public void clearColor() {
        switch (title) {
            case "阴影":
                // Shadow goes back to transparent 0, with factor 1.0 and slider 100, so a later
                // pick starts fully opaque.
                shadowLayerColor.set(0);
                currentShadow = 1.0f;
                shadowSeekProgress.set(100);
                if (listener != null) {
                    listener.replaceBackShadowColor(0, currentShadow);
                }
                shadowSeekEnable.postValue(false);
                shadowDefault.postValue(true);
                break;
            case "描边":
                strokeColor.set(0);
                // 50 and 0.5f follow realProgressChanged's progress / 100 mapping, keeping slider
                // and width in step.
                strokeSeekProgress.set(50);
                if (listener != null) {
                    listener.replaceStrokeWidth(0.5f);
                }
                if (listener != null) {
                    listener.replaceTextStrokeColor(0);
                }
                strokeSeekEnable.postValue(false);
                strokeDefault.postValue(true);
                break;
            case "背景":
                backGroundColor.set(0);
                currentBg = 1.0f;
                bgSeekProgress.set(100);
                if (listener != null) {
                    listener.replaceBackGroundColor(0, currentBg);
                }
                bgSeekEnable.postValue(false);
                bgDefault.postValue(true);
                break;
            default:
                contentColor.set(0xFFFFFFFF);
                textSeekProgress.set(100);
                currentTx = 1.0f;
                if (listener != null) {
                    listener.replaceTextColor(0xFFFFFFFF, currentTx);
                }
                textDefault.postValue(true);
                break;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onMessageEvent receive bus posts. It is paired with the unregister in
        // onDestroy so the bus stops holding this instance.
        MessageBus.getDefault().register(this);
        textAutoColorVisible.set(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread. Null events, null messages and any other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null != event && null != event.getMessage()) {
            if (event.getMessage().equals("USE_COLOURS")) {
                useColours.postValue(true);
            } else if (event.getMessage().equals("USE_COLOURS_CLEAR")) {
                useColours.postValue(false);
            }
        }
    }

    /**
     * Intermediate drag positions are not acted on, and only realProgressChanged applies values.
     */
    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void realProgressChanged(int progress) {
        Logger.exi(Logger.ljl, "StyleFragmentViewModel-realProgressChanged-195-" , progress);
        // 进度最小为 1
        if (progress == 0) {
            progress = 1;
        }
        switch (title) {
            case "阴影":
                currentShadow = (float) progress / 100.f;
                shadowSeekProgress.set(progress);
                int shadowAlpha = (int) (255 * currentShadow);
                if (listener != null) {
                    listener.replaceBackShadowColor(ColorUtils.setAlphaComponent(shadowLayerColor.get(), shadowAlpha), currentShadow);
                }
                break;
            case "描边":
                // Width is progress / 100, so 75 gives 0.75 and the smallest width is 0.01.
                float stroke = (float) progress / 100.f;
                if (listener != null) {
                    listener.replaceStrokeWidth(stroke);
                }
                break;
            case "背景":
                // The factor is stored so that checkCurrentColor reuses it when a new background
                // color is picked.
                currentBg = (float) progress / 100.f;
                bgSeekProgress.set(progress);
                int bgAlpha = (int) (255 * currentBg);
                if (listener != null) {
                    listener.replaceBackGroundColor(ColorUtils.setAlphaComponent(backGroundColor.get(), bgAlpha), currentBg);
                }
                break;
            default:
                // Text opacity follows the same mapping, and the stored factor lets the next text
                // color pick keep this alpha.
                currentTx = (float) progress / 100.f;
                textSeekProgress.set(progress);
                int textAlpha = (int) (255 * currentTx);
                if (listener != null) {
                    listener.replaceTextColor(ColorUtils.setAlphaComponent(contentColor.get(), textAlpha), currentTx);
                }
                break;
        }
    }


    /**
     * Replaces any earlier listener, and later changes go only to the new one.
     */
    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }

}
