/*
 * Runs runtime permission requests for storage, phone, camera and sound before the features that
 * need them, and routes the outcome to a caller callback, a camera screen or
 * PermissionDeniedActivity. Each request method first checks what is already held through
 * PermissionSDK23Utils, asks only for what is missing through the AndPermission builder, and
 * handles the result in its onGranted and onDenied callbacks. State is shared across calls and
 * flows through PrefsUtil keys. "PERMISSION_DENIED" and "PERMISSION_DENIED_CAMERA" record that a
 * permanent denial was already seen, so the denied screen opens only from the second such denial
 * on. "PERMISSION_PHONE_TIME" limits phone prompts to one per 48 hours.
 */
package com.elvitec.picture.sdk23permission;

import android.app.Activity;
import android.os.Bundle;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.lib.AndPermission;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.report.union.UnionUtils;

import java.util.List;

/**
 * 权限请求及授权拒绝后跳转
 */
public class PermissionJump {

    /**
     * Storage is required and phone is optional: the caller gets requestSuccess whenever storage
     * ends up held, even if phone was refused. For example, with storage held, phone missing and
     * the last phone prompt 10 hours ago, requestSuccess runs at once with no prompt.
     */
    public static void requestPermission(OnPermissionInterface onPermissionInterface) {
        if (onPermissionInterface == null) {
            return;
        }
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            if (PermissionSDK23Utils.isGrantedPhonePermission()) {
                onPermissionInterface.requestSuccess();
            } else {
                // The time is stamped and the count bumped before the prompt is shown, so a
                // dismissed prompt still starts a new 48-hour wait.
                if (phonePermissionMoreThan48Hour()) {
                    setPermissionClickTime();
                    setPermissionClickCount();
                    AndPermission.with(BaseApplication.getInstance())
                            .runtime()
                            .permission(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS)
                            .onGranted(permissions -> {
                                // 手机权限申请成功
                                UnionUtils.phoneCompensatorUnionId(permissions);
                                // Success is reported before the grant report, so a caller sees
                                // requestSuccess first on both branches.
                                onPermissionInterface.requestSuccess();
                                onPermissionInterface.reportPermission(permissions, true);
                            })
                            .onDenied(permissions -> {
                                // 手机权限申请失败
                                onPermissionInterface.requestSuccess();
                                // A phone refusal still calls requestSuccess because storage is
                                // already held; only the flag passed to reportPermission differs
                                // from the granted branch.
                                onPermissionInterface.reportPermission(permissions, false);
                            })
                            .start();
                } else {
                    onPermissionInterface.requestSuccess();
                }
            }
        } else {
            // An empty array means phone is already held or was asked within 48 hours. When the
            // array is not empty, getPhoneString has already stamped the time, so phone and
            // storage go into one prompt.
            String[] phoneString = getPhoneString();
            AndPermission.with(BaseApplication.getInstance())
                    .runtime()
                    .permission(phoneString, PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS)
                    .onGranted(permissions -> {
                        // 存储和手机权限申请成功,本次申请了手机权限时调用联盟接口
                        if (phoneString != null && phoneString.length > 0) {
                            // The guard limits the union call to requests that included phone;
                            // with an empty phoneString the granted list holds storage only.
                            UnionUtils.phoneCompensatorUnionId(permissions);
                        }
                        onPermissionInterface.requestSuccess();
                        onPermissionInterface.reportPermission(permissions, true);
                    })
                    .onDenied(permissions -> {
                        // onDenied also runs when only part of the set was refused, so the real
                        // grant state is rechecked instead of relying on the callback list.
                        if (PermissionSDK23Utils.isGrantedPhonePermission() && phoneString != null && phoneString.length > 0) {
                            // 手机权限申请成功，上报成功
                            PermissionReport.allPhoneReport();
                        }
                        // Storage held here means only phone was refused, so the caller proceeds
                        // as on success.
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            onPermissionInterface.requestSuccess();
                            onPermissionInterface.reportPermission(permissions, false);
                            // 存储权限申请成功，上报成功
                            PermissionReport.allStorageReport();
                        } else {
                            // 跳转存储权限失败页,再申请时不走失败页
                            // true 用户拒绝并勾选了上次再弹 false  第一次拒绝
                            boolean alwaysDenied = AndPermission.hasAlwaysDeniedPermission(BaseApplication.getInstance(), PermissionSDK23Utils.storage);
                            // The flag is set only by an earlier permanent denial, so the denied
                            // screen opens from the second permanent denial on. Trace: the first
                            // "don't ask again" finds the flag false, is reported at 97 and sets
                            // the flag at 101; the next call finds the flag true and jumps at 91.
                            if (PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)
                                    && alwaysDenied) {
                                onPermissionInterface.jumpPermissionDeniedActivity();
                            }
                            // A denial that can still be asked again is reported and leaves the
                            // flag untouched.
                            if (!alwaysDenied) {
                                // 存储和手机权限均无法保证
                                onPermissionInterface.reportPermission(permissions, false);
                            }
                            if (alwaysDenied && !PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
                                onPermissionInterface.reportPermission(permissions, false);
                            }
                            if (alwaysDenied) {
                                PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", true);
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Asks for storage only. It never opens the denied screen and never touches the PrefsUtil
     * flags. If storage stays missing, the caller receives only reportPermission with false and no
     * requestSuccess.
     */
    public static void requestGrantedStoragePermission(OnPermissionInterface onPermissionInterface) {
        if (onPermissionInterface == null) {
            return;
        }
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            onPermissionInterface.requestSuccess();
        } else {
            AndPermission.with(BaseApplication.getInstance())
                    .runtime()
                    .permission(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS)
                    .onGranted(permissions -> {
                        onPermissionInterface.requestSuccess();
                        onPermissionInterface.reportPermission(permissions, true);
                    })
                    .onDenied(permissions -> {
                        // The real grant is rechecked because reaching onDenied alone does not
                        // decide whether storage is missing.
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            onPermissionInterface.requestSuccess();
                            onPermissionInterface.reportPermission(permissions, false);
                        } else {
                            onPermissionInterface.reportPermission(permissions, false);
                        }
                    })
                    .start();
        }
    }

    /**
     * Passes no rotation bean, so openCamera picks the camera target from the activity type alone.
     */
    public static void cameraFindPermissionJump(BaseViewModel model, Activity activity) {
        cameraHomeActivityPermissionJump(model, activity);
    }


    /**
     * 首页拍照模版专用
     * 权限协议
     */
    public static void cameraHomeActivityFeaturePermissionJump(BaseViewModel model, Activity activity, int paiZhaoType, int paiZhaoFrom, int viewType) {
        // When all three groups are held, the camera opens with no prompt and no "show" event.
        if (PermissionJump.isCamera()) {
            CameraRouter.startCamera(activity, paiZhaoType, paiZhaoFrom, viewType);
            return;
        }
        UMengAgent.onEvent("homepage_camsq_show");
        // Each getter returns an empty array for a group that is already held, so the prompt lists
        // only missing groups. For example, with storage and sound held and camera missing, the
        // request carries only CAMERA_PERMISSION.
        String[] storage = getStorage();
        String[] camera = getCamera();
        String[] cameraSound = getCameraSound();
        AndPermission.with(activity)
                .runtime()
                .permission(storage, camera, cameraSound)
                .onGranted(permissions -> {
                    // The camera opens only if all three groups are now held; the granted list is
                    // not consulted.
                    if (PermissionJump.isCamera()) {
                        CameraRouter.startCamera(activity, paiZhaoType, paiZhaoFrom, viewType);
                    }
                    // Events are sent only for groups that were part of this request; an empty
                    // array means the group was already held.
                    if (storage != null && storage.length > 0) {
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            UMengAgent.onEvent("homepage_camccsq_click");
                        } else {
                            UMengAgent.onEvent("homepage_camccsq_cancel");
                        }
                    }
                    if (camera != null && camera.length > 0) {
                        if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                            UMengAgent.onEvent("homepage_camsq_click");
                        } else {
                            UMengAgent.onEvent("homepage_camccsq_click");
                        }
                    }
                })
                .onDenied(permissions -> {
                    boolean cameraBoolean = false;
                    boolean condition = PermissionSDK23Utils.isGrantedStoragePermission();
                    boolean storageBoolean = false;
                    // Which permanent-denial checks run depends on what is still missing. With
                    // storage held, only camera is checked; with camera held, only storage; with
                    // neither held, both are checked.
                    if (condition) {
                        // 相机权限失败,且noAskFlag为true
                        cameraBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.camera);
                    } else if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                        // 存储权限失败,且noAskFlag为true
                        storageBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.storage);
                    } else {
                        // 存储,相机权限失败,且noAskFlag为true,则跳转,走上报逻辑
                        // 相机权限失败,且noAskFlag为true,则跳转
                        cameraBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.camera);
                        // 存储权限失败,且noAskFlag为true
                        storageBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.storage);
                    }
                    boolean cameraCount = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED_CAMERA", false);
                    boolean storageCount = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false);
                    if ((storageCount || cameraCount) && (storageBoolean || cameraBoolean)) {
                        Bundle bundle = new Bundle();
                        // EntranceEntity carries type 9, entrance 13 and which of the two groups
                        // is permanently denied, for PermissionDeniedActivity to read under
                        // "ENTRANCE_KEY".
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(9)
                                .setJumpEntrance(13)
                                .setbCamera(cameraBoolean)
                                .setbStorage(storageBoolean));
                        model.startActivity(PermissionDeniedActivity.class, bundle);
                    }
                    if (storage != null && storage.length > 0) {
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            UMengAgent.onEvent("homepage_camccsq_click");
                        } else {
                            if (storageBoolean) {
                                // Once the storage flag is set, further permanent denials send no
                                // cancel event, so each permanent denial is counted once.
                                if (!storageCount) {
                                    UMengAgent.onEvent("homepage_camccsq_cancel");
                                }
                            } else {
                                UMengAgent.onEvent("homepage_camccsq_cancel");
                            }
                        }
                    }
                    if (camera != null && camera.length > 0) {
                        if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                            UMengAgent.onEvent("homepage_camsq_click");
                        } else {
                            if (cameraBoolean) {
                                // Mirrors the storage rule: a repeated permanent camera denial
                                // sends no cancel event.
                                if (!cameraCount) {
                                    UMengAgent.onEvent("homepage_camsq_cancel");
                                }
                            } else {
                                UMengAgent.onEvent("homepage_camsq_cancel");
                            }
                        }
                    }
                    // 若拒绝,needShowRational为false，表示不再询问，下次跳转提示框
                    if (cameraBoolean) {
                        // These flags stay set until openCamera clears them, so every later
                        // permanent denial opens the denied screen.
                        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", true);
                    }
                    if (storageBoolean) {
                        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", true);
                    }
                })
                .start();
    }

    /**
     * 首页拍照模版专用
     * 权限协议
     */
    public static void cameraHomeActivityPermissionJump(BaseViewModel model, Activity activity) {
        // With a null bean, openCamera routes by activity type; only GalleryActivity's cartoon
        // path would pass the bean on.
        cameraHomeActivityPermissionJump(model, activity, null);
    }

    /**
     * The cartoon screen uses the same flow as the home screen; openCamera tells them apart by
     * activity type.
     */
    public static void cameraCartoonActivityPermissionJump(BaseViewModel model, Activity activity) {
        cameraHomeActivityPermissionJump(model, activity);
    }

    /**
     * 相册页拍照专用
     * 权限协议
     */
    public static void cameraGalleryPermissionJump(BaseViewModel model, GalleryActivity activity, RotationEntity.TopRotationListBean topRotationListBean) {
        // The bean is passed through so openCamera can hand it to
        // CameraRouter.startCameraByCartoon.
        cameraHomeActivityPermissionJump(model, activity, topRotationListBean);
    }

    /**
     * 首页拍照模版专用
     * 权限协议
     */
    public static void cameraHomeActivityPermissionJump(BaseViewModel model, Activity activity, RotationEntity.TopRotationListBean topRotationListBean) {
        // Follows the same request and denial rules as cameraHomeActivityFeaturePermissionJump,
        // but opens the camera through openCamera instead of passing shoot parameters.
        if (PermissionJump.isCamera()) {
            PermissionJump.openCamera(activity, topRotationListBean);
            return;
        }
        UMengAgent.onEvent("homepage_camsq_show");
        String[] storage = getStorage();
        String[] camera = getCamera();
        String[] cameraSound = getCameraSound();
        AndPermission.with(activity)
                .runtime()
                .permission(storage, camera, cameraSound)
                .onGranted(permissions -> {
                    if (PermissionJump.isCamera()) {
                        PermissionJump.openCamera(activity, topRotationListBean);
                    }
                    if (storage != null && storage.length > 0) {
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            UMengAgent.onEvent("homepage_camccsq_click");
                        } else {
                            UMengAgent.onEvent("homepage_camccsq_cancel");
                        }
                    }
                    if (camera != null && camera.length > 0) {
                        if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                            UMengAgent.onEvent("homepage_camsq_click");
                        } else {
                            UMengAgent.onEvent("homepage_camccsq_click");
                        }
                    }
                })
                .onDenied(permissions -> {
                    boolean cameraBoolean = false;
                    boolean condition = PermissionSDK23Utils.isGrantedStoragePermission();
                    boolean storageBoolean = false;
                    if (condition) {
                        // 相机权限失败,且noAskFlag为true
                        cameraBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.camera);
                    } else if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                        // 存储权限失败,且noAskFlag为true
                        storageBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.storage);
                    } else {
                        // 存储,相机权限失败,且noAskFlag为true,则跳转,走上报逻辑
                        // 相机权限失败,且noAskFlag为true,则跳转
                        cameraBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.camera);
                        // 存储权限失败,且noAskFlag为true
                        storageBoolean = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.storage);
                    }
                    boolean cameraCount = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED_CAMERA", false);
                    boolean storageCount = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false);
                    // "PERMISSION_DENIED" is shared with requestPermission and
                    // tempDetailDownloadPermissionJump, so a storage permanent denial seen in one
                    // flow lets this flow open the denied screen on its first try.
                    if ((storageCount || cameraCount) && (storageBoolean || cameraBoolean)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(9)
                                .setJumpEntrance(13)
                                .setbCamera(cameraBoolean)
                                .setbStorage(storageBoolean));
                        model.startActivity(PermissionDeniedActivity.class, bundle);
                    }
                    if (storage != null && storage.length > 0) {
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            UMengAgent.onEvent("homepage_camccsq_click");
                        } else {
                            if (storageBoolean) {
                                if (!storageCount) {
                                    UMengAgent.onEvent("homepage_camccsq_cancel");
                                }
                            } else {
                                UMengAgent.onEvent("homepage_camccsq_cancel");
                            }
                        }
                    }
                    if (camera != null && camera.length > 0) {
                        if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                            UMengAgent.onEvent("homepage_camsq_click");
                        } else {
                            if (cameraBoolean) {
                                if (!cameraCount) {
                                    UMengAgent.onEvent("homepage_camsq_cancel");
                                }
                            } else {
                                UMengAgent.onEvent("homepage_camsq_cancel");
                            }
                        }
                    }
                    // 若拒绝,needShowRational为false，表示不再询问，下次跳转提示框
                    if (cameraBoolean) {
                        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", true);
                    }
                    if (storageBoolean) {
                        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", true);
                    }
                })
                .start();
    }

    /**
     * Returns an empty array rather than null when sound is already held, so permission(...)
     * always receives arrays.
     */
    private static String[] getCameraSound() {
        String[] cameraSound = {};
        if (!PermissionSDK23Utils.isGrantedCameraSoundPermission()) {
            cameraSound = PermissionSDK23Utils.SOUND_PERMISSIONS;
        }
        return cameraSound;
    }

    /**
     * Both denial flags are cleared first, so a later permanent denial counts as the first one
     * again and shows no denied screen.
     */
    public static void openCamera(Activity activity, RotationEntity.TopRotationListBean topRotationListBean) {
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        Class targetClass = null;
        boolean targetOperation = false;
        // For the two cartoon head screens, the camera is started for a result that returns to the
        // activity's own class.
        if (activity instanceof CartoonHeadActivity) {
            targetClass = CartoonHeadActivity.class;
            targetOperation = true;
        } else if (activity instanceof CartoonHeadEditActivity) {
            targetClass = CartoonHeadEditActivity.class;
            targetOperation = true;
        }
        if (targetOperation) {
            CameraRouter.startCameraForResult(activity, targetClass);
        } else {
            // In GalleryActivity the two checks are independent: each true one starts its own
            // camera launch, and if neither is true nothing is launched.
            if (activity instanceof GalleryActivity) {
                GalleryActivity galleryActivity = (GalleryActivity) activity;
                if (galleryActivity.isTakePictureInsertCartoon()) {
                    CameraRouter.startCameraByCartoon(activity, topRotationListBean);
                }
                if (galleryActivity.isCartoonHead()) {
                    CameraRouter.startCameraForResult(activity, galleryActivity.getInsertClass());
                }
            } else {
                CameraRouter.startCamera(activity);
            }
        }
    }

    /**
     * Returns true while the stored count is below 3: counts 0, 1 and 2 give true, and 3 or more
     * gives false. The count grows only through setPermissionClickCount.
     */
    public static boolean permissionClickCount() {
        int permissionClickCount = PrefsUtil.getInstance().getInt("PERMISSION_CLICK_COUNT", 0);
        return permissionClickCount < 3;
    }

    /**
     * Returns true when no time is stored (0) or the stored time is not today according to
     * DateUtil.isToday. The key read here is PERMISSION_CLICK_TIME, not the PERMISSION_PHONE_TIME
     * key written by setPermissionClickTime.
     */
    public static boolean permissionClickTime() {
        long timeInfoClickTime = PrefsUtil.getInstance().getLong("PERMISSION_CLICK_TIME", 0L);
        boolean isFirst = timeInfoClickTime == 0;
        if (isFirst || !DateUtil.isToday(timeInfoClickTime)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty when camera is already held, so the camera group is dropped from the combined request.
     */
    private static String[] getCamera() {
        String[] camera = {};
        if (!PermissionSDK23Utils.isGrantedCameraPermission()) {
            camera = PermissionSDK23Utils.CAMERA_PERMISSION;
        }
        return camera;
    }

    /**
     * Empty when storage is already held, so only missing groups reach the prompt.
     */
    private static String[] getStorage() {
        String[] storage = {};
        if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
            storage = PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS;
        }
        return storage;
    }

    /**
     * Gate used before and after prompts to decide whether the camera may open; all three groups
     * must be held.
     */
    public static boolean isCamera() {
        return PermissionSDK23Utils.isGrantedStoragePermission() && PermissionSDK23Utils.isGrantedCameraPermission()
                && PermissionSDK23Utils.isGrantedCameraSoundPermission();
    }

    /**
     * Same conjunction as the no-argument form, applied to three values the caller has already
     * computed.
     */
    private static boolean isCamera(boolean storage, boolean camera, boolean cameraSound) {
        return storage && camera && cameraSound;
    }

    /**
     * This has a side effect: when it returns the phone permissions it also stamps the time, so
     * calling it starts the 48-hour wait even if the prompt never shows.
     */
    private static String[] getPhoneString() {
        String[] phoneString = {};
        if (!PermissionSDK23Utils.isGrantedPhonePermission()) {
            boolean request48Hour = phonePermissionMoreThan48Hour();
            if (request48Hour) {
                // 第一次申请和申请时间超过48小时
                setPermissionClickTime();
                phoneString = PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS;
            }
        }
        return phoneString;
    }

    /**
     * Read, increment and write without an upper bound; permissionClickCount compares the result
     * against 3.
     */
    public static void setPermissionClickCount() {
        int count = PrefsUtil.getInstance().getInt("PERMISSION_CLICK_COUNT", 0);
        count++;
        PrefsUtil.getInstance().putInt("PERMISSION_CLICK_COUNT", count);
    }

    /**
     * Writes PERMISSION_PHONE_TIME, the key that phonePermissionMoreThan48Hour reads.
     */
    public static void setPermissionClickTime() {
        long timeInfoClickTime = System.currentTimeMillis();
        PrefsUtil.getInstance().putLong("PERMISSION_PHONE_TIME", timeInfoClickTime);
    }

    /**
     * A stored 0 means phone was never asked, which gives true; otherwise the result is whatever
     * DateUtil.moreAllThanHour returns for the stored time and 48.
     */
    public static boolean phonePermissionMoreThan48Hour() {
        long timeInfoClickTime = PrefsUtil.getInstance().getLong("PERMISSION_PHONE_TIME", 0L);
        if (timeInfoClickTime == 0 || DateUtil.moreAllThanHour(timeInfoClickTime, 48)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always calls the builder, even when storage is already held, and runs the download from
     * whichever callback finds storage held. A permanent denial follows the same two-step
     * "PERMISSION_DENIED" rule as requestPermission, but opens the denied screen directly with
     * type 8 and 259 as the extra argument.
     */
    public static void tempDetailDownloadPermissionJump(TemplateDetailViewModel model, TemplateDetailActivity templateDetailActivity) {
        AndPermission.with(templateDetailActivity)
                .runtime()
                .permission(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS)
                .onGranted(permissions -> {
                    model.downloadImg();
                    PermissionReport.reportUserGeneity(permissions, true);
                })
                .onDenied(permissions -> {
                    // Partial denial with storage actually held still downloads; the report is
                    // sent before the download starts.
                    if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                        PermissionReport.reportUserGeneity(permissions, false);
                        model.downloadImg();
                        // 存储权限申请成功，上报成功
                        PermissionReport.allStorageReport();
                    } else {
                        boolean alwaysDenied = AndPermission.hasAlwaysDeniedPermission(templateDetailActivity, PermissionSDK23Utils.storage);
                        if (PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)
                                && alwaysDenied) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(8));
                            model.startActivity(PermissionDeniedActivity.class, bundle, 259);
                        }
                        // An ordinary denial that can still be asked again sends no report in this
                        // flow; only the first permanent denial is reported.
                        if (alwaysDenied && !PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
                            PermissionReport.reportUserGeneity(permissions, false);
                        }
                        if (alwaysDenied) {
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", true);
                        }
                    }
                })
                .start();
    }

    /**
     * Contract for requestPermission and requestGrantedStoragePermission. requestSuccess means the
     * caller may proceed, and reportPermission carries the callback list with whether it came from
     * onGranted. jumpPermissionDeniedActivity is called only by requestPermission, on a repeated
     * permanent storage denial.
     */
    public interface OnPermissionInterface {

        void requestSuccess();

        void reportPermission(List<String> permissions, boolean permissionSuccess);

        void jumpPermissionDeniedActivity();
    }

}
