/*
 * Defines the callbacks a sticker renderer reports through: which trigger type the current sticker
 * uses and whether a face is present, plus the int-to-type mapping.
 */
package com.syronix.android.util;

/**
 * 贴纸类型改变监听
 */
public interface StickerListener {

    enum StickerType {
        NORMAL,
        MOUTHOPEN,
        EYEBLINK;

        /**
         * Maps 1 to MOUTHOPEN and 2 to EYEBLINK; 0 and any other value give NORMAL.
         */
        public static StickerType getType(int type) {
            switch (type) {
                case 0:
                default:
                    return NORMAL;
                case 1:
                    return MOUTHOPEN;
                case 2:
                    return EYEBLINK;

            }
        }
    }


    /**
     * 贴纸类型
     * @param type 贴纸类型
     * @see StickerListener.StickerType
     */
    void onStickerType(StickerType type);

    /**
     * 检测
     * 是否检测到人脸
     * @param exists true存在人脸
     */
    void onFaceExists(boolean exists);

}
