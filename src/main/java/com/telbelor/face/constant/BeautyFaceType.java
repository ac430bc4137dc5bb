/*
 * Integer codes for face beauty effects, checked by lint through IntDef wherever an int is
 * annotated with this type.
 */
package com.telbelor.face.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        BeautyFaceType.SMALL_FACE, // 瘦脸
        BeautyFaceType.BIG_EYE, // 大眼
        BeautyFaceType.LIGHT_EYE, //亮眼
        BeautyFaceType.BIG_NOSE,  // 大鼻 大嘴;
        BeautyFaceType.SMOOTH_FACE, //磨皮
        BeautyFaceType.BEAUTY_WHITE, //美白
        BeautyFaceType.BLACK_EYE,
        BeautyFaceType.TEXTURE_FACE, // 质感
        BeautyFaceType.MOVE_CHIN, //下巴
        BeautyFaceType.V_FACE, //v脸
        BeautyFaceType.ONE_KEY_BEAUTY, //一键美颜
})
@Retention(RetentionPolicy.CLASS)

public @interface BeautyFaceType {
    int SMALL_FACE = 0;
    int BIG_EYE = 1;
    int LIGHT_EYE = 2;
    int BIG_NOSE = 3;
    int SMOOTH_FACE = 4;
    int BEAUTY_WHITE = 5;
    int BLACK_EYE = 6;
    int TEXTURE_FACE = 7;
    // Codes are not contiguous: 8, 9 and 12 to 21 are not used here, and MOVE_CHIN (11) is
    // declared before V_FACE (10).
    int MOVE_CHIN = 11;
    int V_FACE = 10;
    int ONE_KEY_BEAUTY = 22;
}
