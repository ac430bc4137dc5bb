/*
 * Face orientation codes 0 to 3 (up, right, down, left), letting lint check ints such as onDraw's
 * orientation argument.
 */
package com.telbelor.face.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        FaceDirection.UP,
        FaceDirection.RIGHT,
        FaceDirection.DOWN,
        FaceDirection.LEFT
})
@Retention(RetentionPolicy.CLASS)

public @interface FaceDirection {
    /**
     * 0 人脸朝上 * 1 人脸朝右 * 2 人脸朝下 * 3 人脸朝左
     */
    int UP = 0;
    int RIGHT = 1;
    int DOWN = 2;
    int LEFT = 3;

}
