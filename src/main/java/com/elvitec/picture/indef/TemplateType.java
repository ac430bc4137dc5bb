/*
 * Template kinds as ints: 1 to 17 and 20 to 23 are the template types, while COMMON_TYPE sits at
 * 10011, far from them, so it cannot collide with any of them.
 */
package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * All 22 constants appear here and 18 and 19 are unused; a new type must go both below and into
 * this list for lint to accept it, because source retention drops the annotation at compile time.
 */
@IntDef({TemplateType.TEMPLATE,TemplateType.COMMON_TYPE, TemplateType.SMART, TemplateType.CAMERA, TemplateType.PUZZLE_SORT, TemplateType.PUZZLE, TemplateType.WATTER, TemplateType.LUT, TemplateType.STICK, TemplateType.TEXTURE, TemplateType.VOLCANO_MEME, TemplateType.VOLCANO_CARTOON, TemplateType.WEB, TemplateType.CARTOON_STYLE, TemplateType.REPAIR_PAINT, TemplateType.POSITION_THE_CAMERA,
        TemplateType.PERSON_BEAUTY,TemplateType.CAMERA_STICKER,TemplateType.NEW_WALLER,TemplateType.HEAD_BORDER,TemplateType.AUTO_BEAUTY,TemplateType.CAMERA_STICKER_FEATURE})
@Retention(RetentionPolicy.SOURCE)
public @interface TemplateType {
    //模板界别
    int TEMPLATE = 1;
    //智能换图
    int SMART = 2;
    //相机使用模板
    int CAMERA = 3;
    //拼图
    int PUZZLE = 4;
    //水印
    int WATTER = 5;
    //LUT
    int LUT = 6;
    //贴纸
    int STICK = 7;
    //纹理
    int TEXTURE = 8;
    //火山的全部恶搞
    int VOLCANO_MEME = 9;
    //卡通
    int VOLCANO_CARTOON = 10;
    //网页链接
    int WEB = 11;
    //动漫风格
    int CARTOON_STYLE = 12;
    // 修复
    int REPAIR_PAINT = 13;
    // 定位相机
    int POSITION_THE_CAMERA = 14;
    //美颜
    int PERSON_BEAUTY = 15;
    //拼图排序
    int PUZZLE_SORT = 16;
    //相机贴纸
    int CAMERA_STICKER = 17;
    //相机特效
    int CAMERA_STICKER_FEATURE = 23;
    //壁纸
    int NEW_WALLER = 20;
    //头像边框
    int HEAD_BORDER = 21;
    //自动美颜
    int AUTO_BEAUTY = 22;
    //判断模板界别
    int COMMON_TYPE = 10011;
}
