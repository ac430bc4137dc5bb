package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: <PictureServerTag> 发现页服务器
 */
@IntDef({PictureServerTag.TAG_HOME, PictureServerTag.TAG_LUT, PictureServerTag.TAG_STICKER, PictureServerTag.TAG_TEXTURE, PictureServerTag.TAG_FILTER, PictureServerTag.TAG_CAMERA_STICKER})
@Retention(RetentionPolicy.SOURCE)
public @interface PictureServerTag {
    //首页
    int TAG_HOME = 1;
    //滤镜
    int TAG_LUT = 2;
    //贴纸
    int TAG_STICKER = 3;
    //纹理
    int TAG_TEXTURE = 4;
    //滤镜
    int TAG_FILTER = 7;
    //相机贴纸
    int TAG_CAMERA_STICKER = 9;
}
