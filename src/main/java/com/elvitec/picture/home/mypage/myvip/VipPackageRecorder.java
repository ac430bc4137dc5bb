/*
 * Caches the VIP package payload as JSON under one fixed key in the app's key-value store so it
 * can be read back later. Both methods absorb failures. Reading gives null when parsing throws.
 * Saving skips null input or empty JSON and ignores exceptions, which leaves any earlier copy in
 * place.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.text.TextUtils;

import com.seldeno.next.common.store.StoreImpl;

import app.util.JsonUtils;

public final class VipPackageRecorder {

    private static final String VIP_PACKAGE_LOCAL_KEY = "VIP_PACKAGE_LOCAL_KEY";

    /**
     * 读取本地会员套餐数据
     */
    public static VipMemberPackageEntity readVipPackageInfoFromLocal() {
        try {
            return JsonUtils.fromJson(StoreImpl.getInstance().getString(VIP_PACKAGE_LOCAL_KEY, ""), VipMemberPackageEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存本地vip信息
     */
    public static void saveVipPackageInfoToLocal(VipMemberPackageEntity vipPackageEntity) {
        if (null == vipPackageEntity) {
            return;
        }
        try {
            String vipInfoJson = JsonUtils.toJson(vipPackageEntity);
            if (!TextUtils.isEmpty(vipInfoJson)) {
                StoreImpl.getInstance().putString(VIP_PACKAGE_LOCAL_KEY, vipInfoJson);
            }
        } catch (Exception ignored) {
        }
    }
}
