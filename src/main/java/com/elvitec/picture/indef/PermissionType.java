/*
 * Defines 24 permission entry points as distinct ints from 1 to 24, so each value names exactly
 * one entry; with source retention only lint enforces the IntDef set.
 */
package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every constant declared below is listed here; a new constant must also be added to this list, or
 * lint flags its uses as invalid.
 */
@IntDef({PermissionType.HOME, PermissionType.FINISH, PermissionType.DETAIL, PermissionType.CATE, PermissionType.BANNER, PermissionType.PUZZLE, PermissionType.COLLECT, PermissionType.DETAIL_DOWNLOAD,
        PermissionType.CAMERA, PermissionType.VOLCANO_FINISH, PermissionType.VOLCANO, PermissionType.NEW_WALLER, PermissionType.WALLER, PermissionType.FIND_BANNER, PermissionType.MY_SOURCE_STICKER,
        PermissionType.MY_SOURCE_FILTER, PermissionType.FIND_GRAFFITI, PermissionType.CARTOON_HEAD, PermissionType.DEAL_CARTOON_PAGE, PermissionType.HEAD_BORDER,
        PermissionType.REPAIR, PermissionType.SKIN,PermissionType.WX_VIDEO_SHOW,PermissionType.SETTING_SWITCH})
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionType {
    int HOME = 1;
    int FINISH = 2;
    int DETAIL = 3;
    int CATE = 4;
    int BANNER = 5;
    int PUZZLE = 6;
    int COLLECT = 7;
    int DETAIL_DOWNLOAD = 8;
    int CAMERA = 9;
    //发现滤镜跳转相机的权限
    int VOLCANO_FINISH = 13;
    int VOLCANO = 12;
    //老壁纸页
    int WALLER = 11;
    // Values 10 to 13 are declared in reverse order, so go by the numbers, not the order, when
    // picking the next free value, which is currently 25.
    int FIND_BANNER = 10;
    //素材贴纸
    int MY_SOURCE_STICKER = 14;
    //素材滤镜
    int MY_SOURCE_FILTER = 15;
    //涂漆
    int FIND_GRAFFITI = 16;
    //头像相框权限
    int CARTOON_HEAD = 17;
    //处理卡通
    int DEAL_CARTOON_PAGE = 18;
    int HEAD_BORDER = 19;
    //新壁纸页
    int NEW_WALLER = 20;
    //消除笔
    int REPAIR = 21;
    //小片皮肤
    int SKIN = 22;
    //小视频开通入口
    int WX_VIDEO_SHOW = 23;
    int SETTING_SWITCH = 24;
}
