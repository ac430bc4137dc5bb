/*
 * Builds and issues the app's HTTP requests. Most public methods gather their arguments, sometimes
 * with values read from PrefsUtil, HeadParams or Login, into query values, a JSON map or a
 * multipart form. They then call the matching ApiService method obtained from RetrofitClient for a
 * client type and return the resulting Observable, Flowable or Call without subscribing to it.
 * Map-based bodies go through getCrpBody, which sends plain or EncryptUtil-encoded JSON depending
 * on a switch. Device-report calls add a six-digit nonce, a seconds timestamp and a signature.
 * getCommonSwitch requests a list of switch names, doNormalMarketSwitchByOnce stores returned
 * statuses in preferences under those names, and each getSignature call replaces mDeviceParamDto.
 */
package com.elvitec.client;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.entity.ImageParams;
import com.zentetix.framework.BaseApplication;
import com.zentetix.network.response.BaseResponse;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraStickerBean;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.cyranor.entity.RetainEntity;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.ChannelComeFromBean;
import com.elvitec.picture.entity.CleanMyWorldInfo;
import com.elvitec.picture.entity.CommonSwitchInfo;
import com.elvitec.picture.entity.Compliance;
import com.elvitec.picture.entity.DeviceParamDto;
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
import com.elvitec.picture.utils.VideoVoucherUtil;
import com.elvitec.picture.volcano.RetainSceneType;
import com.elvitec.report.umeng.CleanUmengTagBean;
import com.elvitec.report.union.BaseHttpParamUtils;

import common.network.crypto.util.EncryptUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class DataService {
    /**
     * Lowest value getRandomNonce can return; with NONCE_FLOATING_MAX it keeps every nonce at six
     * digits, 100000 through 999999.
     */
    public static final int NONCE_BASE = 100000;
    /**
     * Exclusive bound passed to Random.nextInt, so the largest offset is 899999 and the largest
     * nonce is 100000 + 899999 = 999999; a bound above 900000 would allow seven-digit nonces.
     */
    public static final int NONCE_FLOATING_MAX = 900000;


    /**
     * Holds the parameters of the most recent getSignature call; each call assigns a new
     * DeviceParamDto instead of updating the old one, so the field reflects only the latest device
     * ids, nonce and timestamp.
     */
    public static DeviceParamDto mDeviceParamDto;

    /**
     * Assigned once by the static initializer when the class is loaded, so every caller of
     * getInstance shares this one object for the life of the process.
     */
    private static volatile DataService dataService;

    static {
        dataService = new DataService();
    }

    /**
     * Returns the eagerly created instance; no lock or null check is needed because class
     * initialization completes before any caller can reach this method, so the result is never
     * null.
     */
    public static DataService getInstance() {
        return dataService;
    }

    /**
     * 取消收藏接口
     */
    public Observable<BaseResponse<Object>> CancelCollect(int clientType, String accessToken, int dataId, int labelId) {
        // The map becomes one JSON body through getCrpBody; dataType is fixed to 1, and collect
        // builds the same three keys, so the two calls differ only in the ApiService endpoint they
        // reach.
        HashMap<String, Object> params = createRequestParams();
        params.put("dataType", 1);
        params.put("dataId", dataId);
        params.put("labelId", labelId);
        // The access token travels as its own argument next to the body rather than inside the
        // map, so it is not part of what getCrpBody encodes.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .cancel_collect(accessToken, getCrpBody(params));
    }

    /**
     * 轮播图列表
     */
    public Observable<BaseResponse<List<BannerEntity>>> bannerList(int clientType, String accessToken) {
        // Pass-through call: the caller's token is the only value sent, with no map or body built
        // here.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .bannerList(accessToken);
    }

    /**
     * 相机标签列表
     */
    public Observable<BaseResponse<List<BaseLabelEntity>>> cameraLabelList(int clientType, int type, String accessToken, boolean isRefresh) {
        // The stored tag is read when this method runs, not when the returned Observable is
        // subscribed, so a tag saved after this call is not seen by this request.
        String mCleanTag = PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY");
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .cameraLabelList(accessToken, type, mCleanTag, isRefresh);
    }

    /**
     * 相机标签素材列表
     */
    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> cameraLabelSourceList(int clientType, int labelId, int page, int pageSize, boolean isNew, int renderMode, boolean isCommonBeauty) {
        // The access token comes from Login at call time rather than from a parameter, and
        // HeadParams.getUserTag() is appended last; the caller supplies label, paging and the
        // isNew, renderMode and isCommonBeauty values, all forwarded unchanged.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .cameraLabelSourceList(Login.getInstance().getAccessToken(), labelId, page, pageSize, isNew, renderMode, isCommonBeauty, HeadParams.getUserTag());
    }


    /**
     * 获取标签下的模板
     */
    public Observable<BaseResponse<List<CameraStickerBean>>> cameraLabelTemplateList(int clientType, int labelId, int page, int pageSize) {
        // Like cameraLabelList, reads the stored tag at call time; because the token is taken from
        // Login there is no token parameter, and the tag sits between labelId and the paging
        // values in the call.
        String mCleanTag = PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY");
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .cameraLabelTemplateList(Login.getInstance().getAccessToken(), labelId, mCleanTag, page, pageSize);
    }

    /**
     * 注销用户接口
     */
    public Observable<BaseResponse<Object>> cancelUser(int clientType, String accessToken) {
        // Sends only the caller's token; the response is typed as BaseResponse<Object>, so callers
        // get no typed payload back.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .cancelUser(accessToken);
    }

    /**
     * 收藏接口
     */
    public Observable<BaseResponse<Object>> collect(int clientType, String accessToken, int dataId, int labelId) {
        // Same map as CancelCollect, with dataType fixed to 1 and the caller's dataId and labelId,
        // posted through getCrpBody to the collect endpoint.
        HashMap<String, Object> params = createRequestParams();
        params.put("dataType", 1);
        params.put("dataId", dataId);
        params.put("labelId", labelId);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .collect(accessToken, getCrpBody(params));
    }

    /**
     * 动漫-表情包
     */
    public Observable<BaseResponse<CartoonEntity>> emoticonEdit(int clientType, File file, int serviceChoice, String originalUrl) {
        RequestBody body1 = null;
        // FORM makes OkHttp send the body as multipart/form-data, where each part is a named
        // field; without it the builder's default type would be used.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A file part is added only when the file exists and originalUrl is empty, so a non-empty
        // originalUrl wins: with both present the form carries serviceChoice and originalUrl but
        // no file, and with a missing file and empty URL only serviceChoice is sent.
        if (AppUtils.existsFile(file) && TextUtils.isEmpty(originalUrl)) { //原照片路径为空
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBodyBuilder.addFormDataPart("file", file.getName(), body);
        }
        // serviceChoice is added in every case, turned into text by string concatenation, e.g. 3
        // becomes "3".
        multipartBodyBuilder.addFormDataPart("serviceChoice", serviceChoice + "");
        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the originalUrl
        // part out.
        if (!TextUtils.isEmpty(originalUrl)) {
            multipartBodyBuilder.addFormDataPart("originalUrl", originalUrl);
        }

        // The finished form, with whichever parts were added above, is the only body sent to
        // emoticonEdit.
        body1 = multipartBodyBuilder.build();
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .emoticonEdit(body1);
    }

    /**
     * 获取字体包信息
     */
    public Observable<BaseResponse<List<TextEntity>>> fontList(int clientType) {
        // Sends no token and no parameters of its own; the response is a list of font package
        // entries.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .fontPackList();
    }


    /**
     * 获取Token（微信登录第一步）
     */
    public Observable<WxTokenEntity> getAccessToken(int clientType, String appId, String secret, String code) {
        // Exchanges the authorization code together with appId and secret for a token in the OAuth
        // 2.0 authorization-code style; the grant-type literal is fixed here, and the response is
        // a bare WxTokenEntity, not wrapped in BaseResponse.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getAccessToken(appId, secret, code, "authorization_code");
    }

    /**
     * 首页聚合的推荐数据
     */
    public Observable<BaseResponse<List<NewBannerEntity>>> getBannerList(int clientType, String accessToken) {
        // Pass-through with the caller's token only; the list elements are NewBannerEntity rather
        // than the BannerEntity used by bannerList.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getBannerList(accessToken);
    }

    /**
     * 精选模板
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> getChoicenessTemplate(int clientType, String accessToken, boolean isRefresh) {
        // isRefresh is forwarded as given, together with the caller's token.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getChoicenessTemplate(accessToken, isRefresh);
    }

    /**
     * 获取用户收藏列表
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> getCollectList(int clientType, String accessToken) {
        // Only the caller's token is sent; the list elements share the LabelSourceEntity type used
        // by the template calls.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getUserCollectList(accessToken);
    }

    /**
     * 获取一次性开关接口的名称列表（URL编码）
     */
    public static String NormalMarketSwitchByOnceName() {
        // The names are joined with '|' into one string. The same names are the case labels of
        // doNormalMarketSwitchByOnce, so a new switch must be added in both places: a name only
        // listed here is fetched but never stored, and a case with no name here is never filled.
        String SwitchNames = "empowerpage_switch|" +
                "sysempowerpage_switch|" +
                "pic_openpagead_switch|" +
                "firstpage_sysempower_imeiswitch|" +
                "open_save_access|" +
                "open_imei_access|" +
                "user_int_switch|" +
                "firstpage_lb_switch|" +
                "firstpage_show_switch|" +
                "clean_gdt_adfilter_key|" +
                "trends_wallpaper_switch|" +
                "first_page_wallpaper_switch|" +
                "firstpage_puzzle_switch|" +
                "firstpage_comicface_switch|" +
                "firstpage_cam_switch|" +
                "firstpage_koutu_switch|" +
                "minepage_ljmore_switch|" +
                "homepage_fastedit_template_swich|" +
                "modbq_second_switch|" +
                "ksxt_tyb_switch|" +
                "ksxt_wz_switch|" +
                "cartoonface_dz_swicth|" +
                "firstpage_tywz_switch|" +
                "firstpage_discover_switch|" +
                "discover_camshow_switch|" +
                "discover_wallpapershow_switch|" +
                "newuser_xtk_show|" +
                "olduser_xtk_show|" +
                "firstpage_sc_switch|" +
                "firstpage_htkg_switch|" +
                "ksxt_znmh_switch|" +
                "ksxt_tz_switch|" +
                "ksxt_lj_switch|" +
                "ksxt_msk_switch|" +
                "firstpage_rxmh_switch|" +
                "ksxt_ccb_switch|" +
                "ksxt_rxmr_switch|" +
                "firstpage_ccb_switch|" +
                "all_hyxt_switch|" +
                "vip_get_rewardvideo_to_unlock|" +
                "firstpage_mhltx_switch|" +
                "sp_hy_switch|" +
                "firstpage_hbxfc_switch|" +
                "firstpage_tc_switch|" +
                "oppopush_qx_switch|" +
                "old_firstpage_switch|" +
                "ccb_bxsx_switch|" +
                "mhl_bxsx_switch|" +
                "all_ad_switch|" +
                "open_newgnyd_switch|" +
                "open_newgnccb_switch|" +
                "mhltpxz_hyym_switch|" +
                "symc_jrgn_switch|" +
                "ccbtpxz_hyym_switch|" +
                "xcb_dlym_switch|" +
                "rjj_tc_switch|" +
                "firstpage_mhlqp_switch|" +
                "sp_hykg_switch|" +
                "mhl_zfyshow_switch|" +
                "mhxqy_wl_switch|" +
                "zfsb_wl_switch|" +
                "ndtc_sp_switch|" +
                "jdtc_sp_switch|" +
                "ydtc_sp_switch|" +
                "zdtc_sp_switch|" +
                "qy_dhy_switch|" +
                "firstpage_gndl_switch|" +
                "ccb_bxtc_switch|" +
                "txzc_bxtc_switch|" +
                "bz_bxtz_switch|" +
                "fh_wltc_switch|" +
                "dly_skip_switch|" +
                "ccb_xhybx_switch|" +
                "tx_xhybx_switch|" +
                "bz_xhybx_switch|" +
                "kq_mfsy_switch";
        // Starts as null and stays null if encoding throws, so this method can return null.
        String names = null;
        try {
            // URL-encoding turns each '|' into %7C while letters, digits and underscores stay as
            // they are, e.g. "a_switch|b_switch" becomes "a_switch%7Cb_switch".
            names = URLEncoder.encode(SwitchNames, "UTF-8");

        } catch (Exception e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected;
            // if it is taken, only the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return names;
    }

    /**
     * 一次性开关接口
     */
    public Observable<CommonSwitchInfo> getCommonSwitch(int type) {
        // The name list is rebuilt and re-encoded on each call; type selects the client, and
        // RetrofitClient's cache-control value is passed along with the encoded names.
        String names = NormalMarketSwitchByOnceName();
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, type)
                .getCommonSiwtchList(RetrofitClient.getCacheControl(), names);
    }

    /**
     * 运营方案合规对接
     */
    public Observable<BaseResponse<Compliance>> getCompliance(String channel) {
        // The client type is fixed to 1 here rather than supplied by the caller; only the channel
        // varies between calls.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, 1)
                .getComplianceSwitch(channel);
    }


    /**
     * 将一次性开关接口的结果保存到本地
     */
    public static void doNormalMarketSwitchByOnce(List<CommonSwitchInfo.ApkListBean> list) {
        // list must not be null, since the enhanced for would throw NullPointerException. Entries
        // that are null or have a null name are skipped, so one bad entry does not stop the others
        // from being stored.
        for (CommonSwitchInfo.ApkListBean apkListBean : list) {
            if (apkListBean == null || apkListBean.getName() == null) {
                continue;
            }
            // Debug logging only: the first line logs whether this entry is the wallpaper switch
            // and the second logs its name; neither changes what is stored.
            Logger.exi(Logger.ljl, "DataService-doNormalMarketSwitchByOnce-501-", "first_page_wallpaper_switch".equals(apkListBean.getName()));
            Logger.exi(Logger.ljl, "DataService-doNormalMarketSwitchByOnce-485-", "the apk Bean name", apkListBean.getName());
            // Each known name is stored under a preference key equal to the name itself. Status 1
            // becomes true and any other status, such as 0 or 2, becomes false. A name with no
            // matching case is ignored and its earlier stored value is kept; if a name appears
            // twice in the list, the later entry wins.
            switch (apkListBean.getName()) {
                case "empowerpage_switch":
                    PrefsUtil.getInstance().putBoolean("empowerpage_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "sysempowerpage_switch":
                    PrefsUtil.getInstance().putBoolean("sysempowerpage_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "pic_openpagead_switch":
                    PrefsUtil.getInstance().putBoolean("pic_openpagead_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_sysempower_imeiswitch":
                    PrefsUtil.getInstance().putBoolean("firstpage_sysempower_imeiswitch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "open_save_access":
                    PrefsUtil.getInstance().putBoolean("open_save_access", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "open_imei_access":
                    PrefsUtil.getInstance().putBoolean("open_imei_access", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "user_int_switch":
                    PrefsUtil.getInstance().putBoolean("user_int_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_lb_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_lb_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_show_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_show_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "clean_gdt_adfilter_key":
                    PrefsUtil.getInstance().putBoolean("clean_gdt_adfilter_key", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "trends_wallpaper_switch":
                    PrefsUtil.getInstance().putBoolean("trends_wallpaper_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "first_page_wallpaper_switch":
                    // Extra log marking that this case was reached; the stored value follows the
                    // same status rule as every other case.
                    Logger.exi(Logger.ljl, "DataService-doNormalMarketSwitchByOnce-541-", "xxxx");
                    PrefsUtil.getInstance().putBoolean("first_page_wallpaper_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_puzzle_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_puzzle_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_comicface_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_comicface_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_cam_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_cam_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_koutu_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_koutu_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "minepage_ljmore_switch":
                    PrefsUtil.getInstance().putBoolean("minepage_ljmore_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "homepage_fastedit_template_swich":
                    PrefsUtil.getInstance().putBoolean("homepage_fastedit_template_swich", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "modbq_second_switch":
                    PrefsUtil.getInstance().putBoolean("modbq_second_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_tyb_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_tyb_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_wz_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_wz_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "cartoonface_dz_swicth":
                    PrefsUtil.getInstance().putBoolean("cartoonface_dz_swicth", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_tywz_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_tywz_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_discover_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_discover_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "discover_camshow_switch":
                    PrefsUtil.getInstance().putBoolean("discover_camshow_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "discover_wallpapershow_switch":
                    PrefsUtil.getInstance().putBoolean("discover_wallpapershow_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "newuser_xtk_show":
                    PrefsUtil.getInstance().putBoolean("newuser_xtk_show", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "olduser_xtk_show":
                    PrefsUtil.getInstance().putBoolean("olduser_xtk_show", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_sc_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_sc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_htkg_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_htkg_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_znmh_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_znmh_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_tz_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_tz_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_lj_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_lj_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_msk_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_msk_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_rxmh_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_rxmh_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_ccb_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_ccb_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ksxt_rxmr_switch":
                    PrefsUtil.getInstance().putBoolean("ksxt_rxmr_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_ccb_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_ccb_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "all_hyxt_switch":
                    PrefsUtil.getInstance().putBoolean("all_hyxt_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "vip_get_rewardvideo_to_unlock":
                    PrefsUtil.getInstance().putBoolean("vip_get_rewardvideo_to_unlock", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_mhltx_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_mhltx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "sp_hy_switch":
                    PrefsUtil.getInstance().putBoolean("sp_hy_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_hbxfc_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_hbxfc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_tc_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_tc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "oppopush_qx_switch":
                    PrefsUtil.getInstance().putBoolean("oppopush_qx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "old_firstpage_switch":
                    PrefsUtil.getInstance().putBoolean("old_firstpage_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ccb_bxsx_switch":
                    PrefsUtil.getInstance().putBoolean("ccb_bxsx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "mhl_bxsx_switch":
                    PrefsUtil.getInstance().putBoolean("mhl_bxsx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "all_ad_switch":
                    PrefsUtil.getInstance().putBoolean("all_ad_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "open_newgnyd_switch":
                    PrefsUtil.getInstance().putBoolean("open_newgnyd_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "open_newgnccb_switch":
                    PrefsUtil.getInstance().putBoolean("open_newgnccb_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "mhltpxz_hyym_switch":
                    PrefsUtil.getInstance().putBoolean("mhltpxz_hyym_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "symc_jrgn_switch":
                    PrefsUtil.getInstance().putBoolean("symc_jrgn_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ccbtpxz_hyym_switch":
                    PrefsUtil.getInstance().putBoolean("ccbtpxz_hyym_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "xcb_dlym_switch":
                    PrefsUtil.getInstance().putBoolean("xcb_dlym_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "rjj_tc_switch":
                    PrefsUtil.getInstance().putBoolean("rjj_tc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_mhlqp_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_mhlqp_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "sp_hykg_switch":
                    PrefsUtil.getInstance().putBoolean("sp_hykg_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "mhl_zfyshow_switch":
                    PrefsUtil.getInstance().putBoolean("mhl_zfyshow_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "mhxqy_wl_switch":
                    PrefsUtil.getInstance().putBoolean("mhxqy_wl_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "zfsb_wl_switch":
                    PrefsUtil.getInstance().putBoolean("zfsb_wl_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ndtc_sp_switch":
                    PrefsUtil.getInstance().putBoolean("ndtc_sp_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "jdtc_sp_switch":
                    PrefsUtil.getInstance().putBoolean("jdtc_sp_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ydtc_sp_switch":
                    PrefsUtil.getInstance().putBoolean("ydtc_sp_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "zdtc_sp_switch":
                    PrefsUtil.getInstance().putBoolean("zdtc_sp_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "qy_dhy_switch":
                    PrefsUtil.getInstance().putBoolean("qy_dhy_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "firstpage_gndl_switch":
                    PrefsUtil.getInstance().putBoolean("firstpage_gndl_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ccb_bxtc_switch":
                    PrefsUtil.getInstance().putBoolean("ccb_bxtc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "txzc_bxtc_switch":
                    PrefsUtil.getInstance().putBoolean("txzc_bxtc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "bz_bxtz_switch":
                    PrefsUtil.getInstance().putBoolean("bz_bxtz_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "fh_wltc_switch":
                    PrefsUtil.getInstance().putBoolean("fh_wltc_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "dly_skip_switch":
                    PrefsUtil.getInstance().putBoolean("dly_skip_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "ccb_xhybx_switch":
                    PrefsUtil.getInstance().putBoolean("ccb_xhybx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "tx_xhybx_switch":
                    PrefsUtil.getInstance().putBoolean("tx_xhybx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "bz_xhybx_switch":
                    PrefsUtil.getInstance().putBoolean("bz_xhybx_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;
                case "kq_mfsy_switch":
                    PrefsUtil.getInstance().putBoolean("kq_mfsy_switch", apkListBean.getStatus() == 1 ? true : false);
                    break;

            }

        }
    }

    /**
     * 图片参数获取接口
     */
    public Observable<BaseResponse<List<ImageParams>>> imageParams(int clientType) {
        // Sends no token and no parameters; the response is the list of ImageParams entries.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .imageParams();
    }

    /**
     * 拍照动漫
     */
    public Observable<BaseResponse<CartoonEntity>> jpcartoon(int clientType, File file, String cartoonType, String originalUrl) {
        RequestBody body = null;
        // Same form layout as emoticonEdit, with cartoonType as a text part instead of
        // serviceChoice.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is uploaded only if it exists and originalUrl is empty; a non-empty originalUrl
        // suppresses the file part even when the file is present.
        if (AppUtils.existsFile(file) && TextUtils.isEmpty(originalUrl)) { //原照片路径为空
            // This local first holds just the file part; it is reassigned below to the whole form.
            body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBodyBuilder.addFormDataPart("file", file.getName(), body);
        }
        // cartoonType is added in every case and passed through as given, without conversion.
        multipartBodyBuilder.addFormDataPart("cartoonType", cartoonType);
        if (!TextUtils.isEmpty(originalUrl)) {
            multipartBodyBuilder.addFormDataPart("originalUrl", originalUrl);
        }

        // Replaces the file-part reference with the complete form, which is what jpcartoon sends.
        body = multipartBodyBuilder.build();
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .jpcartoon(body);
    }

    /**
     * 头像边框列表
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> labelHeadBorderSourceList(int clientType, int labelId, int page, boolean isNew, int pageSize, boolean isCommonBeauty, int renderMode) {
        // The argument order here (page, isNew, pageSize, isCommonBeauty, user tag, renderMode)
        // differs from labelSourceList's. Arguments are matched by position, so swapping two int
        // values such as page and renderMode would still compile but send the wrong data.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .labelHeadBorderSourceList(Login.getInstance().getAccessToken(), labelId, page, isNew, pageSize, isCommonBeauty, HeadParams.getUserTag(), renderMode);
    }


    /**
     * 标签列表
     */
    public Observable<BaseResponse<List<LabelEntity>>> labelList(int clientType, int type, String accessToken, boolean isRefresh) {
        // Reads the stored tag at call time, as cameraLabelList does, but returns LabelEntity
        // elements from the labelList endpoint.
        String mCleanTag = PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY");
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .labelList(accessToken, type, mCleanTag, isRefresh);
    }

    /**
     * 模板组合列表
     */
    public Observable<BaseResponse<List<CompositionListData>>> labelPosephotoList(int clientType, String accessToken) {
        // Only the caller's token is sent; the elements are CompositionListData, whereas
        // templatePosephotoList returns CompositionData pages.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .labelPosephotoList(accessToken);
    }

    /**
     * 标签素材
     */
    public Observable<BaseResponse<List<LabelSourceCommon>>> labelSourceCommonList(int clientType, int labelId, int page, int pageSize, boolean isNew, int renderMode, boolean isCommonBeauty) {
        // Same argument list and the same Login token and user-tag sources as labelSourceList;
        // only the endpoint and the element type LabelSourceCommon differ.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .labelSourceCommonList(Login.getInstance().getAccessToken(), labelId, page, pageSize, isNew, renderMode, isCommonBeauty, HeadParams.getUserTag());
    }

    /**
     * 通用模板列表
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> labelSourceList(int clientType, int labelId, int page, int pageSize, boolean isNew, int renderMode, boolean isCommonBeauty) {
        // No range check is made on page or pageSize here; the values reach ApiService exactly as
        // the caller gives them, with the token taken from Login at call time.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .labelSourceList(Login.getInstance().getAccessToken(), labelId, page, pageSize, isNew, renderMode, isCommonBeauty, HeadParams.getUserTag());
    }

    /**
     * 退出登录
     */
    public Observable<BaseResponse<Object>> loginOut(int clientType, String accessToken, String identityType, String identifier, String appDeviceId, String refreshToken) {
        // Identity type, identifier, device id and refresh token go into the JSON body, while the
        // access token is sent as a separate argument.
        HashMap<String, Object> params = createRequestParams();
        params.put("identityType", identityType);
        params.put("identifier", identifier);
        params.put("appDeviceId", appDeviceId);
        params.put("refreshToken", refreshToken);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .loginOut(accessToken, getCrpBody(params));
    }

    /**
     * 登录接口
     */
    public Observable<BaseResponse<LoginInfo>> loginUser(int clientType, int identityType, String appDeviceId, String code) {
        // The login map carries identityType, device id and code, and no access token argument is
        // passed to loginUser.
        HashMap<String, Object> params = createRequestParams();
        params.put("identityType", identityType);
        params.put("appDeviceId", appDeviceId);
        params.put("code", code);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .loginUser(getCrpBody(params));
    }

    /**
     * 微博登录接口
     */
    public Observable<BaseResponse<LoginInfo>> loginWbUser(int clientType, int identityType, String identifier, String appDeviceId, String nickname, String profilePhoto, int sex) {
        // Posts to the same loginUser endpoint as loginUser, but the map carries identifier and
        // the profile fields nickname, profilePhoto and sex instead of a code.
        HashMap<String, Object> params = createRequestParams();
        params.put("identityType", identityType);
        params.put("identifier", identifier);
        params.put("appDeviceId", appDeviceId);
        params.put("nickname", nickname);
        params.put("profilePhoto", profilePhoto);
        params.put("sex", sex);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .loginUser(getCrpBody(params));
    }

    /**
     * 情侣头像参数获取
     */
    public Observable<BaseResponse<List<WallerListEntity>>> loversParams(int clientType, String accessToken, String channelId, int type) {
        // channelId and type are forwarded unchanged with the caller's token.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .loversParams(accessToken, channelId, type);
    }

    /**
     * 素材详情
     */
    public Observable<BaseResponse<LabelSourceEntity>> materialDetail(int clientType, int labelId) {
        // The labelId argument is the only value sent; no token is passed.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .materialDetail(labelId);
    }

    /**
     * 素材-全部中表情包类型，查看更多用的接口
     */
    public Observable<BaseResponse<List<SourceEntity>>> materialpageChoicenesssticker(int clientType, String accessToken, int page, int type) {
        // page and type are forwarded with the caller's token; the result uses the same
        // SourceEntity list as materialpageSource.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .materialpageChoicenesssticker(accessToken, page, type);
    }

    /**
     * 素材-全部
     */
    public Observable<BaseResponse<List<SourceEntity>>> materialpageSource(int clientType, String accessToken, int page, int type, int dataType) {
        // Adds dataType to the page and type values sent by materialpageChoicenesssticker.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .materialpageSource(accessToken, page, type, dataType);
    }

    /**
     * 素材-全部中壁纸类型，查看更多用的接口
     */
    public Observable<BaseResponse<List<WallerListEntity>>> materialpageWallpaper(int clientType, String accessToken, int page, int type) {
        // Same inputs as materialpageChoicenesssticker, but the elements are WallerListEntity.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .materialpageWallpaper(accessToken, page, type);
    }

    /**
     * 开通会员领取奖励
     */
    public Observable<BaseResponse<SignInfo>> openVipObtainReward(int clientType, String accessToken) {
        // The second argument is the fixed string "1", so callers cannot vary it.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .openVipObtainReward(accessToken, "1");
    }

    /**
     * 生成订单接口
     */
    public Observable<BaseResponse<OrderVipPackageEntity>> orderVipMemberPackageInfo(int clientType, String accessToken, String payChannel, String packageId, int orderFrom, int orderSource, String payOrderNo, Integer payAmount, int remark) {
        // redeem is computed from orderFrom by VideoVoucherUtil before the request is built and
        // sent with the other order fields; payAmount is a boxed Integer, so a null value can be
        // passed through to ApiService.
        String redeem = VideoVoucherUtil.checkSwitchSignStatus(orderFrom);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getOrderVipMemberPackage(accessToken, payChannel, packageId, orderFrom, orderSource, redeem, payAmount, remark);
    }

    /**
     * 根据订单id,查询订单状态
     */
    public Observable<BaseResponse<QueryOrderEntity>> queryOrderStatus(int clientType, String accessToken, String payOrderNo) {
        // Looks up one order by payOrderNo with the caller's token.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getOrderStatus(accessToken, payOrderNo);
    }

    /**
     * 会员信息
     */
    public Observable<BaseResponse<UserInfoEntity>> queryUserInfo(int clientType, String accessToken) {
        // Only the caller's token is sent; the result is the VIP view of UserInfoEntity.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getVipUserInfo(accessToken);
    }

    /**
     * 刷新Token
     */
    public Observable<BaseResponse<RefreshTokenEntity>> refreshToken(int clientType, String refreshToken) {
        // The refresh token is the only value sent, with no access token argument.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .refreshToken(refreshToken);
    }

    /**
     * 上报设备信息，已上报成功时返回null
     */
    public Observable<BaseResponse> reportDevice(int clientType) {
        // When the stored success flag is true, the method returns null instead of an Observable,
        // so callers must check for null before subscribing; the flag defaults to false, so with
        // nothing stored the request is built.
        boolean isNeedReportInfo2Us = PrefsUtil.getInstance().getBoolean("UNION_DEVICE_INFO_REPORT_SUCCEESS", false);
        if (isNeedReportInfo2Us) {
            return null;
        }

        // unionId comes from preferences, while coid, ncoid and channel come from HeadParams.
        String reportUnionId = PrefsUtil.getInstance().getString("report_info_unionid");
        String reportCoid = HeadParams.getCoid();
        String reportNcoid = HeadParams.getNcoid();
        String reportChannel = HeadParams.getChannelId();
        // Seconds since the epoch as text: currentTimeMillis is divided by 1000 with integer
        // division, e.g. 12345678 ms gives "12345".
        String reportTimeStamp = System.currentTimeMillis() / 1000 + "";
        // Six-digit nonce from getRandomNonce, in the range 100000 to 999999.
        String reportNone = getRandomNonce();

        // The signature covers exactly these seven entries. The version literal appears again in
        // the reportDeviceInfo call below, so both places must be changed together, and any change
        // to the map's values changes the signature.
        Map<String, String> signParamsMap = new HashMap<>();
        signParamsMap.put("unionId", reportUnionId);
        signParamsMap.put("coid", reportCoid);
        signParamsMap.put("ncoid", reportNcoid);
        signParamsMap.put("appVersion", "2.0.6");
        signParamsMap.put("channel", reportChannel);
        signParamsMap.put("nonce", reportNone);
        signParamsMap.put("timestamp", reportTimeStamp);
        // Signs the map with the fixed key string through getSignatureByMap.
        String reportSign = getSignatureByMap(signParamsMap);
        // Screen size is sent as width*height, e.g. 1080 and 2400 give "1080*2400"; the other
        // device fields come straight from BaseHttpParamUtils.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .reportDeviceInfo(reportUnionId,
                        "2.0.6",
                        reportChannel,
                        reportTimeStamp,
                        reportNone,
                        reportSign,
                        BaseHttpParamUtils.getAndroidDeviceProduct(),
                        BaseHttpParamUtils.getPhoneBrand(),
                        BaseHttpParamUtils.getPhoneModel(),
                        BaseHttpParamUtils.getAndroidOSVersion(),
                        BaseHttpParamUtils.getSystemVersion(),
                        BaseHttpParamUtils.getScreenDensity(),
                        BaseHttpParamUtils.getScreenW() + "*" + BaseHttpParamUtils.getScreenH(),
                        BaseHttpParamUtils.getOsType());
    }

    /**
     * Signs a string map by handing it with a fixed key string to AppUtils.getSignatureByMap;
     * reportDevice uses it for its seven-field map.
     */
    public static String getSignatureByMap(Map<String, String> params) {
        return AppUtils.getSignatureByMap(params, "YOUR_SIGNATURE_KEY");
    }

    /**
     * 上报记录：记录用户在应用上的下载
     */
    public Observable<BaseResponse<Object>> reportDownload(int clientType, int dataType, int dataId) {
        // dataType and dataId are sent without any token argument.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .reportDownload(dataType, dataId);
    }

    /**
     * 反馈吐槽
     */
    public Observable<BaseResponse<Object>> reportRoast(int clientType, String[] complaintContents, String labelId, String templateId) {
        // The String array is stored in the map as is; how it is written into the body is left to
        // getCrpBody's JSON or EncryptUtil path.
        HashMap<String, Object> params = createRequestParams();
        params.put("complaintContents", complaintContents);
        params.put("labelId", labelId);
        params.put("templateId", templateId);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .reportRoast(getCrpBody(params));
    }

    /**
     * 用户提交兴趣标签
     */
    public Observable<BaseResponse<Object>> reportUserInterest(int clientType, String[] interestLabels) {
        // Only the interest labels go into the map, as a String array, with no token argument.
        HashMap<String, Object> params = createRequestParams();
        params.put("interestLabels", interestLabels);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .reportUserInterest(getCrpBody(params));
    }

    /**
     * 提交意见反馈接口
     */
    public Observable<Object> requestAdvise(int clientType, int feedbackType, String content, String phoneNumber) {
        // Returns Observable<Object> rather than a BaseResponse type, so the response arrives
        // untyped.
        HashMap<String, Object> params = createRequestParams();
        params.put("feedbackType", feedbackType);
        params.put("content", content);
        params.put("phoneNumber", phoneNumber);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .requestAdvise(getCrpBody(params));
    }

    /**
     * 加载菜单接口
     */
    public Observable<MenusEntity> requestMenus(int clientType) {
        // The response type is MenusEntity directly, not wrapped in BaseResponse.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .requestMenus();
    }

    /**
     * 普通签到
     */
    public Observable<BaseResponse<SignInfo>> requestNormalSign(int clientType, String accessToken) {
        // Only the caller's token is sent; requestShareSign has the same shape against a different
        // endpoint.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .requestNormalSign(accessToken);
    }

    /**
     * 获取协议信息
     */
    public Observable<CleanMyWorldInfo> requestProtocol(int clientType) {
        // Passes RetrofitClient's cache-control value and nothing else.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getProduceWorld(RetrofitClient.getCacheControl());
    }


    /**
     * 请求留存
     */
    public Observable<BaseResponse<RetainEntity>> requestRetainEntity(int clientType, String accessToken, String mRetainNotifyId, String mRetainUmengId, @RetainSceneType int mRetainScene) {
        // The notify id, tag id and scene are forwarded as given, and the user tag from HeadParams
        // is appended last.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .requestRetainConfigInfo(accessToken, mRetainNotifyId, mRetainUmengId, mRetainScene, HeadParams.getUserTag());
    }

    /**
     * 分享签到
     */
    public Observable<BaseResponse<SignInfo>> requestShareSign(int clientType, String accessToken) {
        // Same shape as requestNormalSign, sending only the caller's token.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .requestShareSign(accessToken);
    }

    /**
     * 查询留存优惠券
     */
    public Observable<BaseResponse<List<RetainEntity.VoucherEntity>>> requestVoucherQuery(int clientType, String accessToken) {
        // Only the caller's token is sent; the result is the voucher list nested in RetainEntity.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .queryRetainVoucher(accessToken);
    }

    /**
     * 保存用户信息（昵称/头像/性别/生日）
     */
    public Observable<BaseResponse<UserInfoEntity>> saveLocalUserInfo(int clientType, String accessToken, String nickname, String profilePhoto, int sex, String birthday) {
        // The four profile fields travel in the JSON body; sex is an int and birthday a string,
        // both sent as given.
        HashMap<String, Object> params = createRequestParams();
        params.put("nickname", nickname);
        params.put("profilePhoto", profilePhoto);
        params.put("sex", sex);
        params.put("birthday", birthday);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .loginSaveUserInfo(accessToken, getCrpBody(params));
    }

    /**
     * 模板详情
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> templateDetail(int clientType, String accessToken, String userTag, int groupId, int page, int pageSize, int supportiveSort) {
        // Unlike the listing calls that read HeadParams.getUserTag(), the user tag here is a
        // caller argument.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .templateDetail(accessToken, userTag, groupId, page, pageSize, supportiveSort);
    }

    /**
     * 模板组合列表
     */
    public Observable<BaseResponse<List<CompositionData>>> templatePosephotoList(int clientType, int page, int pageSize, String accessToken) {
        // Argument order is page, pageSize, then token, unlike most methods here where the token
        // comes first.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .templatePosephotoList(page, pageSize, accessToken);
    }

    /**
     * 点踩接口
     */
    public Observable<BaseResponse<Object>> unLike(int clientType, int evaluateType, int sourceId, int labelId) {
        // sourceType is fixed to 1; evaluateType, sourceId and labelId come from the caller, and
        // no access token is passed.
        HashMap<String, Object> params = createRequestParams();
        params.put("evaluateType", evaluateType);
        params.put("sourceType", 1);
        params.put("sourceId", sourceId);
        params.put("labelId", labelId);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .unLike(getCrpBody(params));
    }

    /**
     * 创建请求参数
     */
    private HashMap<String, Object> createRequestParams() {
        // A fresh HashMap for each request, so parameters put by one call never show up in
        // another.
        return new HashMap<>();
    }

    /**
     * Builds a six-digit decimal nonce: nextInt(900000) gives 0 to 899999 and adding 100000 shifts
     * it to 100000 to 999999, e.g. an offset of 42 becomes "100042".
     */
    public static String getRandomNonce() {
        // A new Random is created on each call rather than shared between calls.
        Random random = new Random();
        return String.valueOf(random.nextInt(NONCE_FLOATING_MAX) + NONCE_BASE);
    }

    /**
     * Packs the device ids, app version, channel, nonce and timestamp into a new DeviceParamDto,
     * stores it in mDeviceParamDto, and returns AppUtils.getSignature over it with the fixed key;
     * the timestamp becomes text by concatenation, e.g. 12345 gives "12345".
     */
    public static String getSignature(String nonce, long timestamp, String imei, String androidId, String oaid, String channel, String appVersion) {
        mDeviceParamDto = new DeviceParamDto();
        mDeviceParamDto.setImei(imei);
        mDeviceParamDto.setAndroidId(androidId);
        mDeviceParamDto.setOaid(oaid);
        mDeviceParamDto.setAppVersion(appVersion);
        mDeviceParamDto.setChannel(channel);

        mDeviceParamDto.setNonce(nonce);
        mDeviceParamDto.setTimestamp(timestamp + "");
        return AppUtils.getSignature(mDeviceParamDto, "YOUR_SIGNATURE_KEY");
    }

    /**
     * Builds a form with an optional file part, serviceChoice and an optional originalUrl. Unlike
     * emoticonEdit, the file part is added whenever the file exists, even if originalUrl is set,
     * and no type is set, so OkHttp's default multipart/mixed applies.
     */
    private RequestBody getMultipartBody(File file, int serviceChoice, String originalUrl) {
        // The file body is created before the existence check, so it is built even when the part
        // is then left out.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        if (AppUtils.existsFile(file)) { //文件存在时上传文件
            multipartBodyBuilder.addFormDataPart("file", file.getName(), body);
        }
        multipartBodyBuilder.addFormDataPart("serviceChoice", serviceChoice + "");
        if (!TextUtils.isEmpty(originalUrl)) {
            multipartBodyBuilder.addFormDataPart("originalUrl", originalUrl);
        }
        return multipartBodyBuilder.build();
    }

    /**
     * Same layout as getMultipartBody with cartoonType in place of serviceChoice: the file part
     * depends only on the file existing, and the builder keeps OkHttp's default multipart/mixed
     * type.
     */
    private RequestBody getCarToonMultipartBody(File file, String cartoonType, String originalUrl) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        if (AppUtils.existsFile(file)) { //文件存在时上传文件
            multipartBodyBuilder.addFormDataPart("file", file.getName(), body);
        }
        multipartBodyBuilder.addFormDataPart("cartoonType", cartoonType);
        if (!TextUtils.isEmpty(originalUrl)) {
            multipartBodyBuilder.addFormDataPart("originalUrl", originalUrl);
        }
        return multipartBodyBuilder.build();
    }

    /**
     * 根据加密开关生成JSON请求体
     */
    private RequestBody getCrpBody(HashMap<String, Object> hashMap) {
        // When the crypt switch is off, the map becomes a JSONObject sent as its text, e.g.
        // {"dataId":7,"labelId":3,"dataType":1}; HashMap order is not fixed, so the key order in
        // the text may vary.
        if (!EncryptUtil.crypSwitch()) {
            JSONObject jsonObject = new JSONObject(hashMap);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        } else {
            // When it is on, EncryptUtil turns the whole map into the body string; the content
            // type stays application/json in both branches.
            String bodyEncrypt = EncryptUtil.changeHashMapToBody(hashMap);

            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyEncrypt);
        }
    }

    /**
     * 获取开屏广告的接口
     */
    public static Flowable<AdControllerInfo> getSpeedAd(String buttonType) {
        // Static and bound to client type 20; it sends the cache-control value, a fixed "2", the
        // first-link time from HeadParams and the stored tag, read with an empty-string default.
        // It returns a Flowable rather than an Observable.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, 20)
                .getSpeedAd(RetrofitClient.getCacheControl(), buttonType, "2", HeadParams.getFirstLinkTime(), PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", ""));
    }

    /**
     * 获取友盟用户标签
     */
    public Call<CleanUmengTagBean> getUserLabel(int type) {
        // Picks the request by unionId: when it is null or empty, device product, IMEI and Android
        // ID are sent instead; otherwise only unionId. Both branches return a Retrofit Call, which
        // sends nothing until execute or enqueue is called.
        String unionId = HeadParams.getUnionId();
        if (TextUtils.isEmpty(unionId)) {
            String androidDeviceProduct = AppUtils.getAndroidDeviceProduct();
            String imei = BaseHttpParamUtils.getImei();
            String androidId = BaseHttpParamUtils.getAndroidId();
            return RetrofitClient.getInstance()
                    .getDefault(ApiService.class, type)
                    .getCleanUerLabel(RetrofitClient.getCacheControl(), androidDeviceProduct, imei, androidId);
        } else {
            return RetrofitClient.getInstance()
                    .getDefault(ApiService.class, type)
                    .getCleanUerLabel(RetrofitClient.getCacheControl(), unionId);
        }
    }

    /**
     * 获取广告开关配置
     */
    public Observable<AdControllerInfo> getSwitch(String positionId, String adnType) {

        // Uses the same fixed client type, the same fixed "2" and the same tag default as
        // getSpeedAd, with positionId and adnType added.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, 20)
                .getSwitch(RetrofitClient.getCacheControl(), positionId, "2", adnType, HeadParams.getFirstLinkTime(), PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", ""));
    }


    /**
     * 获取微信用户信息
     */
    public Observable<WxUserInfoEntity> getUserInfo(int clientType, String accessToken, String openId) {
        // The language argument is fixed to "zh_CN"; the response is an unwrapped
        // WxUserInfoEntity.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getUserInfo(accessToken, openId, "zh_CN");
    }

    /**
     * 获取微博用户信息
     */
    public Observable<WbUserInfoEntity> getWeiBoUserInfo(int clientType, String accessToken, String uid) {
        // The token and uid are forwarded; the response is an unwrapped WbUserInfoEntity.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getWeiBoUserInfo(accessToken, uid);
    }

    /**
     * 首页-本地用户信息
     */
    public Observable<BaseResponse<UserInfoEntity>> getLocalUserInfo(int clientType, String accessToken) {
        // Only the caller's token is sent, to the loginUserInfo endpoint.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .loginUserInfo(accessToken);
    }

    /**
     * 获取手机列表
     */
    public Observable<BaseResponse<PhoneListEntity>> getPhoneList(int clientType, int start, int limit) {
        // start and limit are passed unchanged to page through the list.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getPhoneAddress(start, limit);
    }

    /**
     * 获取签到信息
     */
    public Observable<BaseResponse<SignInfo>> getSignConfigInfo(int clientType, String accessToken) {
        // Only the caller's token is sent; getSignConfigInfoByNotLogin returns the same type
        // without one.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getSignConfigInfo(accessToken);
    }

    /**
     * Variant of getSignConfigInfo that sends no access token and no other parameters.
     */
    public Observable<BaseResponse<SignInfo>> getSignConfigInfoByNotLogin(int clientType) {
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getSignConfigInfoByNotLogin();
    }

    /**
     * 手机壳轮播：标签id
     */
    public Observable<BaseResponse<List<WallerListEntity>>> getSkinsCallPhoneList(int clientType, String accessToken, int labelId, int sortType) {
        // labelId and sortType are forwarded with the caller's token.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .skinsCallPhone(accessToken, labelId, sortType);
    }

    /**
     * 获取服务器时间
     */
    public Observable<FirstLinkTimeBean> getFirstLinkTime() {
        // The client type is fixed to 2, and the request carries no parameters.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, 2)
                .GetServerTime();
    }

    /**
     * 获取安装渠道和首次链接时间
     */
    public Observable<ChannelComeFromBean> getInstallChannel(int type) {
        // Sends the channel id from HeadParams with the cache-control value; type selects the
        // client.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, type)
                .getChannelAndTime(RetrofitClient.getCacheControl(), HeadParams.getChannelId());
    }

    /**
     * 首页功能列表
     */
    public Observable<BaseResponse<RotationEntity>> getHomeFunctionList(int clientType, String accessToken) {
        // Only the caller's token is sent; the result is a single RotationEntity.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .homeFunctionList(accessToken);
    }

    /**
     * 上报设备信息
     */
    public Observable<ReportInfoEntity> getDeviceReportInfo(int clientType) {
        // Seconds timestamp, e.g. 12345678 ms gives 12345; it stays a long here and is turned into
        // text inside getSignature.
        long timestamp = System.currentTimeMillis() / 1000;
        String nonce = getRandomNonce();
        String imei = BaseHttpParamUtils.getImei();
        String androidId = BaseHttpParamUtils.getAndroidId();
        String oaId = BaseHttpParamUtils.getOaid();

        // The OAID is stored only if it is non-empty and does not start with "FAKE"; it is still
        // sent in the request below either way.
        if (!TextUtils.isEmpty(oaId) && !oaId.startsWith("FAKE")) {
            PrefsUtil.getInstance().putString("UNION_ID_OAID", oaId);
        }

        // The Android ID check adds one more rejected value, "0", to the empty and "FAKE" cases.
        if (!TextUtils.isEmpty(androidId) && !androidId.startsWith("FAKE") && !androidId.equals("0")) {
            PrefsUtil.getInstance().putString("UNION_ID_ANDROID_ID", androidId);
        }

        // The IMEI check rejects the literal text "null"; any rejected value leaves the earlier
        // stored preference unchanged.
        if (!TextUtils.isEmpty(imei) && !imei.startsWith("FAKE") && !imei.equals("null")) {
            PrefsUtil.getInstance().putString("UNION_ID_IMEI", imei);
        }

        // The source channel is preferred; the channel id is used only when the source channel is
        // null or empty.
        String channel = TextUtils.isEmpty(HeadParams.getSourceChannel()) ? HeadParams.getChannelId() : HeadParams.getSourceChannel();
        // The value named appVersion is the application's package name, and the same value goes
        // into both the signature and the request.
        String appVersion = BaseApplication.getInstance().getPackageName();
        // getSignature also replaces mDeviceParamDto with these parameters; the signed nonce and
        // timestamp are the same values passed to getDeviceReportInfo, so they must not be
        // regenerated between the two steps.
        String signature = getSignature(nonce, timestamp, imei, androidId, oaId, channel, appVersion);
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getDeviceReportInfo(timestamp, nonce, appVersion, signature, imei, oaId, androidId, channel);
    }

    /**
     * Requests VIP packages with the caller's token plus the user tag read from HeadParams at call
     * time.
     */
    public Observable<BaseResponse<VipMemberPackageEntity>> getVipMemberPackageInfo(int clientType, String accessToken) {
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .getVipMemberPackage(accessToken, HeadParams.getUserTag());
    }

    /**
     * 壁纸列表
     */
    public Observable<BaseResponse<List<WallerDetailEntity>>> getWallerDetailHeadList(int clientType, String accessToken, int page, int pageSize, int isHot, int sortType, int isWallpaper) {
        // isHot, sortType and isWallpaper are int values forwarded unchanged with the paging
        // values.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .wallerDetailHeadList(accessToken, page, pageSize, isHot, sortType, isWallpaper);
    }

    /**
     * 壁纸列表
     */
    public Observable<BaseResponse<List<WallerDetailEntity>>> getWallerDetailList(int clientType, String accessToken, int page, int pageSize, int isHot, int sortType) {
        // Same as getWallerDetailHeadList without isWallpaper, against the wallerDetailList
        // endpoint.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .wallerDetailList(accessToken, page, pageSize, isHot, sortType);
    }

    /**
     * 壁纸列表：标签id
     */
    public Observable<BaseResponse<List<WallerListEntity>>> getWallerHeadList(int clientType, String accessToken, int page, int pageSize, int labelId) {
        // Paging values and labelId are forwarded with the caller's token to the wallerHeadList
        // endpoint.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .wallerHeadList(accessToken, page, pageSize, labelId);
    }

    /**
     * Fetches wallpaper labels, sending only the caller's token.
     */
    public Observable<BaseResponse<List<WallerLabelEntity>>> getWallerLabelList(int clientType, String accessToken) {
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .wallerLabelList(accessToken);
    }

    /**
     * 壁纸列表：标签id
     */
    public Observable<BaseResponse<List<WallerListEntity>>> getWallerList(int clientType, String accessToken, int page, int pageSize, int labelId) {
        // Same inputs as getWallerHeadList, sent to the wallerList endpoint.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .wallerList(accessToken, page, pageSize, labelId);
    }

    /**
     * 手机壳轮播：标签id
     */
    public Observable<BaseResponse<List<WallerListEntity>>> getWallerSkinsList(int clientType, String accessToken, int page, int pageSize, int labelId) {
        // Same inputs as getWallerList, sent to the wallerSkinsList endpoint.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, clientType)
                .wallerSkinsList(accessToken, page, pageSize, labelId);
    }


}
