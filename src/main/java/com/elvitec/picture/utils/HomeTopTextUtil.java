/*
 * Keeps one rotating text pointer for each of four slots, stored as an int in StoreImpl under its
 * own key. changeTextDescPointerIndex moves one slot's pointer forward by one. updateText later
 * reads all four pointers, resets any that ran past its array to 0, writes that 0 back, and sets
 * four observable fields from the arrays. Pointers are bounded only when updateText runs, so
 * repeated increments can leave a stored value past the array end until the next update.
 */
package com.elvitec.picture.utils;

import androidx.annotation.IntDef;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.store.StoreImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeTopTextUtil {
    /**
     * StoreImpl keys for the four pointers. Each missing key reads as 0.
     */
    private static final String FIX_IMAGE_INDEX_KEY = "FIX_IMAGE_INDEX_KEY";
    private static final String TRANSFORM_INDEX_KEY = "TRANSFORM_INDEX_KEY";
    private static final String ERASE_INDEX_KEY = "ERASE_INDEX_KEY";
    private static final String CARTOON_HEAD_INDEX_KEY = "CARTOON_HEAD_INDEX_KEY";

    /**
     * With a single entry, any pointer of 1 or more resets to 0 in updateText, so this slot always
     * shows this text.
     */
    private static final String[] fixImageDescArray = {
            "精选动漫壁纸"
    };


    /**
     * With two entries, the pointer cycles 0, 1, 0. For example, a stored 1 is incremented to 2,
     * and updateText then resets it to 0.
     */
    private static final String[] transformDescArray = {
            "抖音同款漫画", "日漫国潮萌漫"
    };


    private static final String[] eraseDescArray = {
            "QQ微信换肤"
    };

    private static final String[] cartoonHeadDescArray = {
            "动态来电秀"
    };

    @IntDef({
            TextType.none,
            TextType.fixImage,
            TextType.transform,
            TextType.erase,
            TextType.cartoonHead,
            TextType.wx_video_show
    })
    @Retention(RetentionPolicy.CLASS)

    public @interface TextType {
        int none = -1;
        int fixImage = 0;
        int transform = 1;
        int erase = 2;
        int cartoonHead = 3;
        int wx_video_show = 4;
    }

    /**
     * 改变文字指标
     */
    public static void changeTextDescPointerIndex(@TextType int textType) {
        // Each slot does read, increment, write: a missing key starts at 0, so the first call
        // stores 1. none, wx_video_show and any other value reach default and change nothing.
        switch (textType) {
            case TextType.fixImage:
                int fixIndex = StoreImpl.getInstance().getInt(FIX_IMAGE_INDEX_KEY, 0);
                StoreImpl.getInstance().putInt(FIX_IMAGE_INDEX_KEY, ++fixIndex);
                break;
            case TextType.transform:
                int trIndex = StoreImpl.getInstance().getInt(TRANSFORM_INDEX_KEY, 0);
                StoreImpl.getInstance().putInt(TRANSFORM_INDEX_KEY, ++trIndex);
                break;
            case TextType.erase:
                int eraIndex = StoreImpl.getInstance().getInt(ERASE_INDEX_KEY, 0);
                StoreImpl.getInstance().putInt(ERASE_INDEX_KEY, ++eraIndex);
                break;
            case TextType.cartoonHead:
                int carIndex = StoreImpl.getInstance().getInt(CARTOON_HEAD_INDEX_KEY, 0);
                StoreImpl.getInstance().putInt(CARTOON_HEAD_INDEX_KEY, ++carIndex);
                break;
            default:
        }
    }

    @SafeVarargs
    public static void updateText(ObservableField<String>... fields) {
        // With fewer than four fields, the method returns without touching the stored pointers.
        // Fields after the fourth are ignored.
        if (fields == null || fields.length < 4) {
            return;
        }

        int fixIndex = StoreImpl.getInstance().getInt(FIX_IMAGE_INDEX_KEY, 0);
        int trIndex = StoreImpl.getInstance().getInt(TRANSFORM_INDEX_KEY, 0);
        int eraIndex = StoreImpl.getInstance().getInt(ERASE_INDEX_KEY, 0);
        int carIndex = StoreImpl.getInstance().getInt(CARTOON_HEAD_INDEX_KEY, 0);

        // 指标越界时回到第一条文案
        if (fixIndex >= fixImageDescArray.length) {
            fixIndex = 0;
            StoreImpl.getInstance().putInt(FIX_IMAGE_INDEX_KEY, fixIndex);
        }
        if (trIndex >= transformDescArray.length) {
            trIndex = 0;
            StoreImpl.getInstance().putInt(TRANSFORM_INDEX_KEY, trIndex);
        }
        if (eraIndex >= eraseDescArray.length) {
            eraIndex = 0;
            StoreImpl.getInstance().putInt(ERASE_INDEX_KEY, eraIndex);
        }
        if (carIndex >= cartoonHeadDescArray.length) {
            carIndex = 0;
            StoreImpl.getInstance().putInt(CARTOON_HEAD_INDEX_KEY, carIndex);
        }

        // The field order is fixed: 0 fixImage, 1 transform, 2 erase, 3 cartoonHead. Each index is
        // below its array length here because of the resets above.
        fields[0].set(fixImageDescArray[fixIndex]);
        fields[1].set(transformDescArray[trIndex]);
        fields[2].set(eraseDescArray[eraIndex]);
        fields[3].set(cartoonHeadDescArray[carIndex]);
    }
}
