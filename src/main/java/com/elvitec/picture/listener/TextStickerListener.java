/*
 * Callbacks from the text sticker page to its host. Each replace method hands over one edited
 * property: the content, a colour with its slider value, the stroke, the background, the shadow,
 * or a typeface with its font file path. The last three methods are plain signals that take no
 * arguments.
 */
package com.elvitec.picture.listener;

import android.graphics.Typeface;

import com.xiaopo.flying.entity.ColoursEntity;

/**
 * 文字页回调
 */
public interface TextStickerListener {

    void replaceTextContent(String textContent);

    void replaceTextColor(int textColor, float textSeekValue);

    void replaceTextStrokeColor(int color);

    void replaceStrokeWidth(float strokeWidth);

    void replaceBackGroundColor(int backGroundColor, float backGroundSeekProgress);

    void replaceBackShadowColor(int shadowColor, float shadowSeekValue);

    void replaceTypeface(Typeface typeface, String fontPath);

    void replaceTextColours(ColoursEntity coloursEntity);

    void applyTextSticker();

    void unApplyTextSticker();

    void closeTextStickerFragment();
}
