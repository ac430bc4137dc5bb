/*
 * Holds the shared names used when recording analytics events: Chinese event and feature labels,
 * snake_case property keys, and a few boolean, Boolean and Integer property values. Every member
 * is a static field set in its own declaration, and there are no methods, so the class has no
 * logic and no call order of its own. The final String fields are compile-time constants that
 * javac copies into each class that reads them, so editing one takes effect there only after those
 * classes are recompiled. The non-final static fields are shared mutable state: any code can
 * reassign them, and every later reader sees the new value.
 */
package com.open.thirdparty.sc;

/**
 * Several fields hold the same string under different names, such as INTEREST_PAGE and
 * INTEREST_NAME or SKIP and jump. Code that compares values with equals cannot tell which field
 * supplied them, so changing one field's text without its twin splits what was one label into two.
 */
public class SCConstant
{
    //功能名称
    public static final String FEATURE_NAME_STICKER= "贴纸";

    /**
     * Each FEATURE_NAME_ value is the Chinese text itself, not a key into another table. Renaming
     * the Java field leaves the value unchanged, while editing the text changes it for every
     * reader.
     */
    public static final String FEATURE_NAME_FILTER= "滤镜";

    public static final String FEATURE_NAME_TEXTURE= "特效";

    /**
     * FEATURE_NAME_TEXT and FAST_RETOUCH_TEXT both hold 文字, so the two are equal strings and
     * interchangeable wherever only the value is compared.
     */
    public static final String FEATURE_NAME_TEXT= "文字";

    public static final String FEATURE_NAME_GRAFFITI= "顶部涂鸦文字按钮";

    public static final String FEATURE_NAME_HOMOGENEITY= "修同款按钮";

    public static final String FEATURE_NAME_THUMB= "进详情页";

    public static final String FEATURE_NAME_CAMERA= "底部相机按钮";

    //搜索资讯的名称
    public static final String FEATURE_NAME_INFORMATION= "资讯";

    //协议页点击同意
    public static final String FEATURE_NAME_DETAIL_PROTOCOL_AGREE= "协议页点击同意";

    //协议页点击拒绝
    public static final String FEATURE_NAME_DETAIL_PROTOCOL_UN_AGREE= "协议页点击拒绝";

    //启动页用户系统手机权限点击同意
    public static final String FEATURE_NAME_DETAIL_PHONE_AGREE= "启动页用户系统手机权限点击同意";

    //启动页用户系统手机权限拒绝
    public static final String FEATURE_NAME_DETAIL_PHONE_UN_AGREE= "启动页用户系统手机权限拒绝";

    //启动页用户系统存储权限点击同意
    public static final String FEATURE_NAME_DETAIL_STORAGE_AGREE= "启动页用户系统存储权限点击同意";

    //启动页用户系统存储权限拒绝
    public static final String FEATURE_NAME_DETAIL_STORAGE_UN_AGREE= "启动页用户系统存储权限拒绝";

    //进详情页使用同款
    public static final String FEATURE_NAME_DETAIL_HOMOGENEITY= "详情页使用同款";

    //顶部修图按钮
    public static final String FEATURE_NAME_RETOUCH = "顶部修图按钮";

    //顶部抠图按钮
    public static final String FEATURE_NAME_SMART = "顶部抠图按钮";

    //顶部拼图按钮
    public static final String FEATURE_NAME_PUZZLE = "顶部拼图按钮";

    //协议页弹窗
    public static final String FEATURE_NAME_PROTOCOL_DIALOG = "协议页弹窗";

    //启动页用户系统手机权限弹窗
    public static final String FEATURE_NAME_PHONE_DIALOG = "启动页用户系统手机权限弹窗";

    //启动页用户系统存储权限弹窗
    public static final String FEATURE_NAME_STORAGE_DIALOG = "启动页用户系统存储权限弹窗";
    //会员
    public static final String FEATURE_NAME_VIP = "会员";

    /**
     * PAGE_TITLE is not final and starts equal to page_title further down. Both hold page_title
     * until one is reassigned; because they are separate mutable fields, a write to one leaves the
     * other as it was.
     */
    public static String PAGE_TITLE = "page_title";
    //渠道包名字
    public static String  channel_name = "channel_name";
    //一键美化
    public static final String PAGE_BEAUTY = "一键美化";
    //稿件的类型
    public static String content_type = "content_type";
    //稿件的来源
    public static String content_source = "content_source";
    //模板编辑页事件名
    public static final String PAGE_TEMPLATE = "模板编辑页";
    //进入搜索前来源的页面,用户点击进入搜索页面
    public static String news_source = "news_source";
    //搜索关键字
    public static String news_keyword = "news_keyword";
    //搜索返回的标题
    public static String news_title = "news_title";
    //搜索返回的具体网址
    public static String news_url = "news_url";
    //搜索返回内容是新闻的id
    public static String news_id = "news_id";

    /**
     * INTEREST_PAGE and INTEREST_NAME hold identical text, so the page label and the feature-name
     * label for the interest page are the same string.
     */
    public static final String INTEREST_PAGE = "兴趣选择页";
    public static final String INTEREST_NAME = "兴趣选择页";
    
    //页面点击----布局类型
    public static String layout_type = "layout_type";
    //页面点击----点击次数
    public static String click_count = "click_count";
    //页面点击----功能名称
    public static String feature_name = "feature_name";
    //停留时长----页面标题
    public static String page_title = "page_title";
    //停留时长----页面URL
    public static String PAGE_URL = "page_url";
    //停留时长----停留时长
    public static String PAGE_DURATION = "page_duration";
    //新闻是否含有视频内容
    public static String has_video = "has_video";
    //新闻发布时间
    public static String publish_time = "publish_time";
    //管理详细页面停留时长----清理存在或者不存在
    public static final String IS_GARBAGE = "is_garbage";
    /**
     * is_garbage repeats the key in IS_GARBAGE but is not final, so it is read from this class at
     * run time, while IS_GARBAGE is inlined into callers. Both give is_garbage until is_garbage is
     * reassigned.
     */
    public static String is_garbage = "is_garbage";
    //管理详细页面停留时长----清理存在
    public static final boolean IS_GARBAGE_YES = true;
    //管理详细页面停留时长----不存在可清理垃圾
    public static final boolean IS_GARBAGE_NO = false;
    //管理详细页面停留时长----是否优化
    public static String IS_MEMORY_FREE = "is_memory_free";
    //管理详细页面停留时长----需要优化
    public static final boolean IS_MEMORY_FREE_NEED = true;
    //管理详细页面停留时长----不需要优化
    public static final boolean IS_MEMORY_FREE_DEFAULT = false;
    //管理详细页面点击手动清理----清理状态
    public static final String  IS_SWITCH_ON = "is_switch_on";

    //手机内存优化页面
    //手机内存优化点击----优化条目
    public static String optimize_num = "optimize_num";
    //手机内存优化点击----优化大小
    public static String MEMORY_FREE_VOLUME = "memory_free_volume";

    //垃圾扫描结果页点击---垃圾类型
    public static String scan_garbage_item = "scan_garbage_item";
    //垃圾扫描结果页点击---垃圾大小
    public static String scan_garbage_volume = "scan_garbage_volume";

    //垃圾扫描详情页点击---垃圾类型
    public static String clean_garbage_item = "clean_garbage_item";
    //垃圾扫描详情页点击---垃圾大小
    public static String clean_garbage_volume = "clean_garbage_volume";

    //删除文件结果---删除大小
    public static final String DELETE_FILE_VOLUME = "delete_file_volume";
    /**
     * This value is Chinese text rather than a boolean, unlike the yes/no pairs that surround it.
     */
    public static final String DELETE_FILE_RESULT_SUCCESS = "成功";
    //详情页 优化事件
    public static String is_optimize = "is_optimize";

    public static final String IS_UNDER_NETWORK = "is_under_network";
    /**
     * IS_UNDER_NETWORK_YES and IS_UNDER_NETWORK_NO are final primitive booleans, so each use
     * compiles to the literal true or false, just like IS_GARBAGE_YES and IS_MEMORY_FREE_NEED
     * above.
     */
    public static final boolean IS_UNDER_NETWORK_YES = true;
    public static final boolean IS_UNDER_NETWORK_NO = false;

    //垃圾扫描详情页优化开始计时
    public static String garbage_scan_duration = "garbage_scan_duration";

    //详细页面建议类型
    public static final String SLIM_TYPE = "slim_type";

    /**
     * The nine SLIM_TYPE_ values are all distinct, so each one identifies a single kind.
     * SLIM_TYPE_TENCENT is the only one written in Latin letters.
     */
    public static final String SLIM_TYPE_WECHAT = "微信";
    public static final String SLIM_TYPE_TENCENT = "QQ";
    public static final String SLIM_TYPE_ALBUM = "相册";
    public static final String SLIM_TYPE_VIDEO = "视频";
    public static final String SLIM_TYPE_SIMILAR_PICTURE = "相似图片";
    public static final String SLIM_TYPE_SLIM_APPMANAGER = "应用管理";
    public static final String SLIM_TYPE_MUSIC= "音乐";
    public static final String SLIM_TYPE_DOCUMENT = "文档";
    public static final String SLIM_TYPE_INS_PACKAGE = "安装包";

    //杀毒病毒库是否已经升级
    public static String  IS_VIRUS_DATABASE_UPGRADE = "is_virus_database_upgrade";
    /**
     * Unlike the primitive pairs above, these are boxed Boolean and not final. The literals
     * autobox through Boolean.valueOf to Boolean.FALSE and Boolean.TRUE, and since the fields are
     * mutable they are read at run time rather than inlined.
     */
    public static Boolean IS_VIRUS_DATABASE_UPGRADE_DEFAULT = false;
    public static Boolean IS_VIRUS_DATABASE_UPGRADE_NEED = true;

    //主页是否正在杀毒
    public static String  IS_ANTIVIRUS = "is_antivirus";
    /**
     * Same shape as the upgrade pair just above: a mutable Boolean default of false and a mutable
     * Boolean of true, each obtained by autoboxing.
     */
    public static Boolean IS_ANTIVIRUS_DEFAULT = false;
    public static Boolean IS_ANTIVIRUS_NEED = true;

    //主页是否正在加速
    public static String IS_ACCELERATE = "is_accelerate";
    //主页点击加速---当前internet type
    public static String CURRENT_NETWORK_SPEED = "current_network_speed";
    /**
     * The Integer 0 is autoboxed through Integer.valueOf, which returns a cached instance for
     * values from -128 to 127. Being non-final, the field may be replaced by any caller.
     */
    public static Integer  CURRENT_NETWORK_SPEED_DEFAULT = 0;
    //主页点击加速---清理大小
    public static String ACCELERATE_PER = "accelerate_per";
    /**
     * ACCELERATE_PER_DEFAULT also starts at 0 and, like CURRENT_NETWORK_SPEED_DEFAULT, is a
     * mutable static Integer.
     */
    public static Integer  ACCELERATE_PER_DEFAULT= 0;

    //主页----应用修复
    public static String FIX_UP_TERM = "fix_up_term";

    //主页----应用卸载
    public static String UNINSTALL_APP_NUM = "uninstall_app_num";
    //主页----应用卸载
    public static Integer  UNINSTALL_APP_DEFAULT = 1;
    //主页----应用卸载
    public static String UNINSTALL_APP_PACKAGE = "uninstall_app_package";
    //主页----应用卸载
    public static String UNINSTALL_APP_NAME = "uninstall_app_name";
    //主页----应用卸载
    public static String UNINSTALL_APP_VOLUME= "uninstall_app_volume";

    //定时清理的按钮点击和打开类型
    public static String CLICK_TYPE = "click_type";
    /**
     * CLICK_TYPE_OPEN and CLICK_TYPE_CLOSE are not final. CLICK_TYPE_CLOSE starts with the same
     * text as close and skipType further down, but all three are separate fields.
     */
    public static String CLICK_TYPE_OPEN = "开启";
    public static String CLICK_TYPE_CLOSE = "关闭";
    //定时清理的开关状态值
    public static final Boolean IS_SWITCH_ON_YES = true;
    /**
     * The references in IS_SWITCH_ON_YES and IS_SWITCH_ON_NO cannot change. As Boolean objects
     * rather than primitives or Strings, though, they are not compile-time constants and are read
     * from this class at run time.
     */
    public static final Boolean IS_SWITCH_ON_NO = false;
    //sc是否包含有效数据
    public static boolean isValid = false;

    /*******************************************神策新事件区域begin************************************************/




    public static final String GLOBAL_LOGIN_PAGE = "登录页";
    /**
     * The login group follows a pattern used throughout this region: a page label, a start event,
     * click counts and an end event. Nothing in this class links a start string to its end string,
     * so renaming one leaves its partner untouched.
     */
    public static final String GLOBAL_LOGIN_PAGE_START = "新账号登录页面展示开始";
    public static final String GLOBAL_LOGIN_PAGE_SKIN = "新账号登录页面点击跳过次数";
    public static final String GLOBAL_LOGIN_PAGE_OTHER_WAY = "新账号登录页面点击其他登录方式次数";
    public static final String GLOBAL_LOGIN_PAGE_END = "新账号登录页面展示结束";

    /**
     * REWARD_UNLOCK_START and REWARD_UNLOCK_END bracket the four feature_reward_video_ values
     * between them: the dialog show and its unlock, membership and leave buttons.
     */
    public static final String REWARD_UNLOCK_START = "功能激励视频解锁弹窗开始";


    /**
     * These fields use lower-case names, while most event fields in this region are upper case.
     * The case of a field name has no effect on its value.
     */
    public static final String feature_reward_video_show = "功能激励视频解锁弹窗展示";
    public static final String feature_reward_video_unlock = "功能激励视频解锁弹窗点击立即解锁";
    public static final String feature_reward_video_vip = "功能激励视频解锁弹窗点击开启会员";
    public static final String feature_reward_video_cancel = "功能激励视频解锁弹窗点击离开";

    /**
     * End label matching REWARD_UNLOCK_START; the two differ only in their last two characters.
     */
    public static final String REWARD_UNLOCK_END = "功能激励视频解锁弹窗结束";
    /**
     * VIP_PACKAGE_PAGE is the page label, and the VIP_PAGE_ fields after it carry that page's show
     * and click events.
     */
    public static final String VIP_PACKAGE_PAGE = "会员页面";
    public static final String VIP_PAGE_SHOW = "会员页面展示";
    public static final String VIP_PAGE_CLICK_PRICE= "会员页面点击价格";
    public static final String VIP_PAGE_CLICK_AGREEMENT = "会员页面点击同意会员协议";
    public static final String VIP_PAGE_CLICK_LOGIN = "会员页面点击登陆";
    /**
     * VIP_PAGE_ALL_CLICK_OPEN names the total for the open-now click. The next three name the same
     * click when logged in, not logged in, and after membership is already open.
     */
    public static final String VIP_PAGE_ALL_CLICK_OPEN = "会员页面点击立即开通总次数";
    public static final String VIP_PAGE_LOGIN_CLICK_OPEN = "登录后点击立即开通";
    public static final String VIP_PAGE_UNLOGIN_CLICK_OPEN = "未登录点击立即开通";
    public static final String VIP_PAGE_HADVIP_CLICK_OPEN = "开通会员后点击立即开通";
    //会员权益弹窗
    public static final String ALL_VIP_DIALOG_SHOW = "会员权益弹窗展示";
    /**
     * ALL_VIP_DIALOG_EDN pairs with ALL_VIP_DIALOG_SHOW as the end label of the member-benefits
     * dialog.
     */
    public static final String ALL_VIP_DIALOG_EDN = "会员权益弹窗结束";


    public static final String FIND_PAGE = "发现页";
    /**
     * FIND_PAGE holds the discovery-page label, but FIND_PAGER_CLICK holds a home-template click
     * text. The value, not the field name, decides which event is meant.
     */
    public static final String FIND_PAGER_CLICK = "首页模板点击";

    //"首页常驻栏目点击漫画换肤"
    public static final String FIRST_PAGE_SKIN_CLICK = "首页常驻栏目点击漫画换肤";
    //发现页新增漫画弹窗
    public static final String CARTOON_DIALOG_PAGE  = "首页漫画脸弹窗";

    /**
     * Start label for the cartoon-face dialog whose page label is CARTOON_DIALOG_PAGE; the two
     * click counts and CARTOON_DIALOG_PAGE_END follow it.
     */
    public static final String CARTOON_DIALOG_PAGE_START = "首页漫画脸弹窗展示开始";

    public static final String CARTOON_VIP_DIALOG_OPEN_CLICK = "首页漫画脸弹窗点击开通会员次数";
    public static final String CARTOON_VIP_DIALOG_CLOSE_CLICK = "首页漫画脸弹窗点击关闭次数";

    /**
     * Matches CARTOON_DIALOG_PAGE_START and differs from it only in its last two characters.
     */
    public static final String CARTOON_DIALOG_PAGE_END = "首页漫画脸弹窗展示结束";

    //模板详情页
    public static final String ENTRY_POSITION_DETAIL= "模板详情页";
    //热点tab
    public static final String ENTRY_POSITION_HOTSPOT_TAB = "热点tab";

    //相机拍摄页
    public static final String ENTRY_CAMERA = "相机拍摄页面";
    //照片完成编辑页
    public static final String photo_finish = "photo_finish";
    /**
     * photo_save and photo_click are ASCII keys like photo_finish, whereas the start and end pair
     * after them are Chinese labels.
     */
    public static final String photo_save= "photo_save";
    public static final String photo_click= "photo_click";
    public static final String photo_edit_finish_start = "拍照完成编辑页开始";
    public static final String photo_edit_finish_end = "拍照完成编辑页结束";
    //照片编辑页面
    public static final String ENTRY_CAMERA_FINISH_PAGE= "拍摄完成编辑页";
    /**
     * The ENTRY_POSITION_ values name where a flow was entered; each is distinct except
     * ENTRY_POSITION_HOME, which ENTRY_HOME repeats.
     */
    public static final String ENTRY_POSITION_NON_CHARGE_LOCK = "非充电锁屏";
    public static final String ENTRY_POSITION_CHARGE_LOCK= "充电锁屏";
    public static final String ENTRY_POSITION_SPLASH = "启动页入口";
    public static final String ENTRY_POSITION_HOME = "首页";
    public static final String ENTRY_POSITION_SHORT_VIDEO_CLEAR = "短视频专清";
    public static final String ENTRY_POSITION_ROAST = "吐槽";
    public static final String ENTRY_POSITION_TODAY_HOTSPOT = "今日热点";

    /**
     * ENTRY_HOME equals ENTRY_POSITION_HOME (both 首页), so equals cannot tell which of the two
     * fields produced the value.
     */
    public static final String ENTRY_HOME = "首页";

    public static final String ENTRY_SKIN_PAGE = "换肤页面";
    public static final String ENTRY_HOME_NEW_FIND = "首页发现页";
    /**
     * ENTRY_HOME_RETOUCH holds the same text as HOME_FIND_PAGE and FIND_FRAGMENT_SHOW without its
     * last two characters, so only ENTRY_HOME_RETOUCH and HOME_FIND_PAGE are equal.
     */
    public static final String ENTRY_HOME_RETOUCH = "首页修图页";
    public static final String ENTRY_MY_PAGE = "我的页面";
    /**
     * Holds only the launch-page label 启动页; SPLASH_FRAGMENT_SHOW and SPLASH_FRAGMENT_FINISH extend
     * this same text.
     */
    public static final String ENTRY_SPLASH_RETOUCH = "启动页";
    public static final String ENTRY_CAMERA_PAGE = "相机页面";
    /**
     * ENTRY_RETOUCH_EDIT and FAST_RETOUCH hold the same text, 快速修图编辑页.
     */
    public static final String ENTRY_RETOUCH_EDIT= "快速修图编辑页";

    public static final String ENTRY_SMART_EDIT  = "抠图编辑页";
    /**
     * ENTRY_PUZZLE_EDIT_PAGE, ENTRY_PUZZLE_FINISH_PAGE and ENTRY_PUZZLE_GALLERY_PAGE equal
     * PUZZLE_EDIT_PAGE, PUZZLE_FINISH_PAGE and PUZZLE_GALLERY_PAGE respectively, so both sets name
     * the same three pages.
     */
    public static final String ENTRY_PUZZLE_EDIT_PAGE = "拼图编辑页";
    public static final String ENTRY_PUZZLE_FINISH_PAGE = "拼图完成页";
    public static final String ENTRY_PUZZLE_GALLERY_PAGE = "拼图图片选择页";
    public static final String ENTRY_REPAIR_FUNCTION = "消除笔功能";
    public static final String ENTRY_WALLER_FUNCTION = "壁纸功能";
    public static final String ENTRY_GRAFFITI_FINISH= "涂鸦文字编辑页";
    /**
     * ENTRY_REPAIR and ENTRY_REPAIR_FUNCTION hold different texts, so the two are separate labels
     * despite their shared prefix.
     */
    public static final String ENTRY_REPAIR= "擦除笔页面";
    public static final String ENTRY_CARTOON_EDIT = "漫画脸编辑页";
    public static final String ENTRY_CARTOON_HEAD = "头像制作功能";

    //点击跳过
    public static final String SKIP = "跳过";
    /**
     * jump holds the same text as SKIP.
     */
    public static final String jump = "跳过";
    //返回
    public static final String pageReturn = "返回";
    //快速修图
    public static final String FAST_RETOUCH = "快速修图编辑页";
    public static final String FAST_RETOUCH_GRAFFITI = "涂鸦笔";
    /**
     * Equal to FEATURE_NAME_TEXT.
     */
    public static final String FAST_RETOUCH_TEXT = "文字";
    //修图
    public static final String EDIT_GALLERY = "修图图片选择页";
    /**
     * EDIT_GALLERY, EDIT_PREVIEW and EDIT_FINISH name the three retouch pages in gallery, edit and
     * finish order.
     */
    public static final String EDIT_PREVIEW = "修图编辑页";
    public static final String EDIT_FINISH = "修图完成页";

    /**
     * The RETAIN_ fields cover one floating window and one dialog; the dialog has start, end,
     * open, close and deal-count labels, all distinct.
     */
    public static final String RETAIN_HOME_WINDOW_PAY_SUCCEED = "挽留悬浮点击支付成交次数";
    public static final String RETAIN_HOME_WINDOW_CLICK_PAY = "挽留悬浮点击支付";
    public static final String RETAIN_DIALOG_SHOW_START = "挽留弹窗展示开始";
    public static final String RETAIN_DIALOG_SHOW_END = "挽留弹窗展示结束";
    public static final String RETAIN_DIALOG_CLICK_OPEN_VIP = "挽留弹窗点开通";
    public static final String RETAIN_DIALOG_VIP_OPEN_SUCCEED = "挽留弹窗点开通成交次数";
    public static final String RETAIN_DIALOG_CLOSE = "挽留弹窗关闭";
    public static final String VOLCANO_TRANSFORM_PAGE = "漫画脸页面";
    /**
     * The click label keeps the 漫画 stem of VOLCANO_TRANSFORM_PAGE but is a different string from
     * the page label itself.
     */
    public static final String VOLCANO_TRANSFORM_PAGE_CLICK = "漫画列表页点击变漫画脸次数";
    ///漫画脸点击事件
    public static final String CARTOON_CLICK = "漫画脸按钮点击";
    /**
     * Distinct from CARTOON_CLICK and FIRST_PAGE_SKIN_CLICK, although all three are cartoon clicks
     * on the home page.
     */
    public static final String HOME_PAGE_TOP_CARTOON_CLICK = "首页常驻区域点击变身漫画次数";
    //漫画脸编辑页  开始和结束
    public static final String CARTOON_EDIT_START = "漫画脸编辑页开始";
    /**
     * Pairs with CARTOON_EDIT_START.
     */
    public static final String CARTOON_EDIT_END = "漫画脸编辑页结束";
    //点击重选一张
    public static final String CARTOON_RE_SELECTED = "点击重选一张";
    //点击分享
    public static final String CARTOON_SHARE = "点击分享";
    //点击保存
    public static final String CARTOON_SAVE = "点击保存";
    /**
     * Unlike most labels here, CARTOON_RE_SELECTED, CARTOON_SHARE, CARTOON_SAVE and CARTOON_LIKE
     * carry no page name in their text, so the value alone does not say which page sent it.
     */
    public static final String CARTOON_LIKE = "点赞";
    /// 漫画脸开始和结束
    public static final String CARTOON_START= "漫画脸页面开始";
    public static final String CARTOON_END= "漫画脸页面结束";
    //漫画脸图片选择页
    public static final String CARTOON_GALLERY_START = "漫画脸图片选择页开始";
    /**
     * Pairs with CARTOON_GALLERY_START.
     */
    public static final String CARTOON_GALLERY_END = "漫画脸图片选择页结束";
    //拼图
    public static final String PUZZLE_IMAGE_SELECT_START = "拼图图片选择页开始";
    /**
     * The PUZZLE_ start and end pairs extend the three page labels declared just after them with
     * 开始 and 结束.
     */
    public static final String PUZZLE_IMAGE_SELECT_END = "拼图图片选择页结束";
    public static final String PUZZLE_EDIT_PAGE_START= "拼图编辑页开始";
    public static final String PUZZLE_EDIT_PAGE_END = "拼图编辑页结束";
    public static final String PUZZLE_GALLERY_PAGE = "拼图图片选择页";
    public static final String PUZZLE_EDIT_PAGE = "拼图编辑页";
    public static final String PUZZLE_FINISH_PAGE = "拼图完成页";
    //拼图类型
    public static final String PUZZLE_TYPE_SORT = "拼图";
    /**
     * PUZZLE_TYPE_SORT and PUZZLE_TYPE_LONG are two distinct type values rather than event names.
     */
    public static final String PUZZLE_TYPE_LONG = "长途拼接";
    //擦除笔
    public static final String REPAIR_PAGE_START= "橡皮擦页面开始";
    /**
     * Pairs with REPAIR_PAGE_START; both use 橡皮擦, whereas ENTRY_REPAIR uses 擦除笔, so the texts
     * share no page name.
     */
    public static final String REPAIR_PAGE_END= "橡皮擦页面结束";
    //涂鸦文字涂鸦文字编辑页
    public static final String GRAFFITI_EDIT_START = "涂鸦文字编辑页开始";
    public static final String GRAFFITI_EDIT_END = "涂鸦文字编辑页结束";
    /**
     * The graffiti finish pair is separate from the edit pair above it; the four strings are all
     * different.
     */
    public static final String GRAFFITI_FINISH_START = "涂鸦文字完成页开始";
    public static final String GRAFFITI_FINISH_END = "涂鸦文字完成页结束";
    //涂鸦编辑页面点击事件
    public static final String  GRAFFITI_CLICK_TEXT = "点击文字";
    public static final String  GRAFFITI_CLICK_GRAFFITI = "点击涂鸦笔";
    /**
     * GRAFFITI_CLICK_TEXT, GRAFFITI_CLICK_GRAFFITI and GRAFFITI_CLICK_MOSAIC are short texts with
     * no page name, while GRAFFITI_CLICK names the button itself.
     */
    public static final String  GRAFFITI_CLICK_MOSAIC = "点击马赛克";
    public static final String  GRAFFITI_CLICK = "涂鸦文字按钮点击";
    //涂鸦文字编辑页相册选图开始
    public static final String GRAFFITI_GALLERY_START = "涂鸦文字图片选择页开始";
    /**
     * Pairs with GRAFFITI_GALLERY_START.
     */
    public static final String GRAFFITI_GALLERY_END = "涂鸦文字图片选择页结束";

    /**
     * An ASCII event id whose value equals its field name, in the same style as the PicChoice
     * fields at the end of the class.
     */
    public static final String HomePageBannerClick = "HomePageBannerClick";
    //消除笔
    public static final String REPAIR_NEW_PAGE_SHOW= "擦除笔介绍弹窗展示";
    /**
     * Pairs with REPAIR_NEW_PAGE_SHOW, the intro-dialog labels for the erase pen.
     */
    public static final String REPAIR_NEW_PAGE_END= "擦除笔介绍弹窗结束";
    //消除笔点击事件
    public static final String repair_click_watch_video = "擦除笔点击看视频";
    //挽留弹窗  打点开始位置
    public static final String NOT_LOGIN_RETAIN_SHOW_START = "未登录支付挽留弹窗展示开始";
    //点击去开通
    public static final String NOT_LOGIN_RETAIN_OPEN_VIP_CLICK = "未登录支付挽留弹窗点击开通次数";
    //点击关闭
    public static final String NOT_LOGIN_RETAIN_CLOSE_CLICK= "未登录支付挽留弹窗关闭次数";
    //开始结束
    public static final String NOT_LOGIN_RETAIN_SHOW_END = "未登录支付挽留弹窗展示结束";
    //漫画列表点击皮肤的所有次数
    public static final String SKIN_LIST_SETUP_TOTAL_COUNT = "换肤列表页点击设置皮肤总次数";
    /**
     * SKIN_LIST_SHOW and SKIN_LIST_OVER bracket the skin list page.
     */
    public static final String SKIN_LIST_SHOW = "漫画皮肤列表页展示";
    //漫画列表点击开通次数
    public static final String SKIN_LIST_RETAIN_OPEN_VIP = "换肤列表支付挽留弹窗点击开通次数";
    //漫画列表点击关闭
    public static final String SKIN_LIST_RETAIN_CLOSE = "换肤列表支付挽留弹窗点击关闭次数";

    /**
     * SKIN_LIST_RETAIN_DIALOG_CLOSE holds an end (结束) text, pairing with
     * SKIN_LIST_RETAIN_DIALOG_SHOW, and is distinct from SKIN_LIST_RETAIN_CLOSE, which counts
     * close clicks.
     */
    public static final String SKIN_LIST_RETAIN_DIALOG_CLOSE  = "换肤列表支付挽留弹窗结束";
    public static final String SKIN_LIST_RETAIN_DIALOG_SHOW  = "换肤列表支付挽留弹窗展示";
    public static final String SKIN_LIST_OVER = "漫画皮肤列表页结束";

    public static final String SKIN_LIST_RETAIN_PAY_SUCCESS = "换肤支付挽留成交次数";
//漫画详情页
    public static final String CARTOON_DETAIL_OPEN_VIP_CLICK = "漫画脸详情支付页点击底部开通次数";

    /**
     * Counts the back action on the cartoon payment detail page, next to
     * CARTOON_DETAIL_OPEN_VIP_CLICK for the bottom button.
     */
    public static final String  CARTOON_DETAIL_PAGE_BACK = "漫画脸详情支付页返回次数";

    //来电秀
    public static final String BATTERY_PAGE = "来电秀页面";
    /**
     * The BATTERY_ values name call-show list events; the list show/end and the two dialog
     * start/end pairs below are all separate strings.
     */
    public static final String BATTERY_CALL_SHOW = "来电秀列表展示";
    public static final String BATTERY_CALL_END = "来电秀列表结束";
    public static final String CALL_SHOW_RETAIN_START = "来电秀挽留弹窗展示开始";
    public static final String CALL_SHOW_RETAIN_END = "来电秀挽留弹窗展示结束";
    public static final String CALL_SHOW_LIST_PAY_RETAIN_START = "来电秀列表页会员支付弹窗展示开始";
    public static final String CALL_SHOW_LIST_PAY_RETAIN_END = "来电秀列表页会员支付弹窗展示结束";

    /**
     * The five CARTOON_DETAIL_BACK_RETAIN_ fields parallel the five CARTOON_DETAIL_PAY_RETAIN_
     * fields further down, and the texts differ only in 返回 versus 支付, so a typo in that word would
     * merge the two groups.
     */
    public static final String CARTOON_DETAIL_BACK_RETAIN_DIALOG_SHOW ="漫画脸支付详情页返回挽留弹窗展示";
    public static final String CARTOON_DETAIL_BACK_RETAIN_DIALOG_CLOSE = "漫画脸支付详情页返回挽留弹窗结束";
    public static final String CARTOON_DETAIL_BACK_RETAIN_VIP_CLICK = "漫画脸支付详情页返回挽留弹窗点击开通";
    public static final String CARTOON_DETAIL_BACK_RETAIN_CLOSE_CLICK= "漫画脸支付详情页返回挽留弹窗点击关闭";
    public static final String CARTOON_DETAIL_BACK_RETAIN_SUCCESS = "漫画脸支付详情页返回挽留成交次数";

    //漫画脸详情页
    public static final String CARTOON_DETAIL_PAGE = "漫画脸详情页面";
    /**
     * CARTOON_DETAIL_PAGE_SHOW and CARTOON_DETAIL_PAGE_END bracket the payment detail page, while
     * CARTOON_DETAIL_PAGE is a separate page label.
     */
    public static final String CARTOON_DETAIL_PAGE_SHOW = "漫画脸详情支付页展示";
    public static final String CARTOON_DETAIL_PAGE_END = "漫画脸详情支付页展示结束";

    //挽留弹窗页的开始和结束
    public static final String CARTOON_DETAIL_PAY_RETAIN_DIALOG_SHOW = "漫画脸支付详情页支付挽留弹窗展示";
    /**
     * Second dialog group for the same page; see the back-retain group above for the matching
     * shape.
     */
    public static final String CARTOON_DETAIL_PAY_RETAIN_DIALOG_CLOSE = "漫画脸支付详情页支付挽留弹窗结束";
    public static final String CARTOON_DETAIL_PAY_RETAIN_VIP_CLICK = "漫画脸支付详情页支付挽留弹窗点击开通";
    public static final String CARTOON_DETAIL_PAY_RETAIN_CLOSE_CLICK= "漫画脸支付详情页支付挽留弹窗点击关闭";
    public static final String CARTOON_DETAIL_PAY_RETAIN_SUCCESS = "漫画脸支付详情页支付挽留成交次数";

    //表情包tab的点击次数
    public static final String CAMERA_PAGE_GIF_TAB_CLICK = "拍摄页面点击表情包tab";
    //表情包拍摄按钮的点击次数
    public static final String CAMERA_PAGE_GIF_MAKEUP_CLICK = "拍摄页面点击表情包拍摄按钮";

    //头像制作
    public static final String CARTOON_HEAD_START = "头像制作激励视频解锁弹窗展示";
    /**
     * CARTOON_HEAD_START and CARTOON_HEAD_END label the reward-video unlock dialog of the avatar
     * feature, not an avatar page.
     */
    public static final String CARTOON_HEAD_END = "头像制作激励视频解锁弹窗结束";
    public static final String HEAD_EDIT_PAGE_SHOW = "头像制作功能选择页展示";
    public static final String HEAD_EDIT_END = "头像制作功能选择页结束";
    //头像介绍页
    public static final String HEAD_INTRODUCE_PAGE = "头像介绍页";
    /**
     * The intro page has a page label, a start and end pair, and two clicks, one for cartoon
     * avatars and one for new-year avatars.
     */
    public static final String HEAD_INTRODUCE_PAGE_START = "头像介绍页面展示开始";
    public static final String HEAD_INTRODUCE_PAGE_END = "头像介绍页面展示结束";
    public static final String HEAD_INTRODUCE_CARTOON_CLICK = "头像介绍页面点击制作漫画头像";
    public static final String HEAD_INTRODUCE_NEW_YEAR_CLICK = "头像介绍页面点击制作新年头像";
    //头像裁剪页
    public static final String HEAD_CROP_PAGE = "头像裁剪页";
    public static final String HEAD_CROP_PAGE_SHOW = "头像裁剪编辑页展示";
    public static final String HEAD_CROP_PAGE_END = "头像裁剪编辑页展示结束";
    public static final String HEAD_CROP_BOARD_CLICK = "头像裁剪页点击裁剪框";
    public static final String HEAD_CROP_NEXT_CLICK = "头像裁剪页点击下一步";
    public static final String HEAD_CROP_RESELECT_CLICK = "头像裁剪页点击重选";
    /**
     * The crop page has two differently worded pairs, HEAD_CROP_PAGE_SHOW/END and
     * cartoon_head_crop_edit_start/end; all four strings are distinct.
     */
    public static final String cartoon_head_crop_edit_start = "头像裁剪页展示开始";
    public static final String cartoon_head_crop_edit_end = "头像裁剪页展示结束";
    //头像编辑页
    public static final String HEAD_EDIT_PAGE = "头像编辑页";
    public static final String HEAD_EDIT_PAGE_START = "头像编辑页展示开始";
    public static final String HEAD_EDIT_PAGE_END = "头像编辑页展示结束";
    /**
     * HEAD_EDIT_BOARD_CLICK and HEAD_EDIT_NOT_BOARD_CLICK name clicks on a frame and on the
     * no-frame option.
     */
    public static final String HEAD_EDIT_BOARD_CLICK = "头像编辑页点击相框次数";
    public static final String HEAD_EDIT_NOT_BOARD_CLICK = "头像编辑页点击无相框";
    public static final String HEAD_EDIT_SAVE_CLICK = "头像编辑页点击保存";
    /**
     * The frame-selection pair is separate from the HEAD_EDIT_PAGE start and end pair above it.
     */
    public static final String HEAD_NEW_YEAR_PAGE_SHOW = "头像相框选择编辑页展示";
    public static final String HEAD_NEW_YEAR_PAGE_END = "头像相框选择编辑页结束";
    //头像详情页
    public static final String HEAD_DETAIL_PAGE = "头像详情页";
    public static final String HEAD_DETAIL_PAGE_START = "头像详情页展示开始";
    public static final String HEAD_DETAIL_PAGE_END = "头像详情页展示结束";
    /**
     * The two download clicks differ only in the download kind, normal versus ultra-clear.
     */
    public static final String HEAD_DETAIL_NORMAL_DOWNLOAD_CLICK = "头像详情页点击普通下载";
    public static final String HEAD_DETAIL_HD_DOWNLOAD_CLICK = "头像详情页点击超清下载";

    //壁纸激励视频解锁弹窗
    public static final String WALLER_START = "壁纸激励视频解锁弹窗展示";
    /**
     * Pairs with WALLER_START for the wallpaper unlock dialog.
     */
    public static final String WALLER_END = "壁纸激励视频解锁弹窗结束";


    public static final String EXPERIENCE =  "立即体验";
    //相机照片拍摄页面
    public static final String CAMERA_END = "相机拍摄页结束";
    /**
     * CAMERA_PAGE (相机拍摄页) and ENTRY_CAMERA (相机拍摄页面) differ by one character, so they are different
     * strings.
     */
    public static final String CAMERA_PAGE = "相机拍摄页";
    public static final String CAMERA_START = "相机拍摄页开始";

    /***********领取总红包***********/
    //我的页面顶部点击登录事件触发
    public static final String MINE_PAGE_CLICK_LOGIN= "我的页面点击顶部立即登录次数";
    //我的页面点击签到后登陆成功
    public static final String my_page_click_sign_login_success= "我的页面点击签到后登陆成功总次数";
    //领取红包总共封面的数量
    public static final String my_page_reward_red_pack = "我的页面签到获取红包封面总次数";
    //我的页面签到成功
    public static final String my_page_success = "我的页面签到成功总次数";
    //我的页面点击开会员送红包按钮
    public static final String my_page_click_open_vip = "我的页面点击开会员送红包按钮次数";

    /**
     * autoClose, close, reqeustClose and showError are four fixed close reasons; the first three
     * values are distinct from each other and from showError.
     */
    public static final String autoClose= "自动关闭";
    public static final String close = "关闭";
    public static final String reqeustClose = "请求失败关闭";
    public static final String showError = "展示失败关闭";
    /**
     * skipType is not final and starts with the same text as close. Code that stores a reason in
     * it changes what every later reader sees, while the four final reasons above stay fixed.
     */
    public static String skipType = "关闭";
    //首页右上角点击会员按钮
    public static final String VIP_HOME_CORNER_BTN = "首页右上角点击会员按钮";
    //首页新年红包悬浮窗点击
    public static final String new_year_float_window_click = "首页新年红包悬浮窗点击次数";


    public static final String MINE_PAGE_CLICK_IMMEDIATELY_USE_FEATURE = "我的页面会员功能榜点击立即体验总次数";

    //首页
    public static final String HOME_PAGE_FUNCTION_TAB_CAMERA = "首页点击常驻相机按钮次数";

    /**
     * Distinct from my_page_reward_red_pack, which counts the same kind of cover obtained through
     * sign-in on the my page.
     */
    public static final String obtain_red_pack_total = "获取红包封面总次数";


    public static final String my_page_not_login_click_sign = "我的页面未登录点签到次数";

    //首页模板页结束
    public static final String HOME_FRAGMENT_FINISH = "首页模板页结束";
    //首页发现页结束
    public static final String HOME_NEW_FIND_FINISH = "首页发现页结束";
    //素材页结束
    public static final String MY_FRAGMENT_FINISH = "首页素材页结束";
    //启动页结束
    public static final String SPLASH_FRAGMENT_FINISH = "启动页结束";
    //首页修图页结束
    public static final String HOME_RETOUCH_FINISH = "首页修图页结束";
    /**
     * HOME_FIND_PAGE holds the home retouch-page label, the same text as ENTRY_HOME_RETOUCH; the
     * next three are bare page labels with no home prefix.
     */
    public static final String MINE_PAGE_CLICK_IMMEDIATELY_PAY = "我的页面点击新人优惠次数";
    public static final String HOME_FIND_PAGE= "首页修图页";
    public static final String HOME_FIND_TEMPLATE = "模板页";
    public static final String HOME_FIND_COLLECT = "收藏页";
    public static final String HOME_FIND_DETAIL = "详情页";

    //首页修图页开始结束
    public static final String HOME_FIND_PAGE_START= "首页修图页展示开始";
    /**
     * Pairs with HOME_FIND_PAGE_START.
     */
    public static final String HOME_FIND_PAGE_END= "首页修图页展示结束";
    //首页模板列表点击事件
    public static final String HOME_FIND_PAGE_TAKE_PHOTO_CLICK = "首页模板列表点击拍照模板次数";
    public static final String HOME_FIND_PAGE_PUZZLE_CLICK = "首页模板列表点击拼图次数";
    public static final String HOME_FIND_PAGE_SMART_CLICK = "首页模板列表点击抠图次数";
    public static final String HOME_FIND_PAGE_WALLER_CLICK = "首页模板列表点击壁纸次数";
    public static final String HOME_FIND_PAGE_HEAD_CLICK = "首页模板列表点击头像次数";
    /**
     * Unlike its neighbours, this label names the bottom camera button rather than a template-list
     * entry.
     */
    public static final String HOME_FIND_PAGE_CAMERA_CLICK = "底部点击相机次数";
    //首页模板页:开始结束
    public static final String HOME_FRAGMENT_SHOW = "首页模板页展示";
    //首页发现页
    public static final String HOME_NEW_FIND = "首页发现页展示";
    //素材页:开始结束
    public static final String MY_FRAGMENT_SHOW = "首页素材页展示";
    //启动页
    public static final String SPLASH_FRAGMENT_SHOW = "启动页展示";
    //首页修图页
    public static final String FIND_FRAGMENT_SHOW= "首页修图页展示";

    //首页展示
    public static final String PAGE_HOME_SHOW = "首页容器展示";

    //首页打开相机
    public static final String NEW_FIND_CAMERA_CLICK = "发现页拍照点击";
    //首页拼图
    public static final String NEW_FIND_PUZZLE_CLICK = "发现页拼图点击";
    //首页壁纸
    public static final String NEW_FIND_WALLER_CLICK = "发现页壁纸点击";

    //登录引导弹窗按钮点击的个数
    public static final String my_page_dialog_login = "我的页面登录引导弹窗点击立即登陆";
    /**
     * The login-guide dialog has two button labels and one show count, all distinct.
     */
    public static final String my_page_dialog_not_login = "我的页面登录引导弹窗点击暂不登陆";
    public static final String my_page_dialog_show = "我的页面登录引导弹窗展示次数";

    //手机优化
    public static final String DELETE_FILE_NUM = "delete_file_num";
    //删除文件结果---删除结果
    public static final String DELETE_FILE_RESULT = "delete_file_result";
    /**
     * SELECT_FILE_VOLUME is an ASCII key like DELETE_FILE_NUM and DELETE_FILE_RESULT.
     */
    public static final String SELECT_FILE_VOLUME = "select_file_volume";
    /**********************拍照编辑页SC打点id新增区域begin**********************************/
    public static final String camera_take_picture= "拍摄页点击拍摄次数";
    /**
     * Labels for the camera shooting page, followed by labels for the finish edit page; all of
     * these strings are distinct.
     */
    public static final String camera_sticker_hide = "拍摄页隐藏贴纸按钮";
    public static final String camera_sticker_bt_click = "拍摄页点击相机贴纸按钮";
    public static final String camera_sticker_click = "拍摄页点击贴纸次数";
    public static final String camera_sticker_tab_click = "拍摄页点击贴纸栏目顶部tab次数";
    public static final String camera_finish_share = "拍摄完成编辑页点击分享次数";
    public static final String camera_finish_save = "拍摄完成编辑页点击保存次数";
    public static final String camera_finish_cancel = "拍摄完成编辑页点击取消次数";

    /**
     * The finish-page beautify, beauty and watermark clicks extend the share, save and cancel
     * labels above.
     */
    public static final String camera_finish_smart = "拍摄完成编辑页点击美化次数";
    public static final String camera_finish_beauty = "拍摄完成编辑页点击美颜次数";
    public static final String camera_finish_delete_log = "拍摄完成编辑页点击去水印次数";
    /**********************拍照编辑页SC打点id新增区域end**********************************/

    /*******************************************神策新事件区域end**************************************************/

    final static public String PicChoicePageShow="PicChoicePageShow";
    /**
     * An ASCII id set whose values match the field names, except ktchoicepageshow, whose value is
     * ktChoicePageShow. String comparison is case-sensitive, so that value does not equal the
     * lower-case spelling of its field name.
     */
    final static public String PicChoicePageChange = "PicChoicePageChange";
    final static public String PicChoicePageClick = "PicChoicePageClick";
    final static public String ktchoicepageshow="ktChoicePageShow";
    final static public String ktChoicePageChange = "ktChoicePageChange";
    final static public String ktChoicePageClick = "ktChoicePageClick";

    final static public String ptChoicePageShow="ptChoicePageShow";
    final static public String ptChoicePageClick = "ptChoicePageClick";
    /**
     * ptChoicePageClicka differs from ptChoicePageClick by its final letter, so the two are
     * separate ids.
     */
    final static public String ptChoicePageClicka = "ptChoicePageClicka";

    final static public String PicPageeditshow="PicPageeditshow";
    final static public String PicPageeditsave = "PicPageeditsave";
    final static public String PicPageeditgoon = "PicPageeditgoon";

    final static public String ktPageeditshow = "ktPageeditshow";
    /**
     * The kt edit-page ids add a mod click to the save and continue ids that the Pic edit-page
     * group also has.
     */
    final static public String ktPageeditmodclick = "ktPageeditmodclick";
    final static public String ktPageeditmodsave = "ktPageeditmodsave";
    final static public String ktPageeditmodgoon = "ktPageeditmodgoon";

    final static public String ptPageeditshow = "ptPageeditshow";
    final static public String ptPageeditmodgoon = "ptPageeditmodgoon";
    /**
     * Final id of the class; the pt edit-page group has show, continue and save ids but no mod
     * click, unlike the kt group.
     */
    final static public String ptPageeditmodsave = "ptPageeditmodsave";
}
