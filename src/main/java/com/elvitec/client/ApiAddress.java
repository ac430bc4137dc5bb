/*
 * Collects the relative endpoint paths of the app's backend as String constants, which ApiService
 * puts into its Retrofit @GET and @POST annotations. Annotation values must be compile-time
 * constants, so every entry is a static final String literal, and ApiService can even join one
 * with another literal, as with USER_LABEL plus "?". Retrofit resolves each path against the base
 * URL of the Retrofit instance. A path with a leading slash, such as "/user/login", replaces any
 * path segment of that base URL, while one without, such as "sign/daily", is appended after it.
 * Adding or dropping the slash on an existing constant can therefore change the final URL.
 */
package com.elvitec.client;

/**
 * Holds only constants and does not build or check a URL, so a typo in a path shows up only when
 * the request is actually made.
 */
public class ApiAddress {

    /**
     * 用户登录
     */
    public static final String USER_LOGIN = "/user/login";

    /**
     * 刷新accessToken
     */
    public static final String USER_REFRESH_TOKEN = "/user/refreshToken";

    /**
     * 获取用户信息
     */
    public static final String USER_INFO = "/user/info";

    /**
     * 登录接口
     */
    public static final String LOGIN_URL = "/app/login";
    /**
     * 取消登录接口
     */
    public static final String USER_CANCEL = "/user/cancel";

    /**
     * 登出
     */
    public static final String USER_LOGUT = "/user/logout";

    /**
     * 保存用户信息
     */
    public static final String USER_SAVE_INFO = "/user/saveInfo";


    /**
     * 查询收藏的模板
     */
    public static final String USER_FAVORITE_LIST = "/user/favorite/list";

    /**
     * 收藏模板
     */
    public static final String USER_FAVORITE_ADD = "/user/favorite/add";

    /**
     * 取消收藏
     */
    public static final String USER_FAVORITE_CANCEL = "/user/favorite/cancel";

    /**
     * vip套餐数据选择接口
     */
    public static final String VIPPACKAGE_LIST = "/member/packages";

    /**
     * vip 个人信息
     */
    public static final String VIPUSER_INFO_MSG = "/user/member";

    /**
     * 支付，获取支付接口数据
     */
    public static final String ORDER_VIPPACKAGE_LIST = "/payment/buyVip";

    /**
     * 支付，查询订单，获取成功状态等相关
     */
    public static final String QUERY_ORDER_VIP = "/payment/orderStatus";

    /**
     * 用户反馈(添加反馈)
     */
    public static final String FEED_ADDRESS = "userFeedback/add";

    /**
     * 用户反馈(反馈列表的查询)
     */
    public static final String PHONE_ADDRESS = "userFeedback/list";

    /**
     * 签到
     */
    public static final String NORMAL_SIGN = "sign/daily";

    /**
     * 分享再-签到
     */
    public static final String SHARE_AGAIN_SIGN = "sign/advanced";

    /**
     * 签到信息配置
     */
    public static final String SIGN_CONFIG  = "sign/detail";

    /**
     *  签到信息配置 此接口不传用户信息
     */
    public static final String SIGN_CONFIG_NOT_LOGIN  = "sign/config";

    /**
     * 风控规则配置信息
     */
    public static final String AD_MONITOR_CONFIG = "risk/rules";

    /**
     * 领取vip免广告奖励(Fun-Pic-Token)
     */
    public static final String VIP_REWARD_RED = "sign/reward";

    /**
     * 获取壁纸素材数据
     */
    public static final String MATERIALPAGE_WALLPAPER = "materialPage/wallpaper";

    /**
     * 获取sticker精选贴纸数据（用于最新页的精选贴纸tab）
     */
    public static final String MATERIALPAGE_CHOICENESSSTICKER = "materialPage/choicenessSticker";

    /**
     * 获取source视频数据（用于复刻页）
     */
    public static final String MATERIALPAGE_SOURCE = "materialPage/source";


    /**
     * 获取用户标签
     */
    public static final String USER_LABEL = "userLabel/getUserLabel";

    /**
     * 用户新增、取消收藏等的统计
     */
    public static final String TEMPLATE_EVALUATE = "/template/evaluate";

    /**
     * 举报翻车
     */
    public static final String TEMPLATE_COMPLAINT = "template/complaint";
    /**
     * 模板详情
     */
    public static final String TEMPLATE_DETAIL = "/template/detail";

    /**
     * 推荐模板
     */
    public static final String TEMPLATE_RECOMMEND = "template/recommend";

    /**
     * 素材详情
     */
    public static final String MATERIAL_DETAIL = "/material/detail";

    /**
     * 选择pose图片
     */
    public static final String TEMPLATE_POSEPHOTO_LIST = "template/posePhoto/list";

    /**
     * pose图片标签列表
     */
    public static final String LABEL_POSEPHOTO_LIST = "label/posePhoto/list";

    /**
     * 获取首页轮播图
     */
    public static final String BANNER_LIST = "/banner/list";

    /**
     * 首页功能轮播数据
     */
    public static final String HOMEFUNCTION_LIST = "homeFunction/list";

    /**
     * 获取sourceList数据（用于复刻页的本期推荐tab）
     */
    public static final String CHOICENESSTEMPLATE_LIST = "/choicenessTemplate/list";

    /**
     * 最新页配置请求
     */
    public static final String LABEL_LIST = "/label/list";

    /**
     * 复刻页-贴纸推荐
     */
    public static final String LABEL_SOURCE_LIST = "/label/sourceList";

    /**
     * 火山引擎-表情编辑
     */
    public static final String VOLCENGINE_EMOTICONEDIT = "volcengine/emoticonEdit";

    /**
     * 火山引擎-日漫卡通化
     */
    public static final String VOLCENGINE_JPCARTOON = "volcengine/jpcartoon";

    /**
     * 标签下的模板列表
     */
    public static final String LABEL_TEMPLATE_lIST = "/label/templates";

    /**
     * 下载上报
     */
    public static final String REPORT_DOWNLOAD_REPORT = "/report/downloadReport";

    /**
     * Path for the POST in ApiService.reportUserInterest. It has no leading slash, so it is
     * appended to the base URL's path rather than replacing it.
     */
    public static final String USER_INTEREST_REPORT = "userInterest/report";

    /**
     * 智能图像参数配置
     */
    public static final String IMAGE_PARAMS_ADDRESS = "intelligentImageParam/list";

    /**
     * 字体库
     */
    public static final String FONT_PACK_LIST = "/fontPack/list";

    /**
     * 壁纸库标签配置
     */
    public static final String LABEL_WALLPAPER = "label/wallpaper";

    /**
     * Shared by ApiService.wallerList, which filters by labelId, and ApiService.wallerHeadList,
     * which sends labelProperty instead. Both page with pageIndex and pageSize, so renaming this
     * path moves both calls.
     */
    public static final String WALLPAPER_LIST = "wallpaper/list";
    /**
     * Used by ApiService.loversParams, which sends userTag and tabName plus limit as the number of
     * items to return.
     */
    public static final String WALLPAPER_RECOMMEND = "wallpaper/recommend";
    /**
     * Used by ApiService.wallerSkinsList, which adds a skinType query to the usual userTag and
     * paging parameters.
     */
    public static final String WALLPAPER_SKINS ="wallpaper/skins";
    /**
     * Used by ApiService.skinsCallPhone, which sends only userTag, pageIndex and pageSize and
     * decodes the same WallerListEntity list as the other wallpaper paths.
     */
    public static final String WALLER_CALLER_SHOWS = "wallpaper/callerShows";
    /**
     * Shared by ApiService.wallerDetailList and ApiService.wallerDetailHeadList. The second sends
     * the same wallpaperId, labelId and paging queries plus labelProperty, so any change here
     * affects both calls.
     */
    public static final String WALLPAPER_DETAIL = "wallpaper/detail";
    /**
     * 合规开关配置
     */
    public static final String COMPLIANCE_SWITCHCONFIG = "/compliance/switchConfig";


    /**
     * 获取服务器当前时间接口
     */
    public static final String TIME_GETSERVERTIME = "Time/GetServerTime";
    /**
     * 广告开关配置接口
     */
    public static final String ADSSWITCH_GETSWITCH = "AdsSwitch/GetSwitch";
    //Tab菜单配置
    public static final String TAG_MENUS_ADDRESS = "cleanMaster/GetTabMenus";

    /**
     * 挽留用户配置信息
     */
    public static final String RETAIN_CONFIG = "member/retain";

    /**
     * 获取可领取的代金券
     */
    public static final String QUERY_RETAIN_VOUCHER = "voucher/userVouchers";

}
