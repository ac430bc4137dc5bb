/*
 * Central table of preference keys, integer codes, display labels and storage directories shared
 * across the app. Most entries are compile-time constants, which the Java compiler copies into
 * each caller, so reading them does not load this class. The download directories and
 * FROM_SPLASH_KEY are not constants. They are computed or assigned when the class initializes, and
 * that step calls BaseApplication.getInstance().
 */
package app.common;

import com.zentetix.framework.BaseApplication;

public class StorageKeys {
    /**
     * Read by CrashReporter.saveCrashInfo2File as a millisecond timestamp with default 0, to keep
     * crash log writes at least 600000 ms apart.
     */
    public static final String CLEAN_LAST_RECORD_ERROR_LOG = "CLEAN_LAST_RECORD_ERROR_LOG";
    /**
     * The value equals the constant's name, as with most keys here. Lookups are case-sensitive, so
     * callers should pass the constant rather than retype the text.
     */
    public static final String PICKER_DATA = "PICKER_DATA";
    public static final String WALLER_LIST = "WALLER_LIST";
    /**
     * A relative path with no leading slash rather than a key, so joining it onto a base directory
     * needs a separator at the end of that base.
     */
    public static final String IMAGE_GIF_PATH = "image/202106282751b99501a34069b9a09777378ee646.gif";
    /**
     * The value is lowercase although the name is uppercase; data stored under one spelling is not
     * found under the other.
     */
    public static final String SC_IDENTIFY_ID = "sc_identify_id";
    public static final String PICKER_POSITION = "PICKER_POSITION";
    public static final String AD_CODE = "ad_code";
    public static final String USER_INTEREST_SHOW = "USER_INTEREST_SHOW";

    public static final String REPORT_INFO_UNIONID = "report_info_unionid";
    public static final String PICKER_ALL_SIZE = "PICKER_ALL_SIZE";
    public static final String POINT_RESET = "POINT_RESET";


    public static final String FIRST_RETOUCH_ROAST = "FIRST_RETOUCH_ROAST";
    /**
     * clean_-prefixed keys come in both cases: this one and CLEAN_INIT_PERMISSION_UPLOADED,
     * CLEAN_IS_GET_GIFT, CLEAN_BROWSER_TITLE and the CLEAN_CLIENTTIME_* keys are lowercase, while
     * CLEAN_SDK_URL, CLEAN_SELF_URL, CLEAN_DAY_REPORT and the other uppercase CLEAN_* names keep
     * their names as values.
     */
    public static final String CLEAN_KEY_REGID = "clean_key_regid";
    public static final String USER_INFO = "USER_INFO";
    public static final String HOME_RED_POINT = "HOME_RED_POINT";
    public static final String FIRST_CAMERA_ROAST = "FIRST_CAMERA_ROAST";
    public static final String CLEAN_INIT_PERMISSION_UPLOADED = "clean_init_permission_uploaded";
    /**
     * ACCESS_TOKEN and REFRESH_TOKEN are only key names; the token values stored under them are
     * not held in this class.
     */
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String FUNCTION_NAME = "FUNCTION_NAME";
    /**
     * Dotted package-style strings, like the other *_SERVICE constants, rather than plain keys;
     * all share the com.elvitec.picture.service prefix.
     */
    public static final String VIDEO_WALLPAPER_SERVICE = "com.elvitec.picture.service.videowallpager";
    public static final String KEY_TAG_CLASSIFY_INDEX = "KEY_TAG_CLASSIFY_INDEX";
    public static final String INSERT_TYPE = "INSERT_TYPE";
    public static final String FUNCTION_NAME_LABEL = "FUNCTION_NAME_LABEL";
    public static final String WINDOW_SERVICE ="com.elvitec.picture.service.windowervice";
    public static final String SAVE_PICTURE_PATH = "SAVE_PICTURE_PATH";
    /**
     * CODE_0 and CODE_1 hold 0 and 1, the same values as OPTION_0 and OPTION_1 further down.
     */
    public static final int CODE_0 = 0;
    public static final String FIRST_HEAD = "FIRST_HEAD";
    public static final String QQ_WINDOW_SERVICE = "com.elvitec.picture.service.qqwindowervice";
    public static final int CODE_1 = 1;
    public static final String FROM_PIC = "FROM_PIC";
    public static final String VIDEO_WINDOW_SERVICE = "com.elvitec.picture.service.videowindowervice";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String LOOK_REPAIR_VIDEO = "LOOK_REPAIR_VIDEO";
    public static final String RECHARGE_SERVICE = "com.elvitec.picture.service.rechargeservice";
    public static final String WX_UNION_ID = "WX_UNION_ID";
    public static final String REPAIR_BUBBLE = "REPAIR_BUBBLE";
    /**
     * ACTION_KEY holds the lowercase word action, while ACTION_VALUE keeps its uppercase name, so
     * the two differ in case as well as wording.
     */
    public static final String ACTION_KEY = "action";
    public static final String WX_OPEN_ID = "WX_OPEN_ID";
    public static final String CARTOON_BUBBLE = "CARTOON_BUBBLE";
    /**
     * Each CODE_n constant here holds n; CODE_257 to CODE_259 repeat the values of the same-named
     * constants in RequestCodes.
     */
    public static final int CODE_257 = 257;
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String SKIN_INDEX = "SKIN_INDEX";
    public static final int CODE_258 = 258;
    public static final String WEIBO_REDIRECT_URL = "http://www.sina.com";
    public static final String ACTION_VALUE = "ACTION_VALUE";
    public static final int CODE_259 = 259;
    /**
     * Compile-time concatenation yields one comma-separated scope list with no spaces; adding a
     * scope means appending a comma and the name inside the literal.
     */
    public static final String WEIBO_SCOPES = "email,direct_messages_read,direct_messages_write,friendships_groups_read," +
            "friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
    /**
     * CODE_274 to CODE_281, CODE_289 and CODE_290 are interleaved with string keys, and CODE_290
     * is declared before CODE_280; no constant here uses 282 to 288.
     */
    public static final int CODE_274 = 274;
    public static final String IS_SILENCE = "is_silence";
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final int CODE_275 = 275;
    public static final String BROADCAST_SET_VIDEO_PARAM = "broadcast_set_video_param";
    public static final String UMENG_PUSH_LABEL_ID = "UMENG_PUSH_LABEL_ID";
    public static final int CODE_276 = 276;
    public static final String IS_NEW_USER = "is_new_user";
    public static final String TEXT_STICKER_MAP = "TEXT_STICKER_MAP";
    public static final String UMENG_PUSH_TEMPLATE_ID = "UMENG_PUSH_TEMPLATE_ID";
    public static final int CODE_277 = 277;
    /**
     * The vip_from_ values share one lowercase prefix and each mirrors its constant name;
     * VIP_LAST_KEY is outside this family and keeps its uppercase name.
     */
    public static final String VIP_FROM_MYFILTER = "vip_from_myfilter";
    /**
     * The cache keys come in CLASSIFY and LIST pairs for template, lut and texture, and each value
     * equals its name.
     */
    public static final String TEMPLATE_CLASSIFY_CACHE = "TEMPLATE_CLASSIFY_CACHE";
    /**
     * The value is mixed case, SmarTtype; because lookups are case-sensitive, only the constant
     * gives the exact spelling.
     */
    public static final String SMARTTYPE = "SmarTtype";
    public static final int CODE_278 = 278;
    public static final String VIP_FROM_CARTOON_FINISH = "vip_from_cartoon_finish";
    public static final String TEMPLATE_LIST_CACHE = "TEMPLATE_LIST_CACHE";
    public static final String INSERT_PUZZLE_TIME = "INSERT_PUZZLE_TIME";
    public static final int CODE_279 = 279;
    public static final String VIP_FROM_IMAGESTICKER = "vip_from_imagesticker";
    public static final String LUT_CLASSIFY_CACHE = "LUT_CLASSIFY_CACHE";
    public static final String CHECK_TOKEN_TIME = "CHECK_TOKEN_TIME";
    public static final int CODE_290 = 290;
    public static final String VIP_FROM_LUT = "vip_from_lut";
    public static final String LUT_LIST_CACHE = "LUT_LIST_CACHE";
    public static final String SPLASH_GET_SWITCH_LIMIT_TIME="SPLASH_GET_SWITCH_LIMIT_TIME";
    public static final int CODE_280 = 280;
    public static final String VIP_FROM_PERSON = "vip_from_person";
    public static final String TEXTURE_CLASSIFY_CACHE = "TEXTURE_CLASSIFY_CACHE";
    public static final String SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME="SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME";
    public static final int CODE_281 = 281;
    public static final String VIP_FROM_REPAIR = "vip_from_repair";
    public static final String TEXTURE_LIST_CACHE = "TEXTURE_LIST_CACHE";
    public static final String PUZZLE_TYPE = "PUZZLE_TYPE";
    public static final int CODE_289 = 289;
    public static final String VIP_FROM_TEMPLATE = "vip_from_template";
    public static final String IMG_LABEL_DATA = "IMG_LABEL_DATA";
    public static final String PIC_GATE_NAME = "PIC_GATE_NAME";
    public static final String WALLER_PATH_KEY = "WALLER_PATH_KEY";
    public static final String VIP_FROM_HOMEVIEW = "vip_from_homeview";
    public static final String IMG_LIST_LABEL_DATA = "IMG_LIST_LABEL_DATA";
    public static final String TEMPLATE_NAME = "TEMPLATE_NAME";
    public static final String WX_WINDOWS_PATH = "WX_WINDOWS_PATH";
    public static final String VIP_FROM_PICCATEGORY = "vip_from_piccategory";
    public static final String TEXT_LIST_DATA = "TEXT_LIST_DATA";
    public static final String COLLECT_USE_LABEL = "COLLECT_USE_LABEL";
    public static final String WX_WINDOWS_VALUE = "WX_WINDOWS_VALUE";
    public static final String VIP_FROM_MINE = "vip_from_mine";
    public static final String CAMERA_FIRST_HINT = "CAMERA_FIRST_HINT";
    public static final String GALLERY_DATA =  "GALLERY_DATA";
    public static final String PHONE_COUNT =  "PHONE_COUNT";
    public static final String QQ_WINDOWS_PATH = "QQ_WINDOWS_PATH";
    public static final String VIP_FROM_MYCHOICE = "vip_from_mychoice";
    public static final String CRYP_SWITCH =  "CRYP_SWITCH";
    public static final String TEMPLATE_LABEL_ID = "TEMPLATE_LABEL_ID";
    /**
     * The *_APPID_FROM_NET keys are lowercase and share the _appid_from_net suffix, one key for
     * each named source.
     */
    public static final String BAIDU_APPID_FROM_NET =  "baidu_appid_from_net";
    public static final String QQ_WINDOWS_VALUE = "QQ_WINDOWS_VALUE";
    public static final String VIP_FROM_HOMEPAGE_VIPBTN = "vip_from_homepage_vipbtn";
    public static final String SMART_BOTTOM_PICTURE =  "smart_bottom_picture";
    public static final String TEMPLATE_ID = "TEMPLATE_ID";
    public static final String GDT_APPID_FROM_NET =  "gdt_appid_from_net";
    public static final String VIDEO_WINDOWS_VALUE = "VIDEO_WINDOWS_VALUE";
    public static final String VIP_FROM_PUZZLE_NEWEDIT = "vip_from_puzzle_newedit";
    public static final String REPLACE_BOTTOM_PICTURE =  "replace_bottom_picture";
    public static final String CLEAN_IS_GET_GIFT = "clean_is_get_gift";
    public static final String MTG_APPID_FROM_NET =  "mtg_appid_from_net";
    public static final String VIDEO_WINDOWS_PATH = "VIDEO_WINDOWS_PATH";
    public static final String VIP_FROM_PUZZLE_GALLERYVIEW = "vip_from_puzzle_galleryview";
    /**
     * OPTION_0 to OPTION_4 hold 0 to 4, and OPTION_4_B repeats 4, so two names resolve to the same
     * value.
     */
    public static final int OPTION_0 = 0;
    public static final String CLEAN_BROWSER_TITLE = "clean_browser_title";
    public static final String TOUTIAO_APPID_FROM_NET =  "toutiao_appid_from_net";
    public static final String RECHARGE_WINDOWS_PATH = "RECHARGE_WINDOWS_PATH";
    public static final String VIP_FROM_TEMPLATE_DETAIL = "vip_from_template_detail";
    public static final int OPTION_1 = 1;
    public static final String MATTER_KEY = "MATTER_KEY";
    public static final String KUAISHOU_APPID_FROM_NET =  "kuaishou_appid_from_net";
    public static final String VIP_FROM_CARTOON_VIEW = "vip_from_cartoon_view";
    public static final int OPTION_2 = 2;
    public static final String KEY_PARAM1 = "KEY_PARAM1";
    public static final String CLEAN_CLIENTTIME_KEY_S = "clean_clienttime_key_s";
    public static final String PHONE_SHOW = "PHONE_SHOW";
    public static final String VIP_FROM_CARTOON_FUNNY_VIEW = "vip_from_cartoon_funny_view";
    public static final int OPTION_3 = 3;
    public static final String PERMISSION_DENIED = "PERMISSION_DENIED";
    public static final String CLEAN_CLIENTTIME_TEST = "clean_clienttime_test";
    /**
     * Each PERMISSION_* key uses its own name as its value.
     */
    public static final String PERMISSION_CLICK_TIME = "PERMISSION_CLICK_TIME";
    public static final String VIP_FROM_WALLER_SETTING = "vip_from_waller_setting";
    public static final int OPTION_4 = 4;
    public static final String PERMISSION_TYPE = "PERMISSION_TYPE";
    public static final String AD_DAILY_CLEAR_SHOW_TIME = "ad_daily_clear_show_time";
    public static final String PERMISSION_CLICK_COUNT = "PERMISSION_CLICK_COUNT";
    public static final String VIP_FROM_WALLER_LOCKSCREEN = "vip_from_waller_lockscreen";
    public static final int OPTION_4_B = 4;
    public static final String COMMON_ID = "COMMON_ID";
    public static final String OPAQUE_TOKEN = "YOUR_SECRET_TOKEN";
    public static final String PERMISSION_PHONE_TIME = "PERMISSION_PHONE_TIME";
    public static final String VIP_FROM_WALLER_DOWNLOAD = "vip_from_waller_download";
    public static final String GALLERY_LIST_DATA = "GALLERY_LIST_DATA";
    public static final String BANNERY_TYPE = "BANNERY_TYPE";
    public static final String PHONE_SHOW_COUNT = "PHONE_SHOW_COUNT";
    public static final String CHECK_LIST_FIRST = "CHECK_LIST_FIRST";
    public static final String VIP_LAST_KEY = "VIP_LAST_KEY";
    public static final String PICTURE_PATH = "PICTURE_PATH";
    public static final String PERMISSION_DENIED_CAMERA = "PERMISSION_DENIED_CAMERA";
    public static final String REFRESH_FLAG = "REFRESH_FLAG";
    /**
     * These Chinese display labels are literal text rather than storage keys. Several sit next to
     * a lowercase key such as WEIXIN_KEY, TAOBAO_KEY or SCREENSHOT_KEY, and changing a label's
     * text does not change that key.
     */
    public static final String ALL_PICTURES_LABEL = "全部图片";
    public static final String GALLERY_LIST_ITEM_POSITION = "GALLERY_LIST_ITEM_POSITION";
    public static final String PERMISSION_DENIED_STORGE = "PERMISSION_DENIED_STORGE";
    public static final String NEWS_ENTRANCE_FLAG = "NEWS_ENTRANCE_FLAG";
    public static final String CAMERA_PICTURES_LABEL = "相机照片";
    public static final String GALLERY_LIST_ITEM_ALL_DATA = "GALLERY_LIST_ITEM_ALL_DATA";
    public static final String PERMISSION_SHOW_DAY = "PERMISSION_SHOW_DAY";
    public static final String REQUEST_UNION_ID_TIME = "REQUEST_UNION_ID_TIME";
    public static final String RECENT_PICTURES_LABEL = "最近图片";
    public static final String FIRST_LINK_TIME = "first_link_time";
    public static final String LABEL_ID = "LABEL_ID";
    public static final String TEMLATE_NEXT_CHECKBOX = "TEMLATE_NEXT_CHECKBOX";
    public static final String PERSONAL_PICTURES_LABEL = "个人图片";
    public static final String CLEAN_MY_WORLD_SERVICE_URL = "CLEAN_MY_WORLD_SERVICE_URL";
    public static final String CLEAN_UMENG_TAG_KEY = "CLEAN_UMENG_TAG_KEY";
    public static final String TEMPLATE_GUI_TIME = "TEMPLATE_GUI_TIME";
    public static final String FAVORITES_LABEL = "收藏";
    public static final String CLEAN_MY_WORLD_PRIVACY_URL = "CLEAN_MY_WORLD_PRIVACY_URL";
    /**
     * UNION_ID_ANDROID_ID, UNION_ID_OAID and UNION_ID_IMEI are three separate keys sharing one
     * prefix; REQUEST_UNION_ID_TIME and REPORT_INFO_UNIONID are separate keys as well.
     */
    public static final String UNION_ID_ANDROID_ID = "UNION_ID_ANDROID_ID";
    public static final String PICTURE_EDIT_GUI_TIME = "PICTURE_EDIT_GUI_TIME";
    public static final String WEIXIN_LABEL = "微信";
    public static final String CLEAN_SDK_URL = "CLEAN_SDK_URL";
    public static final String UNION_ID_OAID = "UNION_ID_OAID";
    public static final String GALLERY_GUI = "GALLERY_GUI";
    /**
     * WEIXIN_KEY and WECHAT_KEY hold distinct strings, weixin and wechat, so a comparison against
     * one will not match the other.
     */
    public static final String WEIXIN_KEY = "weixin";
    public static final String CLEAN_SELF_URL = "CLEAN_SELF_URL";
    public static final String UNION_ID_IMEI = "UNION_ID_IMEI";
    public static final String ENTRANCE_KEY = "ENTRANCE_KEY";
    public static final String WECHAT_KEY = "wechat";
    /**
     * Uses camel case, sourceChannel, unlike the keys around it.
     */
    public static final String SOURCE_CHANNEL = "sourceChannel";
    public static final String UNION_DEVICE_INFO_REPORT_SUCCEESS = "UNION_DEVICE_INFO_REPORT_SUCCEESS";
    public static final String UMENG_OPEN_CAMERA_PUSH = "UMENG_OPEN_CAMERA_PUSH";
    public static final String TAOBAO_LABEL = "淘宝";
    public static final String LAST_GET_SOURCE_CHANNEL_TIME = "last_get_source_channel_time";
    public static final String USER_AGREEMENT = "USER_AGREEMENT";
    public static final String WALLER_ID = "WALLER_ID";
    public static final String TAOBAO_KEY = "taobao";
    public static final String PIC_GATE_GORY_DATA = "PIC_GATE_GORY_DATA";
    public static final String GET_PUSH_DATA_SWITCH = "GET_PUSH_DATA_SWITCH";
    public static final String WALLER_NEW = "WALLER_NEW";
    public static final String QQ_KEY = "qq";
    public static final String WALLER_LABEL_ID = "WALLER_LABEL_ID";
    public static final String CLEAN_DAY_REPORT = "CLEAN_DAY_REPORT";
    public static final String MP4_PATH = "MP4_PATH";
    public static final String SCREENSHOT_LABEL = "截图";
    public static final String WALLER_IS_HEAD = "WALLER_IS_HEAD";
    public static final String UMENG_TOKEN = "UMENG_TOKEN";
    public static final String CAMERA_REPORT_DATA = "CAMERA_REPORT_DATA";
    public static final String SCREENSHOT_KEY = "screenshot";
    public static final String RELEASE_FLAG = "release";
    public static final String PIC_GATE_POSITION = "PIC_GATE_POSITION";
    public static final String GALLERY_PATH = "GALLERY_PATH";
    public static final String WALLPAPER_LABEL = "壁纸";
    public static final String KEY_INSERT_PROTOCOL = "KEY_INSERT_PROTOCOL";
    public static final String PUZZLE_DATA = "PUZZLE_DATA";
    public static final String CARTOON_BITMAP = "CARTOON_BITMAP";
    public static final String SELECTED_PICTURE_KEY = "SELECTED_PICTURE_KEY";
    /**
     * Computed once during class initialization from the app's internal files directory, for
     * example <filesDir>/DIM/download/font/, and the trailing slash lets callers append a file
     * name directly. If getInstance() cannot supply the application at that moment, the static
     * initializer throws, and the class is then unusable for the rest of the process.
     */
    public static final String FONT_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/font/";
    public static final String IMG_STICKER_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/imgSticker/";
    public static final String SINGLE_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/single/";

    /**
     * Each download directory uses the /DIM/download/ prefix under the same files directory, so
     * they sit side by side as siblings.
     */
    public static final String TEMPLATE_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/template/";
    public static final String MATTER_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/matter/";
    public static final String TEXTURE_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/texture/";
    /**
     * LUBAN_DIR is one level higher, at /DIM/luban/, outside the download subtree.
     */
    public static final String LUBAN_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/luban/";
    public static final String LUT_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/lut/";
    public static final String WALLER_DOWNLOAD_DIR = BaseApplication.getInstance().getFilesDir()
            .getAbsolutePath() + "/DIM/download/waller/";
    /**
     * It is neither final nor a constant, so it can be reassigned at runtime. Every read goes
     * through the class, and the first read triggers the static initialization of the directory
     * fields above.
     */
    public static String FROM_SPLASH_KEY = "from_splash";
}
