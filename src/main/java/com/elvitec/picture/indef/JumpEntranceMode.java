package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: <JumpEntranceMode> //跳转至编辑页面的分类
 */
@IntDef({JumpEntranceMode.CAMERA_FINISH, JumpEntranceMode.MY_FRAGMENT_COLLECT, JumpEntranceMode.PIC_FRAGMENT_LABEL, JumpEntranceMode.LEAD_FRAGMENT_ENTRANCE, JumpEntranceMode.PUZZLE_LEAD_FRAGMENT_ENTRANCE,
        JumpEntranceMode.PIC_FRAGMENT_LABEL_USER_GENEITY, JumpEntranceMode.HOME_FRAGMENT_BANNER, JumpEntranceMode.ICON_INSERT, JumpEntranceMode.PROTOCOL_INSERT, JumpEntranceMode.CHOICENESS_INSERT
        , JumpEntranceMode.GO_TO_RETOUCH, JumpEntranceMode.CUT_OUT_INSERT, JumpEntranceMode.SMART_TEMPLATE, JumpEntranceMode.CAMERA_INSERT, JumpEntranceMode.FIND_BANNER, JumpEntranceMode.DETAIL_SINGLE,JumpEntranceMode.WALLER,
        JumpEntranceMode.VOLCANO, JumpEntranceMode.MY_SOURCE_STICKER, JumpEntranceMode.MY_SOURCE_FILTER, JumpEntranceMode.FIND_GRAFFITI, JumpEntranceMode.CARTOON_HEAD, JumpEntranceMode.DEAL_CARTOON_PAGE,
        JumpEntranceMode.PUZZLE_SINGLE_PICK_PICTURE, JumpEntranceMode.HEAD_BORDER, JumpEntranceMode.ALONE_REPAIR})
@Retention(RetentionPolicy.SOURCE)
public @interface JumpEntranceMode {
    //ALONE_REPAIR = 26   消除笔独立页面
    //HEAD_BORDER = 25      照片头像边框单独页面
    //CAMERA_FINISH = 24  拍照空白页直接进入编辑页
    //PUZZLE_SINGLE_PICK_PICTURE = 23  拼图多图换成单图
    //DEAL_CARTOON_PAGE = 22  处理卡通页入口
    //CARTOON_HEAD = 21   添加头像相框入口
    //FIND_GRAFFITI = 20   发现页涂鸦调整
    //MY_SOURCE_FILTER = 19   素材滤镜调整
    //MY_SOURCE_STICKER = 18   素材贴纸调整
    //VOLCANO = 17   小视频开通入口
    //WALLER = 16   插入模板的壁纸
    //DETAIL_SINGLE = 15   插入模板的单模板
    //FIND_BANNER = 14   首页插入发现页的banner
    //CAMERA_INSERT = 13   拍照编辑（从原来的WEBVIEW跳转至编辑页急用插入模板形态）
    //SMART_TEMPLATE = 12   首页插入智能模板
    //CUT_OUT_INSERT = 11    首页插入换背景的模板
    //GO_TO_RETOUCH = 10    首页插入消除笔
    //CHOICENESS_INSERT = 9   插入兴趣标签
    //PROTOCOL_INSERT = 8   插入进入具体页面
    //ICON_INSERT = 7   展示icon
    //HOME_FRAGMENT_BANNER = 6  首页中的banner
    //PIC_FRAGMENT_LABEL_USER_GENEITY = 5  兴趣标签
    //PUZZLE_LEAD_FRAGMENT_ENTRANCE = 4  首页入口-拼图拼图
    //LEAD_FRAGMENT_ENTRANCE = 3 首页入口-去编辑
    //PIC_FRAGMENT_LABEL = 2 发现页具体标签页
    //MY_FRAGMENT_COLLECT = 1  收藏页收藏的作品
    int CAMERA_FINISH = 24;
    // Values run 1 to 26 with no gaps and no 0, but CAMERA_FINISH (24) is declared above out of
    // order. Add a new entry as 27 and list it in @IntDef too. Source retention means lint alone
    // checks this, so at runtime any int passes.
    int MY_FRAGMENT_COLLECT = 1;
    int PIC_FRAGMENT_LABEL = 2;
    int LEAD_FRAGMENT_ENTRANCE = 3;
    int PUZZLE_LEAD_FRAGMENT_ENTRANCE = 4;
    int PIC_FRAGMENT_LABEL_USER_GENEITY = 5;
    int HOME_FRAGMENT_BANNER = 6;
    int ICON_INSERT = 7;
    // InterestViewModel sends this mode to SplashActivity whenever it leaves the interest page.
    int PROTOCOL_INSERT = 8;
    int CHOICENESS_INSERT = 9;
    int GO_TO_RETOUCH = 10;
    int CUT_OUT_INSERT = 11;
    int SMART_TEMPLATE = 12;
    int CAMERA_INSERT = 13;
    int FIND_BANNER = 14;
    int DETAIL_SINGLE = 15;
    int WALLER = 16;
    int VOLCANO = 17;
    int MY_SOURCE_STICKER = 18;
    int MY_SOURCE_FILTER = 19;
    int FIND_GRAFFITI = 20;
    int CARTOON_HEAD = 21;
    int DEAL_CARTOON_PAGE = 22;
    //拼图切图到编辑页
    int PUZZLE_SINGLE_PICK_PICTURE = 23;
    //头像边框
    int HEAD_BORDER = 25;

    //消除笔直接进入编辑页
    int ALONE_REPAIR = 26;
}
