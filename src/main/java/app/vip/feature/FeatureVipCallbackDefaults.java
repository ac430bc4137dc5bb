package app.vip.feature;

import com.cyranor.entity.RetainEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipBusinessHelper;

/**
 * No-op defaults for the OnFeatureVipCallback hooks. The callback and every argument are ignored.
 */
public final class FeatureVipCallbackDefaults {
    public static void loadRetainConfigInfo(FeatureVipBusinessHelper.OnFeatureVipCallback callback, RetainEntity retainConfigBean) {
    }

    public static void loadRetainConfigForCartoonDetail(FeatureVipBusinessHelper.OnFeatureVipCallback callback, RetainEntity retainConfigBean) {
    }

    public static void getVipInfoList(FeatureVipBusinessHelper.OnFeatureVipCallback callback, VipMemberPackageEntity vipMemberPackageEntity) {
    }

    public static void doingPayBusiness(FeatureVipBusinessHelper.OnFeatureVipCallback callback) {
    }

    public static void vipPaySucceed(FeatureVipBusinessHelper.OnFeatureVipCallback callback) {
    }

    /**
     * Always returns false, whatever callback is passed.
     */
    public static boolean cartoonDetailRetainShowed(FeatureVipBusinessHelper.OnFeatureVipCallback callback) {
        return false;
    }

    public static void giveUpPay(FeatureVipBusinessHelper.OnFeatureVipCallback callback) {
    }

    public static void vipPayWithLogin(FeatureVipBusinessHelper.OnFeatureVipCallback callback) {
    }

    public static void getDefaultVipInfo(FeatureVipBusinessHelper.OnFeatureVipCallback callback, VipMemberPackageEntity.MemberPackagesEntity memberPackagesEntity, String str) {
    }

    public static void hadVipBusiness(FeatureVipBusinessHelper.OnFeatureVipCallback callback) {
    }
}
