/*
 * Launches the in-app camera preview in four configurations and decides where each captured photo
 * goes next. Every entry point builds a PreviewEngine with the same base settings: 3:4 ratio,
 * front camera, high definition, and the camera set to finish itself. Each one then attaches four
 * callbacks: a capture listener that routes the photo path onward, a gallery listener that opens
 * GalleryActivity, an analytics listener that sends UMeng and SC events, and a
 * CompositionInterface whose methods return DataService Observables for poses, filters and
 * stickers. After handing off to the next screen, some capture routes close the camera through
 * finishCamera.
 */
package com.elvitec.picture.camera.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.network.response.BaseResponse;
import com.cyranor.camera.PreviewEngine;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.camera.bean.CameraStickerBean;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnAgentReportListener;
import com.cyranor.camera.model.AspectRatio;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.camera.CameraFinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.cartoon.DealCartoonActivity;

import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;

import java.util.List;

import lib.event.bus.MessageBus;

/**
 * Holds only static helpers, so callers use it without creating an instance.
 */
public class CameraRouter {

    /**
     * 拍照上报
     */
    private static void reportCameraData(CameraReportData item) {
        // A null item counts as a photo that used no filter, template or sticker.
        boolean isFilter = item != null && item.isUserFilter();
        boolean isTemplate = item != null && item.isUseZS();
        boolean isSticker = item != null && item.isUseSticker();
        // Each flag is checked on its own, so one shot that used both a filter and a sticker sends
        // two cam_camps_click events with different add_name values.
        if ((isFilter)) {
            UMengAgent.onEventOneKeyCount("cam_camps_click",
                    "add_name",
                    "滤镜");
        }
        if ((isTemplate)) {
            UMengAgent.onEventOneKeyCount("cam_camps_click",
                    "add_name",
                    "姿势");
        }
        if (isSticker) {
            UMengAgent.onEventOneKeyCount("cam_camps_click",
                    "add_name",
                    "贴纸");
        }
        // The bare event is sent only when no add_name event went out, so every call reports at
        // least one cam_camps_click.
        if (!isFilter && !isTemplate && !isSticker) {
            UMengAgent.onEvent("cam_camps_click");
        }
    }

    /**
     * Passes the label id, parent id and page size straight to cameraLabelSourceList, with the
     * other arguments fixed. It returns the Observable without subscribing, so the caller must
     * subscribe and handle errors.
     */
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<BaseLabelSourceEntity>>> getFilterLabelSource(int laeblId, int parentId, int pagesize) {
        return DataService.getInstance().cameraLabelSourceList(1,
                laeblId, parentId,
                pagesize, true, 1, false);
    }

    //获取分类版滤镜标签
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<BaseLabelEntity>>> getFilterLabelList() {
        // Differs from getStickerLabelList only in its second argument, 7 here and 9 there. Both
        // send the current login access token.
        return DataService.getInstance().cameraLabelList(1, 7, Login.getInstance().getAccessToken(), false);
    }

    /**
     * The parameter order is parentId then laeblId, the reverse of getFilterLabelSource, so
     * callers must match this order positionally.
     */
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<CameraStickerBean>>> getStickerListSource(int parentId, int laeblId, int pagesize) {
        // Unlike the label lists, this request sends no access token or user tag.
        return DataService.getInstance().cameraLabelTemplateList(1,
                parentId, laeblId,
                pagesize);
    }

    //获取贴纸标签
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<BaseLabelEntity>>> getStickerLabelList() {
        return DataService.getInstance().cameraLabelList(1, 9, Login.getInstance().getAccessToken(), false);
    }

    /**
     * Page and size are forwarded unchanged, and the user tag comes from HeadParams at call time.
     */
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<CompositionData>>> templatePosephotoList(int page, int size) {
        return DataService.getInstance().templatePosephotoList(1, page, size, HeadParams.getUserTag());
    }

    //获取姿势标签
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<CompositionListData>>> labelPosephotoList() {
        // Takes no paging arguments, so the whole pose label list comes back in one response.
        return DataService.getInstance().labelPosephotoList(1, HeadParams.getUserTag());
    }


    private static RotationEntity.TopRotationListBean topRotationListBean;

    /**
     * Looks up the running CameraActivity through AppManager. If none is tracked, the call does
     * nothing, so it is harmless to call it more than once.
     */
    public static void finishCamera() {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager.getActivity(CameraActivity.class);
        if (activity != null) {
            // Finishing here removes the camera from the back stack, so pressing back on the next
            // screen does not return to the camera.
            activity.finish();
        }
    }

    /**
     * Same as the two-argument form with previewFromCompletePage set to false.
     */
    public static void startCamera(Activity activity) {
        startCamera(activity, false);
    }

    /**
     * Uses the same base settings as the other entry points, but keeps camera parameters visible
     * and forwards previewFromCompletePage to the engine.
     */
    public static void startCamera(Activity activity, boolean previewFromCompletePage) {
        PreviewEngine.from(activity)
                .setCameraRatio(AspectRatio.RATIO_3_4)
                .showFacePoints(false)
                .showFps(false)
                .backCamera(false)
                .highDefinition(true)
                .setShouldFinishCamera(true)
                .setHideCameraParams(false)
                .setPreviewFromCompletePage(previewFromCompletePage)
                .isResult(true)
                .setPreviewCaptureListener((path1, type, reportData) -> {
                    // Only capture types 0 and 2 lead anywhere. Any other type is ignored, and the
                    // camera stays open.
                    if (type == 0
                            || type == 2) {
                        // The capture type is stored as the insert type, so CameraFinishActivity
                        // can tell which of the two capture kinds produced the path.
                        EntranceEntity entranceEntity = new EntranceEntity()
                                .setInsertType(type)
                                .setPath(path1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        // The report data goes along in the bundle so the finish page can use the
                        // same filter, pose and sticker details that were reported at shutter
                        // time.
                        bundle.putSerializable("CAMERA_REPORT_DATA", reportData);
                        // The intent is started from the application context rather than the
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when starting an
                        // activity from a non-activity context.
                        Intent intent = new Intent(Utils.getApp(), CameraFinishActivity.class);
                        intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Utils.getApp().startActivity(intent);
                        // Runs after the finish page has been started, so the camera is closed
                        // only once the next screen is on its way.
                        finishCamera();
                        //打开编辑页面
                        UMengAgent.onEvent("photo_editpages_show");
                    }
                })
                .setOnInsertGalleryListener(() -> {
                    // Jump entrance 13 with retouch on is the same value used by every entry point
                    // except the cartoon one.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ENTRANCE_KEY",
                            new EntranceEntity().setJumpEntrance(13)
                                    .setRetouch(true));
                    Intent intent = new Intent(Utils.getApp(), GalleryActivity.class);
                    intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This route does not call finishCamera, so the camera stays open underneath
                    // the gallery.
                    Utils.getApp().startActivity(intent);
                })
                .setOnAgentReportListener(new OnAgentReportListener() {
                    /**
                     * 返回按钮点击事件
                     */
                    @Override
                    public void backReport() {
                        // Each analytics callback sends exactly one UMeng event with a fixed name
                        // and no extra properties.
                        UMengAgent.onEvent("cam_back_click");
                    }

                    /**
                     * 构图按钮点击事件
                     */
                    @Override
                    public void compositionClickReport() {
                        UMengAgent.onEvent("cam_cammod_click");
                    }

                    /**
                     * 切换摄像头点击事件
                     */
                    @Override
                    public void switchCameraClickReport() {
                        UMengAgent.onEvent("cam_qhcam_click");
                    }

                    /**
                     * 拍照按钮点击事件
                     */
                    @Override
                    public void takePictureReport(CameraReportData item) {
                        // reportCameraData runs even for a null item, and then counts it as a
                        // plain shot.
                        reportCameraData(item);
                        if (item != null) {
                            // The SC report reads fields of item directly, so it is sent only when
                            // item is non-null.
                            SCEntryReportUtils.reporphotoClick("photo_click", item.is_choicemod, item.is_largemod, item.getPic_template_name(), item.getPic_template_ID(), item.getPhoto_direction());
                        }
                    }
                })
                .setComposition(new CompositionInterface() {

                    @Override
                    public Observable<BaseResponse<List<CompositionData>>> getCompositionData(int page, int size) {
                        // The size argument is ignored, and every page is requested with 50 items.
                        return templatePosephotoList(page, 50);
                    }

                    @Override
                    public Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData() {
                        // Every CompositionInterface method delegates to the static helpers above,
                        // so all four entry points hit the same endpoints.
                        return labelPosephotoList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList() {
                        return getFilterLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int laeblId, int parentId, int pagesize) {
                        return getFilterLabelSource(laeblId, parentId, pagesize);
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getTickerLabelList() {
                        return getStickerLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<CameraStickerBean>>> getStickerList(int parentId, int laeblId, int pagesize) {
                        return getStickerListSource(parentId, laeblId, pagesize);
                    }

                })
                .startPreview();
    }

    /**
     * Adds template type, column id and tag id to the engine. It does not set
     * previewFromCompletePage.
     */
    public static void startCamera(Activity activity, int id, int pageId, int tagId) {
        PreviewEngine.from(activity)
                .setCameraRatio(AspectRatio.RATIO_3_4)
                .showFacePoints(false)
                .showFps(false)
                .backCamera(false)
                .highDefinition(true)
                .setShouldFinishCamera(true)
                .setHideCameraParams(false)
                .setTemplateType(id)
                .setColumnId(pageId)
                .setTagId(tagId)
                .isResult(true)
                .setPreviewCaptureListener((path, type, reportData) -> {
                    // Uses the same type 0 or 2 filter as the first overload.
                    if (type == 0
                            || type == 2) {
                        EntranceEntity entranceEntity = new EntranceEntity()
                                .setInsertType(type)
                                .setPath(path);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        bundle.putSerializable("CAMERA_REPORT_DATA", reportData);

                        // Here the intent is started from the calling activity, so no NEW_TASK
                        // flag is added. Also, finishCamera is not called on this path; the camera
                        // relies only on setShouldFinishCamera.
                        Intent intent = new Intent(activity, CameraFinishActivity.class);
                        intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                        activity.startActivity(intent);
                        //打开编辑页面
                        UMengAgent.onEvent("photo_editpages_show");
                    }
                })
                .setOnInsertGalleryListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ENTRANCE_KEY",
                            new EntranceEntity().setJumpEntrance(13)
                                    .setRetouch(true));
                    // Also uses the activity context, so the gallery opens in the caller's task.
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                    activity.startActivity(intent);
                })
                .setOnAgentReportListener(new OnAgentReportListener() {
                    /**
                     * 返回按钮点击事件
                     */
                    @Override
                    public void backReport() {
                        // Sends the same back event name as the other entry points, so these
                        // screens cannot be told apart in this report.
                        UMengAgent.onEvent("cam_back_click");
                    }

                    /**
                     * 构图按钮点击事件
                     */
                    @Override
                    public void compositionClickReport() {
                        UMengAgent.onEvent("cam_cammod_click");
                    }

                    /**
                     * 切换摄像头点击事件
                     */
                    @Override
                    public void switchCameraClickReport() {
                        UMengAgent.onEvent("cam_qhcam_click");
                    }

                    /**
                     * 拍照按钮点击事件
                     */
                    @Override
                    public void takePictureReport(CameraReportData item) {
                        // Uses the same shutter reporting as the first overload: the count events
                        // always, the SC event only when item is non-null.
                        reportCameraData(item);
                        if (item != null) {
                            SCEntryReportUtils.reporphotoClick("photo_click", item.is_choicemod, item.is_largemod, item.getPic_template_name(), item.getPic_template_ID(), item.getPhoto_direction());
                        }
                    }
                })
                .setComposition(new CompositionInterface() {

                    @Override
                    public Observable<BaseResponse<List<CompositionData>>> getCompositionData(int page, int size) {
                        // The requested size is again replaced by a fixed 50.
                        return templatePosephotoList(page, 50);
                    }

                    @Override
                    public Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData() {
                        return labelPosephotoList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList() {
                        return getFilterLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int laeblId, int parentId, int pagesize) {
                        return getFilterLabelSource(laeblId, parentId, pagesize);
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getTickerLabelList() {
                        return getStickerLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<CameraStickerBean>>> getStickerList(int parentId, int laeblId, int pagesize) {
                        return getStickerListSource(parentId, laeblId, pagesize);
                    }

                })
                .startPreview();
    }


    /**
     * Hides camera parameters and shows the right-side option. The chosen rotation item is carried
     * forward to DealCartoonActivity.
     */
    public static void startCameraByCartoon(Activity activity, RotationEntity.TopRotationListBean item) {
        PreviewEngine.from(activity)
                .setCameraRatio(AspectRatio.RATIO_3_4)
                .showFacePoints(false)
                .showFps(false)
                .backCamera(false)
                .highDefinition(true)
                .isResult(true)
                .setShouldFinishCamera(true)
                .setHideCameraParams(true)
                .showCameraRightOption(true)
                .setPreviewCaptureListener((path, type, cameraReportData) -> {
                    // Only capture type 0 is handled here. A type-2 capture, which the other
                    // overloads accept, does nothing.
                    if (type == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY",
                                new EntranceEntity().setTopRotationListBean(item).setPath(path));
                        Intent intent = new Intent(activity, DealCartoonActivity.class);
                        // The bundle is added directly as extras rather than under
                        // ParameterField.BUNDLE, so DealCartoonActivity must read ENTRANCE_KEY
                        // from the top-level extras.
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        // The camera is finished before the gallery-close event is posted. Both
                        // screens are dismissed so the cartoon screen is left above whatever
                        // opened them.
                        finishCamera();
                        // Subscribers on MessageBus that match this event string close any open
                        // gallery page.
                        MessageBus.getDefault().post(new MessageEvent("CLOSE_GALLERY_PAGE"));
                    }
                })
                .setOnInsertGalleryListener(() -> {
                    Bundle bundle = new Bundle();
                    // Jump entrance 22 differs from the 13 used elsewhere, so GalleryActivity can
                    // tell this flow apart from the others.
                    bundle.putSerializable("ENTRANCE_KEY",
                            new EntranceEntity().setJumpEntrance(22)
                                    .setRetouch(true));
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                    activity.startActivity(intent);
                })
                .setOnAgentReportListener(new OnAgentReportListener() {
                    /**
                     * 返回按钮点击事件
                     */
                    @Override
                    public void backReport() {
                        UMengAgent.onEvent("cam_back_click");
                    }

                    /**
                     * 构图按钮点击事件
                     */
                    @Override
                    public void compositionClickReport() {
                        // Sends the composition tap event under the same name in every flow.
                        UMengAgent.onEvent("cam_cammod_click");
                    }

                    /**
                     * 切换摄像头点击事件
                     */
                    @Override
                    public void switchCameraClickReport() {
                        UMengAgent.onEvent("cam_qhcam_click");
                    }

                    /**
                     * 拍照按钮点击事件
                     */
                    @Override
                    public void takePictureReport(CameraReportData item) {
                        // Reports the shot the same way as the other entry points, even though
                        // this flow hides the camera parameters.
                        reportCameraData(item);
                        if (item != null) {
                            SCEntryReportUtils.reporphotoClick("photo_click", item.is_choicemod, item.is_largemod, item.getPic_template_name(), item.getPic_template_ID(), item.getPhoto_direction());
                        }
                    }
                })
                .setComposition(new CompositionInterface() {

                    @Override
                    public Observable<BaseResponse<List<CompositionData>>> getCompositionData(int page, int size) {
                        // Requests a fixed 50 items per page, whatever size the engine passes in.
                        return templatePosephotoList(page, 50);
                    }

                    @Override
                    public Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData() {
                        return labelPosephotoList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList() {
                        return getFilterLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int laeblId, int parentId, int pagesize) {
                        return getFilterLabelSource(laeblId, parentId, pagesize);
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getTickerLabelList() {
                        return getStickerLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<CameraStickerBean>>> getStickerList(int parentId, int laeblId, int pagesize) {
                        return getStickerListSource(parentId, laeblId, pagesize);
                    }

                })
                .startPreview();
    }


    /**
     * Opens any target activity with the raw photo path under GALLERY_PATH, instead of an
     * EntranceEntity bundle.
     */
    public static void startCameraForResult(Activity activity, Class target) {
        PreviewEngine.from(activity)
                .setCameraRatio(AspectRatio.RATIO_3_4)
                .showFacePoints(false)
                .showFps(false)
                .backCamera(false)
                .highDefinition(true)
                .isResult(true)
                .setHideCameraParams(true)
                .setShouldFinishCamera(true)
                .setPreviewCaptureListener((path, type, cameraReportData) -> {
                    // Only capture type 0 is routed.
                    if (type == 0) {
                        // A null target skips both the navigation and finishCamera, so the camera
                        // stays open after the shot.
                        if (target != null) {
                            Intent intent = new Intent(activity, target);
                            intent.putExtra("GALLERY_PATH", path);
                            activity.startActivity(intent);
                            // Runs only after the target activity has been started, keeping the
                            // same hand-off order as the other routes.
                            finishCamera();
                        }
                    }
                })
                .setOnInsertGalleryListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ENTRANCE_KEY",
                            new EntranceEntity().setJumpEntrance(13)
                                    .setRetouch(true));
                    // Uses jump entrance 13, so in the gallery this flow looks the same as the
                    // plain camera flows.
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                    activity.startActivity(intent);
                })
                .setOnAgentReportListener(new OnAgentReportListener() {
                    /**
                     * 返回按钮点击事件
                     */
                    @Override
                    public void backReport() {
                        UMengAgent.onEvent("cam_back_click");
                    }

                    /**
                     * 构图按钮点击事件
                     */
                    @Override
                    public void compositionClickReport() {
                        UMengAgent.onEvent("cam_cammod_click");
                    }

                    /**
                     * 切换摄像头点击事件
                     */
                    @Override
                    public void switchCameraClickReport() {
                        // Sends the same camera-switch event as the other entry points.
                        UMengAgent.onEvent("cam_qhcam_click");
                    }

                    /**
                     * 拍照按钮点击事件
                     */
                    @Override
                    public void takePictureReport(CameraReportData item) {
                        // Reporting does not depend on target, so a shot is counted even when a
                        // null target leads nowhere.
                        reportCameraData(item);
                        if (item != null) {
                            SCEntryReportUtils.reporphotoClick("photo_click", item.is_choicemod, item.is_largemod, item.getPic_template_name(), item.getPic_template_ID(), item.getPhoto_direction());
                        }
                    }
                })
                .setComposition(new CompositionInterface() {

                    @Override
                    public Observable<BaseResponse<List<CompositionData>>> getCompositionData(int page, int size) {
                        // Page size is fixed at 50 here as well.
                        return templatePosephotoList(page, 50);
                    }

                    @Override
                    public Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData() {
                        return labelPosephotoList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList() {
                        return getFilterLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int laeblId, int parentId, int pagesize) {
                        return getFilterLabelSource(laeblId, parentId, pagesize);
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getTickerLabelList() {
                        return getStickerLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<CameraStickerBean>>> getStickerList(int parentId, int laeblId, int pagesize) {
                        // Passes parentId and laeblId through in the same order the engine
                        // supplies them.
                        return getStickerListSource(parentId, laeblId, pagesize);
                    }

                })
                .startPreview();
    }
}
