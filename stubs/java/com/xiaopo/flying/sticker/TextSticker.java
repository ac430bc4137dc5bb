// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing one line of text at the size it was fitted to.
 */
public class TextSticker extends Sticker {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
    private String text;
    private float maxTextSize = 45f;
    private int width = 1;
    private int height = 1;

    public TextSticker(Context context, String text) {
        this.text = text;
        paint.setColor(Color.WHITE);
        resizeText();
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    /**
     * This stub stores the value as pixels and applies it only at the next resizeText call; the
     * library's setMaxTextSize converts the value from sp and sets the paint's text size at once.
     */
    public TextSticker setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return paint.getColor();
    }

    public TextSticker setTextBold(boolean bold) {
        paint.setFakeBoldText(bold);
        return this;
    }

    public Typeface getTypeFace() {
        return paint.getTypeface();
    }

    /**
     * Measures the text at the largest size and takes its bounds as the sticker's size.
     */
    public TextSticker resizeText() {
        // Unlike the library's TextSticker, which lowers the text size from the maximum until a
        // multi-line layout fits inside the sticker's drawable, this stub measures a single line
        // at maxTextSize and takes those bounds as the sticker's size, so the text is never
        // shrunk.
        paint.setTextSize(maxTextSize);
        Rect bounds = new Rect();
        String measured = text == null ? "" : text;
        paint.getTextBounds(measured, 0, measured.length(), bounds);
        width = Math.max(bounds.width(), 1);
        height = Math.max((int) (paint.descent() - paint.ascent()), 1);
        return this;
    }

    public int getTextWidth() {
        return width;
    }

    public int getTextHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        canvas.drawText(text == null ? "" : text, 0, -paint.ascent(), paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    // Text style kept with the sticker so the editor can read it back (added for the photo editor).
    private int strokeColor;
    private int shadowColor;
    private int backGroundColor;
    private float strokeProgress;
    private float textSeekProgress = 1f;
    private float bgSeekProgress = 1f;
    private float shadowSeekProgress = 1f;
    private String typeFaceName;
    private com.xiaopo.flying.entity.ColoursEntity coloursEntity;

    public TextSticker setShadowLayerColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public TextSticker setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public TextSticker setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
        return this;
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public TextSticker setStrokeProgress(float strokeProgress) {
        this.strokeProgress = strokeProgress;
        return this;
    }

    public float getStrokeProgress() {
        return strokeProgress;
    }

    public TextSticker setTextSeekProgress(float textSeekProgress) {
        this.textSeekProgress = textSeekProgress;
        return this;
    }

    public float getTextSeekProgress() {
        return textSeekProgress;
    }

    public TextSticker setBgSeekProgress(float bgSeekProgress) {
        this.bgSeekProgress = bgSeekProgress;
        return this;
    }

    public float getBgSeekProgress() {
        return bgSeekProgress;
    }

    public TextSticker setShadowSeekProgress(float shadowSeekProgress) {
        this.shadowSeekProgress = shadowSeekProgress;
        return this;
    }

    public float getShadowSeekProgress() {
        return shadowSeekProgress;
    }

    public TextSticker setTypeFaceName(String typeFaceName) {
        this.typeFaceName = typeFaceName;
        return this;
    }

    public String getTypeFaceName() {
        return typeFaceName;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public TextSticker setColoursEntity(com.xiaopo.flying.entity.ColoursEntity coloursEntity) {
        this.coloursEntity = coloursEntity;
        return this;
    }

    public com.xiaopo.flying.entity.ColoursEntity getColoursEntity() {
        return coloursEntity;
    }

    /**
     * The size the text was laid out at, before any zoom.
     */
    public int getStaticWidth() {
        return width;
    }

    public int getStaticHeight() {
        return height;
    }

    /**
     * The text drawn with its style (background, shadow, outline, colour) into a picture of its
     * own size.
     */
    public Drawable getTextDrawable() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        String shown = text == null ? "" : text;
        if (backGroundColor != 0) {
            canvas.drawColor((backGroundColor & 0x00FFFFFF) | ((int) (bgSeekProgress * 255) << 24));
        }
        Paint style = new Paint(paint);
        if (shadowColor != 0) {
            style.setShadowLayer(4f, 2f, 2f, (shadowColor & 0x00FFFFFF) | ((int) (shadowSeekProgress * 255) << 24));
        }
        if (strokeColor != 0) {
            Paint outline = new Paint(style);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(2f + strokeProgress * 8f);
            outline.setColor(strokeColor);
            canvas.drawText(shown, 0, -paint.ascent(), outline);
        }
        style.setAlpha((int) (textSeekProgress * 255));
        canvas.drawText(shown, 0, -paint.ascent(), style);
        return new android.graphics.drawable.BitmapDrawable(null, bitmap);
    }
}
