package com.elvitec.picture.volcano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类型常量
 */
@Retention(RetentionPolicy.CLASS)
public @interface CartoonType {
    // 无类型
    String NONE = "NONE";
    // 皮克斯
    String PIXAR_CARTOON = "pixar";
    // 3D卡通
    String CARTOON_3D = "3d_cartoon";
    // 浮世绘动漫
    String UKIYOE_CARTOON = "ukiyoe_cartoon";
    // 恶魔
    String DEMON_CARTOON = "demon";
    // 天使
    String ANGEL_CARTOON = "angel";
    // 港漫
    String HK_CARTOON = "hkcartoon";
    //台漫
    String TC_CARTOON = "tccartoon";
    //美漫
    String AMERICAN_CARTOON = "amcartoon";
    //经典动漫
    String CLASSIC_CARTOON = "classic_cartoon";
    // 波普动漫
    String BOPU_CARTOON = "bopu_cartoon";
    // 游戏3D卡通
    String GAME_3D = "game_cartoon";
    // 日本动漫
    String JP_CARTOON = "jpcartoon";
    // 头像动漫
    String JP_CARTOON_HEAD = "jpcartoon_head";
}
