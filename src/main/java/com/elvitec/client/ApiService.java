/*
 * Declares the app's backend HTTP calls as a Retrofit interface, binding each method to a path
 * from ApiAddress or a literal path, to its query, header and body parameters, and to the type the
 * converter decodes. Most methods return an RxJava 2 Observable, so the request is issued only
 * when a caller subscribes, and again on each new subscription. getSpeedAd returns a Flowable, and
 * both getCleanUerLabel overloads return a Retrofit Call that the caller must execute or enqueue.
 * Signed-in calls pass the session token in the "Fun-Pic-Token" header, while the voucher and
 * retain calls use "X-Login-Token". Retrofit leaves out a @Query or @Header whose argument is
 * null, whereas int and boolean parameters are always sent. Several endpoints are shared by
 * methods that differ only in the queries they send and the entity they decode, such as the five
 * methods on LABEL_SOURCE_LIST.
 */
package com.elvitec.client;

import com.seldeno.next.common.entity.ImageParams;
import com.zentetix.network.response.BaseResponse;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraStickerBean;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.cyranor.entity.RetainEntity;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.monitor.model.MonitorInfo;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.ChannelComeFromBean;
import com.elvitec.picture.entity.CleanMyWorldInfo;
import com.elvitec.picture.entity.CommonSwitchInfo;
import com.elvitec.picture.entity.Compliance;
import com.elvitec.picture.entity.FirstLinkTimeBean;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceCommon;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.MenusEntity;
import com.elvitec.picture.entity.NewBannerEntity;
import com.elvitec.picture.entity.PhoneListEntity;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.ReportInfoEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SignInfo;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;
import com.elvitec.picture.entity.WxTokenEntity;
import com.elvitec.picture.entity.WxUserInfoEntity;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.QueryOrderEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.report.umeng.CleanUmengTagBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Implemented at run time by Retrofit.create from these annotations. Relative paths such as
 * "access_token", "userinfo" and "show.json" resolve against the base URL of whichever Retrofit
 * instance creates the interface. Calls meant for different hosts therefore need Retrofit
 * instances built with different base URLs.
 */
public interface ApiService {

    /**
     * 用户登录
     * @return
     */
    @POST(ApiAddress.USER_LOGIN)
    Observable<BaseResponse<LoginInfo>> loginUser(@Body RequestBody requestBody);

    /**
     * 刷新accessToken
     * @param refreshToken
     * @return
     */
    @GET(ApiAddress.USER_REFRESH_TOKEN)
    Observable<BaseResponse<RefreshTokenEntity>> refreshToken(@Query("refreshToken")String refreshToken);

    /**
     * 获取用户信息
     * @return
     */
    @GET(ApiAddress.USER_INFO)
    Observable<BaseResponse<UserInfoEntity>> loginUserInfo(@Header("Fun-Pic-Token") String token);

    /**
     * 取消登录接口
     * @return
     */
    @GET(ApiAddress.USER_CANCEL)
    Observable<BaseResponse<Object>> cancelUser(@Header("Fun-Pic-Token") String token);

    /**
     * 登出
     * @return
     */
    @POST(ApiAddress.USER_LOGUT)
    Observable<BaseResponse<Object>> loginOut(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    /**
     * 保存用户信息
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.USER_SAVE_INFO)
    Observable<BaseResponse<UserInfoEntity>> loginSaveUserInfo(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);


    /**
     * 查询收藏的模板
     * @param token
     * @return
     */
    @GET(ApiAddress.USER_FAVORITE_LIST)
    Observable<BaseResponse<List<LabelSourceEntity>>> getUserCollectList(@Header("Fun-Pic-Token") String token);


    /**
     * 收藏模板
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.USER_FAVORITE_ADD)
    Observable<BaseResponse<Object>> collect(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    /**
     * 取消收藏
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.USER_FAVORITE_CANCEL)
    Observable<BaseResponse<Object>> cancel_collect(@Header("Fun-Pic-Token") String token, @Body RequestBody requestBody);

    /**
     * vip套餐数据选择接口
     * @return
     */
    @GET(ApiAddress.VIPPACKAGE_LIST)
    Observable<BaseResponse<VipMemberPackageEntity>> getVipMemberPackage(@Header("Fun-Pic-Token") String token,
                                                                         @Query("userTag") String userTag);

    /**
     * vip 个人信息
     * @return
     */
    @GET(ApiAddress.VIPUSER_INFO_MSG)
    Observable<BaseResponse<UserInfoEntity>> getVipUserInfo(@Header("Fun-Pic-Token") String token);

    /**
     * 首页功能轮播数据
     * @return
     */
    @GET(ApiAddress.HOMEFUNCTION_LIST)
    Observable<BaseResponse<RotationEntity>> homeFunctionList(@Query("userTag") String userTag);

    /**
     * 生产壁纸工具配置轮播
     * @param userTag
     * @return
     */
    @GET(ApiAddress.MATERIALPAGE_WALLPAPER)
    Observable<BaseResponse<List<WallerListEntity>>> materialpageWallpaper(@Query("userTag") String userTag, @Query("pageIndex")int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 首页适配功能数据参数
     * @return
     */
    @GET(ApiAddress.LABEL_LIST)
    Observable<BaseResponse<List<BaseLabelEntity>>> cameraLabelList(@Header("Fun-Pic-Token") String token,
                                                                    @Query("locationType") int locationType,
                                                                    @Query("userTag") String userTag,
                                                                    @Query("requestCutout") boolean requestCutout);

    /**
     * 最新页头部标签 点击的请求(用户个性化标签拼接成了userTag 不需要再传)
     */
    @GET(ApiAddress.LABEL_SOURCE_LIST)
    Observable<BaseResponse<List<BaseLabelSourceEntity>>> cameraLabelSourceList(@Header("Fun-Pic-Token") String token,
                                                                                @Query("labelId")       int labelId,
                                                                                @Query("pageIndex")     int pageIndex,
                                                                                @Query("pageSize")      int pageSize,
                                                                                @Query("requestAll")    boolean requestAll,
                                                                                @Query("dataType")      int dataType,
                                                                                @Query("requestCutout") boolean requestCutout,
                                                                                @Query("userTag")       String userTag);

    /**
     * 最新页标签 二维码 轮播请求(用户个性化标签拼接成了userTag 不需要再传)
     */
    @GET(ApiAddress.LABEL_TEMPLATE_lIST)
    Observable<BaseResponse<List<CameraStickerBean>>> cameraLabelTemplateList(@Header("Fun-Pic-Token") String token,
                                                                              @Query("labelId")     int labelId,
                                                                              @Query("userTag")     String userTag,
                                                                              @Query("pageIndex")   int pageIndex,
                                                                              @Query("pageSize")    int pageSize);

    /**
     * 首页-字体库
     */
    @GET(ApiAddress.FONT_PACK_LIST)
    Observable<BaseResponse<List<TextEntity>>> fontPackList();

    /**
     * banner页面
     */
    @GET(ApiAddress.BANNER_LIST)
    Observable<BaseResponse<List<BannerEntity>>> bannerList(@Query("userTag") String userTag);

    /**
     * vip 点击购买VIP 跳转界面
     * @param paymentChannel VIP来源
     */
    @GET(ApiAddress.ORDER_VIPPACKAGE_LIST)
    Observable<BaseResponse<OrderVipPackageEntity>> getOrderVipMemberPackage(@Header("Fun-Pic-Token") String token,
                                                         @Query("openid")            String openId,
                                                         @Query("wxUnionId")         String wxUnionId,
                                                         @Query("packageType")       int packageType,
                                                         @Query("packageId")         int packageId,
                                                         @Query("payEntry")          String payEntry,
                                                         @Query("voucherId")         Integer voucherId,
                                                         @Query("paymentChannel")    int paymentChannel);


    /**
     * 添加反馈
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.FEED_ADDRESS)
    Observable<Object> requestAdvise(@Body RequestBody requestBody);

    /**
     * 反馈记录
     * @return
     */
    @GET(ApiAddress.PHONE_ADDRESS)
    Observable<BaseResponse<PhoneListEntity>> getPhoneAddress(@Query("pageIndex")int pageIndex,@Query("pageSize") int pageSize);


    /**
     * 支付成功的校验
     * @param token
     * @param orderNo
     * @return
     */
    @GET(ApiAddress.QUERY_ORDER_VIP)
    Observable<BaseResponse<QueryOrderEntity>> getOrderStatus(@Header("Fun-Pic-Token") String token, @Query("orderNo")String orderNo);

    /**
     * 签到信息配置接口
     * @return
     */
    @GET(ApiAddress.SIGN_CONFIG)
    Observable<BaseResponse<SignInfo>> getSignConfigInfo(@Header("Fun-Pic-Token") String token);

    /**
     * 签到信息配置接口 用于未登陆之前
     * @return
     */
    @GET(ApiAddress.SIGN_CONFIG_NOT_LOGIN)
    Observable<BaseResponse<SignInfo>> getSignConfigInfoByNotLogin();

    /**
     * 签到
     * @return
     */
    @POST(ApiAddress.NORMAL_SIGN)
    Observable<BaseResponse<SignInfo>> requestNormalSign(@Header("Fun-Pic-Token") String token);

    /**
     * 风控规则配置信息
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GET(ApiAddress.AD_MONITOR_CONFIG)
    Observable<BaseResponse<MonitorInfo>> getMonitorInfo(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * 智能图像参数配置
     * @return
     */
    @GET(ApiAddress.IMAGE_PARAMS_ADDRESS)
    Observable<BaseResponse<List<ImageParams>>> imageParams();

    /**
     * 分享再领取奖励
     * @param token
     * @return
     */
    @POST(ApiAddress.SHARE_AGAIN_SIGN)
    Observable<BaseResponse<SignInfo>> requestShareSign(@Header("Fun-Pic-Token") String token);

    /**
     * 极速开屏广告开关
     * @return
     */
    @GET("/AdsSwitch/GetSwitch")
    Flowable<AdControllerInfo> getSpeedAd(
            @Header("Cache-Control") String cache,
            @Query("adsCode") String adsCode,
            @Query("gdtVersion") String gdtVersion,
            @Query("SecondLinkTime") String SecondLinkTime,
            @Query("userTag") String userTag);

    /**
     * 上报设备信息
     * @return
     */
    @GET("device/system")
    Observable<BaseResponse> reportDeviceInfo( @Query("unionId")String unionId,
                                               @Query("appVersion")String appVersion,
                                               @Query("channel")String channel,
                                               @Query("timestamp") String timestamp,
                                               @Query("nonce") String nonce,
                                               @Query("signature") String signature,
                                               @Query("manufacture") String manufacture,
                                               @Query("brand") String brand,
                                               @Query("deviceModel") String deviceModel,
                                               @Query("sdkVersion") String sdkVersion,
                                               @Query("systemVersion") String systemVersion,
                                               @Query("density") String density,
                                               @Query("resolution") String resolution,
                                               @Query("osType") int osType);

    /**
     * 获取设备上报信息
     * @return
     */
    @GET("device/uid")
    Observable<ReportInfoEntity> getDeviceReportInfo(@Query("timestamp") long timestamp,
                                                     @Query("nonce") String nonce,
                                                     @Query("appVersion") String appVersion,
                                                     @Query("signature") String signature,
                                                     @Query("imei") String imei,
                                                     @Query("oaid") String oaid,
                                                     @Query("androidId") String androidId,
                                                     @Query("Channel") String channel);

    /**
     * 获取服务器当前时间
     * @return
     */
    @GET(ApiAddress.TIME_GETSERVERTIME)
    Observable<FirstLinkTimeBean> GetServerTime();

    /**
     * 获取广告开关配置
     * @return
     */
    @GET("/AdsSwitch/GetSwitch")
    Observable<AdControllerInfo> getSwitch(
            @Header("Cache-Control") String cache,
            @Query("adsCode") String name,
            @Query("gdtVersion") String gdtVersion,
            @Query("showCount")String showCount,
            @Query("SecondLinkTime") String SecondLinkTime,
            @Query("userTag") String userTag);

    /**
     * 获取Tab菜单
     * @return
     */
    @GET(ApiAddress.TAG_MENUS_ADDRESS)
    Observable<MenusEntity> requestMenus();

    /**
     * 获取可领取的代金券
     * @return
     */
    @GET(ApiAddress.QUERY_RETAIN_VOUCHER)
    Observable<BaseResponse<List<RetainEntity.VoucherEntity>>> queryRetainVoucher(@Header("X-Login-Token") String token);

    /**
     * 获取挽留用户的相关配置信息
     * @param token
     * @param openId
     * @param unionId
     * @return
     */
    @GET(ApiAddress.RETAIN_CONFIG)
    Observable<BaseResponse<RetainEntity>> requestRetainConfigInfo(@Header("X-Login-Token") String token,
                                                                   @Query("openid") String openId,
                                                                   @Query("unionid") String unionId,
                                                                   @Query("retainScene") int retainScene,
                                                                   @Query("tag") String tag);


    /**
     * 本期推荐页面模板
     **/
    @GET(ApiAddress.CHOICENESSTEMPLATE_LIST)
    Observable<BaseResponse<List<LabelSourceEntity>>> getChoicenessTemplate(@Query("userTag") String userTag, @Query("requestCutout") boolean requestCutout);


    /**
     * 生产-获取源视频数据
     * @param userTag
     * @return
     */
    @GET(ApiAddress.MATERIALPAGE_SOURCE)
    Observable<BaseResponse<List<SourceEntity>>> materialpageSource(@Query("userTag") String userTag,
                                                                    @Query("materialType")int materialType,
                                                                    @Query("pageIndex")int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 生产sticker精选贴纸数据（用于最新页的精选贴纸tab）
     * @param userTag
     * @return
     */
    @GET(ApiAddress.MATERIALPAGE_CHOICENESSSTICKER)
    Observable<BaseResponse<List<SourceEntity>>> materialpageChoicenesssticker(@Query("userTag") String userTag,
                                                                               @Query("pageIndex")int pageIndex,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 获取VIP态领取免广告时长奖励
     * @param token
     * @return
     */
    @GET(ApiAddress.VIP_REWARD_RED)
    Observable<BaseResponse<SignInfo>> openVipObtainReward(@Header("Fun-Pic-Token") String token,
                                                           @Query("rewardWay") String rewardWay);

    /**
     * 获取用户标签
     */
    @GET(ApiAddress.USER_LABEL+"?")
    Call<CleanUmengTagBean> getCleanUerLabel(@Header("Cache-Control") String cache, @Query("union_id") String token);

    /**
     * Second overload of getCleanUerLabel on the same user-label path. Instead of union_id it
     * sends manufacture, imei and androidid, and any of these passed as null is left out of the
     * query. The cache argument becomes the request's Cache-Control header. Like the first
     * overload it returns a Call, so nothing is sent until the caller runs execute or enqueue.
     */
    @GET(ApiAddress.USER_LABEL+"?")
    Call<CleanUmengTagBean> getCleanUerLabel(@Header("Cache-Control") String cache,
                                             @Query("manufacture") String manufacture,
                                             @Query("imei") String imei,
                                             @Query("androidid") String androidId);

    /**
     * 翻车举报
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.TEMPLATE_COMPLAINT)
    Observable<BaseResponse<Object>> reportRoast(@Body RequestBody requestBody);

    /**
     * 删除和收藏等的统计
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.TEMPLATE_EVALUATE)
    Observable<BaseResponse<Object>> unLike(@Body RequestBody requestBody);

    /**
     * 获取推荐模板
     * @param userTag   用户标签
     * @return
     */
    @GET(ApiAddress.TEMPLATE_RECOMMEND)
    Observable<BaseResponse<List<NewBannerEntity>>> getBannerList(@Query("userTag") String userTag);

    /**
     * 推荐壁纸
     * @param userTag   用户标签
     * @param tabName   搜索关键词
     * @param limit     返回推荐数量
     * @return
     */
    @GET(ApiAddress.WALLPAPER_RECOMMEND)
    Observable<BaseResponse<List<WallerListEntity>>> loversParams(@Query("userTag") String userTag, @Query("tabName") String tabName, @Query("limit")int limit);

    /**
     * 头像榜-标签列表点击请求
     * @return
     */
    @GET(ApiAddress.TEMPLATE_DETAIL)
    Observable<BaseResponse<List<LabelSourceEntity>>> templateDetail(@Header("Fun-Pic-Token")String token,
                                                                     @Query("userTag")      String userTag,
                                                                     @Query("labelId")      int labelId,
                                                                     @Query("templateId")   int templateId,
                                                                     @Query("pageIndex")    int pageIndex,
                                                                     @Query("pageSize")     int pageSize);

    /**
     * 获取素材详情
     * @param id
     * @return
     */
    @GET(ApiAddress.MATERIAL_DETAIL)
    Observable<BaseResponse<LabelSourceEntity>> materialDetail(@Query("materialId") int id);

    /**
     * 获取Pose-Photo图片
     */
    @GET(ApiAddress.TEMPLATE_POSEPHOTO_LIST)
    Observable<BaseResponse<List<CompositionData>>> templatePosephotoList(@Query("pageIndex")   int pageIndex,
                                                                          @Query("pageSize")    int pageSize,
                                                                          @Query("userTag")     String userTag);


    /**
     * 获取热搜吧头部推荐模板图片
     * @return
     */
    @GET(ApiAddress.LABEL_POSEPHOTO_LIST)
    Observable<BaseResponse<List<CompositionListData>>> labelPosephotoList(@Query("userTag") String userTag);


    /**
     * 获取壁纸标签列表
     * @return
     */
    @GET(ApiAddress.LABEL_WALLPAPER)
    Observable<BaseResponse<List<WallerLabelEntity>>> wallerLabelList(@Query("userTag") String userTag);

    /**
     * 下载上报
     * @return
     */
    @GET(ApiAddress.REPORT_DOWNLOAD_REPORT)
    Observable<BaseResponse<Object>> reportDownload(@Query("labelId")      int labelId,
                                                     @Query("sourceId")     int sourceId);

    /**
     * Posts the given RequestBody as it is to USER_INTEREST_REPORT, so whoever builds it fixes its
     * content type and fields. The reply is decoded as BaseResponse<Object>, which leaves its data
     * untyped.
     */
    @POST(ApiAddress.USER_INTEREST_REPORT)
    Observable<BaseResponse<Object>> reportUserInterest(@Body RequestBody requestBody);

    /**
     * 壁纸头像标签配置
     * @return
     */

    @GET(ApiAddress.WALLPAPER_LIST)
    Observable<BaseResponse<List<WallerListEntity>>> wallerList(@Query("userTag") String userTag,@Query("labelId")  int labelId,@Query("pageIndex")  int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Same WALLPAPER_LIST request as wallerList, but filtered by labelProperty instead of labelId,
     * with the paging values placed before it in the parameter list. pageIndex, pageSize and
     * labelProperty are all int, so passing them in wallerList's order still compiles and silently
     * sends the wrong queries.
     */
    @GET(ApiAddress.WALLPAPER_LIST)
    Observable<BaseResponse<List<WallerListEntity>>> wallerHeadList(@Query("userTag") String userTag,@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,@Query("labelProperty") int labelProperty);

    /**
     * 壁纸头像标签详情
     */
    @GET(ApiAddress.WALLPAPER_DETAIL)
    Observable<BaseResponse<List<WallerDetailEntity>>> wallerDetailList(@Query("userTag") String userTag, @Query("wallpaperId")int wallpaperId,@Query("labelId")int labelId,  @Query("pageIndex")  int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Adds a labelProperty query to the wallerDetailList request on WALLPAPER_DETAIL and keeps the
     * other parameters in the same order, so both methods decode the same WallerDetailEntity list.
     */
    @GET(ApiAddress.WALLPAPER_DETAIL)
    Observable<BaseResponse<List<WallerDetailEntity>>> wallerDetailHeadList(@Query("userTag") String userTag, @Query("wallpaperId")int wallpaperId,@Query("labelId")int labelId,  @Query("pageIndex")  int pageIndex,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("labelProperty") int labelProperty);


    /**
     * Requests one page from WALLER_CALLER_SHOWS with userTag, pageIndex and pageSize, and decodes
     * the items as WallerListEntity, the same type the wallpaper list calls use.
     */
    @GET(ApiAddress.WALLER_CALLER_SHOWS)
    Observable<BaseResponse<List<WallerListEntity>>> skinsCallPhone(@Query("userTag") String userTag,@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Lists from WALLPAPER_SKINS with skinType appended after the paging queries. skinType is a
     * primitive int, so it is always present in the URL, unlike a null userTag, which Retrofit
     * omits.
     */
    @GET(ApiAddress.WALLPAPER_SKINS)
    Observable<BaseResponse<List<WallerListEntity>>> wallerSkinsList(@Query("userTag") String userTag,@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,@Query("skinType") int skinType);

    /**
     * 合规开关配置
     * @param userTag
     * @return
     */
    @GET(ApiAddress.COMPLIANCE_SWITCHCONFIG)
    Observable<BaseResponse<Compliance>> getComplianceSwitch(@Query("userTag")String userTag);

    /**
     * 获取所有通道渠道下载来源
     * @param cache
     * @param channelName
     * @return
     */
    @GET("/mobileInstallChannel/getChannelAndTime")
    Observable<ChannelComeFromBean> getChannelAndTime(@Header("Cache-Control") String cache, @Query("currentChannel") String channelName);

    /**
     * 获取产品协议信息
     * @param cache
     * @return
     */
    @GET("agreement/getAgreement")
    Observable<CleanMyWorldInfo> getProduceWorld(@Header("Cache-Control") String cache);

    /**
     * 获取通用开关列表
     * @param cache
     * @param name
     * @return
     */
    @GET("AppKeeper/GetCommonSwitchList")
    Observable<CommonSwitchInfo> getCommonSiwtchList(@Header("Cache-Control") String cache, @Query("name") String name);

    /**
     * 火山引擎-表情编辑
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.VOLCENGINE_EMOTICONEDIT)
    Observable<BaseResponse<CartoonEntity>> emoticonEdit(@Body RequestBody requestBody);

    /**
     * 火山引擎-日漫卡通化
     * @param requestBody
     * @return
     */
    @POST(ApiAddress.VOLCENGINE_JPCARTOON)
    Observable<BaseResponse<CartoonEntity>> jpcartoon(@Body RequestBody requestBody);

    /**
     * 获取微信的AccessToken
     * @param appId
     * @param secret
     * @param code
     * @param grantType
     * @return
     */
    @GET("access_token")
    Observable<WxTokenEntity> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,@Query("code")  String code, @Query("grant_type") String grantType);

    /**
     * 获取微信的用户信息
     * @param token
     * @param openId
     * @param lang
     * @return
     */
    @GET("userinfo")
    Observable<WxUserInfoEntity> getUserInfo(@Query("access_token") String token, @Query("openid") String openId, @Query("lang") String lang);

    /**
     * 获取微博的用户信息
     * @param token
     * @param uid
     * @return
     */
    @GET("show.json")
    Observable<WbUserInfoEntity> getWeiBoUserInfo(@Query("access_token") String token, @Query("uid") String uid);


    /**
     * 获取下载头部标签列表-有礼（热搜吧,活动有礼列表）
     * @param pageIndex
     * @param pageSize
     * @param requestAll
     * @param dataType
     * @param requestCutout
     * @param userTag
     * @param labelType
     * @return
     */
    @GET(ApiAddress.LABEL_SOURCE_LIST)
    Observable<BaseResponse<List<LabelSourceEntity>>> labelHeadBorderSourceList(@Header("Fun-Pic-Token") String token,
                                                                              @Query("pageIndex")   int pageIndex,
                                                                              @Query("pageSize")    int pageSize,
                                                                              @Query("requestAll")  boolean requestAll,
                                                                              @Query("dataType")    int dataType,
                                                                              @Query("requestCutout")  boolean requestCutout,
                                                                              @Query("userTag")     String userTag,
                                                                              @Query("labelType")   int labelType);

    /**
     * 获取下拉刷新列表
     * @param labelId
     * @param pageIndex
     * @param pageSize
     * @param requestAll
     * @param dataType
     * @return
     */
    @GET(ApiAddress.LABEL_SOURCE_LIST)
    Observable<BaseResponse<List<LabelSourceEntity>>> labelRefreshSourceList(@Header("Fun-Pic-Token") String token,
                                                                             @Query("labelId")     int labelId,
                                                                             @Query("pageIndex")   int pageIndex,
                                                                             @Query("pageSize")    int pageSize,
                                                                             @Query("requestAll")  boolean requestAll,
                                                                             @Query("dataType")    int dataType);

    /**
     * 获取标签素材列表
     * @param labelId
     * @param pageIndex
     * @param pageSize
     * @param requestAll
     * @param dataType
     * @param requestCutout
     * @param userTag
     * @return
     */
    @GET(ApiAddress.LABEL_SOURCE_LIST)
    Observable<BaseResponse<List<LabelSourceEntity>>> labelSourceList(@Header("Fun-Pic-Token") String token,
                                                                      @Query("labelId")     int labelId,
                                                                      @Query("pageIndex")   int pageIndex,
                                                                      @Query("pageSize")    int pageSize,
                                                                      @Query("requestAll")  boolean requestAll,
                                                                      @Query("dataType")    int dataType,
                                                                      @Query("requestCutout")  boolean requestCutout,
                                                                      @Query("userTag")     String userTag);

    /**
     * 获取common的公共素材
     * @param labelId
     * @param pageIndex
     * @param pageSize
     * @param requestAll
     * @param dataType
     * @param requestCutout
     * @param userTag
     * @return
     */
    @GET(ApiAddress.LABEL_SOURCE_LIST)
    Observable<BaseResponse<List<LabelSourceCommon>>> labelSourceCommonList(@Header("Fun-Pic-Token") String token,
                                                                            @Query("labelId")       int labelId,
                                                                            @Query("pageIndex")     int pageIndex,
                                                                            @Query("pageSize")      int pageSize,
                                                                            @Query("requestAll")    boolean requestAll,
                                                                            @Query("dataType")      int dataType,
                                                                            @Query("requestCutout") boolean requestCutout,
                                                                            @Query("userTag")       String userTag);

    /**
     * 获取LabelEntity标签列表
     * @return
     */
    @GET(ApiAddress.LABEL_LIST)
    Observable<BaseResponse<List<LabelEntity>>> labelList(@Header("Fun-Pic-Token") String token,
                                                          @Query("locationType") int locationType,
                                                          @Query("userTag") String userTag,
                                                          @Query("requestCutout") boolean requestCutout);

}
