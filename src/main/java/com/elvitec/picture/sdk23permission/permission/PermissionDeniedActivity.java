/*
 * Shows a screen for a denied permission, leads the user to grant it and, once storage access is
 * granted, forwards them to the feature that asked for it. initParam copies the incoming
 * EntranceEntity into fields. Each event from the view model runs showPermissionGuide, which calls
 * PermissionIntent.insertPermission with request code 1001 and, 300 ms later, starts a guide
 * chosen by the camera and storage flags. When result code 0 comes back for request 1001 and
 * storage is granted, permissionType selects the next activity and its bundle, and then the screen
 * finishes.
 */
package com.elvitec.picture.sdk23permission.permission;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.databinding.ActivityPermissionDeniedBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.neweditor.EditorActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.CleanPermissionSDK23GuideActivity;
import com.elvitec.picture.sdk23permission.PermissionIntent;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.waller.head.HeadActivity;

public class PermissionDeniedActivity extends BaseActivity<ActivityPermissionDeniedBinding, PermissionDeniedViewModel> {

    /**
     * Routing inputs copied from the entity. All start at 0 except labelId, which starts at -1.
     * With no entity, permissionType stays 0, matches no branch in onActivityResult, and the
     * screen just closes.
     */
    private int id, permissionType, jumpEntrance, bannerType, labelId = -1;
    private LabelSourceEntity.LocationEntity locationEntity;
    private EntranceEntity entranceEntity;
    /**
     * retouch defaults to true and is overwritten whenever an entity exists. Together with
     * insertSmartEdit it chooses between GalleryActivity and SmartCutoutActivity for types 2, 4
     * and 7.
     */
    private boolean retouch = true, insertSmartEdit, collect, detail;
    /**
     * Select which permission set the guide screen in showPermissionGuide describes.
     */
    private boolean isbCamera, isbStorage;
    /**
     * Set to true just before the guide screen is started.
     */
    public boolean pause;
    private String templateName;
    private RotationEntity.TopRotationListBean topRotationListBean;
    private SourceEntity sourceEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission_denied;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extras bundle and a missing ENTRANCE_KEY both leave every field at its
        // default. Fields are filled only from a present entity, so a non-zero permissionType
        // means entranceEntity is non-null, which the type 11 branch relies on.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity == null)
                return;
            permissionType = entranceEntity.getPermissionType();
            id = entranceEntity.getTemplateId();
            bannerType = entranceEntity.getBannerType();
            labelId = entranceEntity.getLabelId();
            jumpEntrance = entranceEntity.getJumpEntrance();
            collect = entranceEntity.getCollect();
            retouch = entranceEntity.isRetouch();
            insertSmartEdit = entranceEntity.isInsertSmartEdit();
            isbCamera = entranceEntity.isbCamera();
            isbStorage = entranceEntity.isbStorage();
            locationEntity = entranceEntity.getLocationEntity();
            detail = entranceEntity.isDetail();
            templateName = entranceEntity.getTemplateName();
            topRotationListBean = entranceEntity.getTopRotationListBean();
            sourceEntity = entranceEntity.getSourceEntity();
        }
    }

    @Override
    public void initViewObservable() {
        // Each value posted by PermissionDeniedViewModel.goSetting starts the settings and guide
        // flow.
        viewModel.permission.observe(this, aBoolean ->
                showPermissionGuide(aBoolean));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 (Activity.RESULT_CANCELED) with request code 1001, the code used in
        // showPermissionGuide, is handled. The storage permission is then read afresh instead of
        // being taken from the result data; if it is still denied, nothing happens and the screen
        // stays open.
        if (resultCode == 0) {
            Logger.exi(Logger.ljl, "PermissionDeniedActivity-requestCode-187-", requestCode);
            if (requestCode == 1001) {
                Logger.exi(Logger.ljl, "PermissionDeniedActivity-onActivityResult-187-", PermissionSDK23Utils.isGrantedStoragePermission());
                if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                    // Reported on each granted return, before any target activity is started.
                    PermissionReport.allStorageReport();
                    // Types 1, 6, 12, 17 to 19, 21 and 22 pass the original entity on. The other types
                    // build a new one from selected fields.
                    if (permissionType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                .setJumpEntrance(jumpEntrance)
                                .setTemplateId(id)
                                .setRetouch(retouch)
                        );
                        // Opens the gallery unless smart editing was asked for without retouch.
                        // For example, retouch=false with insertSmartEdit=true opens
                        // SmartCutoutActivity, while retouch=true always opens the gallery.
                        if (retouch || !insertSmartEdit)
                            viewModel.startActivity(GalleryActivity.class, bundle);
                        else
                            viewModel.startActivity(SmartCutoutActivity.class, bundle);
                    } else if (permissionType == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                .setLabelId(labelId)
                                .setRetouch(retouch)
                                .setLocationEntity(locationEntity)
                                .setJumpEntrance(jumpEntrance)
                        );
                        if (retouch || !insertSmartEdit)
                            viewModel.startActivity(GalleryActivity.class, bundle);
                        else
                            viewModel.startActivity(SmartCutoutActivity.class, bundle);


                    } else if (permissionType == 10) {
                        // Like type 4, but it also carries the template name and always opens the
                        // gallery, with no cutout branch.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                .setLabelId(labelId)
                                .setRetouch(retouch)
                                .setLocationEntity(locationEntity)
                                .setTemplateName(templateName)
                                .setJumpEntrance(jumpEntrance)
                        );
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 3) {
                        // Type 3 carries the detail flag and template name, but not the location
                        // entity.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                .setLabelId(labelId)
                                .setRetouch(retouch)
                                .setIsDetail(detail)
                                .setTemplateName(templateName)
                                .setJumpEntrance(jumpEntrance)
                        );
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 6) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(PuzzleGalleryActivity.class, bundle);
                    } else if (permissionType == 7) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                .setCollect(collect)
                                .setRetouch(retouch)
                                .setLocationEntity(locationEntity)
                                .setTemplateName(templateName)
                                .setJumpEntrance(jumpEntrance)
                        );
                        // Same rule as types 2 and 4, written the other way round: cutout only
                        // when insertSmartEdit is true and retouch is false.
                        if (insertSmartEdit && !retouch) {
                            viewModel.startActivity(SmartCutoutActivity.class, bundle);
                        } else {
                            viewModel.startActivity(GalleryActivity.class, bundle);
                        }
                    } else if (permissionType == 9) {
                        // Camera access is checked as well. When it is granted, both denial flags
                        // in PrefsUtil are cleared before the camera opens. When it is not,
                        // nothing starts, but the screen still closes below.
                        if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
                            CameraRouter.startCamera(this);
                        }
                    } else if (permissionType == 11) {
                        // Checks run in order: the head flag wins, then a labelId of 0 or -1, then
                        // an id of 0 or -1, each of the last two falling back to WallerActivity.
                        // Only when both ids are real, for example labelId 5 and id 12, does
                        // WallerDetailActivity open with both.
                        if (entranceEntity.isWallerHead()) {
                            viewModel.startActivity(HeadActivity.class);
                        } else {
                            if (labelId == 0 || labelId == -1) {
                                viewModel.startActivity(WallerActivity.class);
                            } else {
                                if (id == 0 || id == -1)
                                    viewModel.startActivity(WallerActivity.class);
                                else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("WALLER_ID", id);
                                    bundle.putInt("WALLER_LABEL_ID", labelId);
                                    viewModel.startActivity(WallerDetailActivity.class, bundle);
                                }
                            }
                        }
                    } else if (permissionType == 17) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(CartoonHeadActivity.class, bundle);
                    } else if (permissionType == 12) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(CartoonActivity.class, bundle);
                    } else if (permissionType == 13) {
                        Bundle bundle = new Bundle();
                        // Type 13 builds a fixed entity with jump entrance 17 and cartoon flags
                        // instead of copying fields. It is the only branch that starts its target
                        // with a request code, 87.
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(17).setCartoonException(false).setVolcano(true).setIsCartoonFinish(true));
                        viewModel.startActivity(GalleryActivity.class, bundle, 87);
                    } else if (permissionType == 14) {
                        // Types 14 and 15 differ only in jump entrance, 18 and 19, and pass just
                        // the source entity. Type 16 below passes jump entrance 20 and nothing
                        // else.
                        Bundle bundle = new Bundle();
                        //选取照片
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity)
                                .setJumpEntrance(18)
                        );
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 15) {
                        Bundle bundle = new Bundle();
                        //选取照片
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity)
                                .setJumpEntrance(19)
                        );
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 16) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                .setJumpEntrance(20)
                        );
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 18) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 19) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(GalleryActivity.class, bundle);
                    } else if (permissionType == 20) {
                        // Unlike type 11, type 20 opens the detail page without checking either id
                        // for 0 or -1.
                        Bundle bundle = new Bundle();
                        bundle.putInt("WALLER_ID", id);
                        bundle.putInt("WALLER_LABEL_ID", labelId);
                        viewModel.startActivity(WallerDetailActivity.class, bundle);
                    } else if (permissionType == 21) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(EditorActivity.class, bundle);
                    } else if (permissionType == 22) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                        viewModel.startActivity(SkinActivity.class, bundle);
                    }

                    // Types 8 and 24 start nothing above; they return result code 260 to the
                    // caller and finish at once. Every other type, including 0 and unknown values,
                    // finishes through closePage after a 100 ms post on a Handler for the current
                    // thread's looper.
                    if (permissionType == 8 || permissionType == 24) {
                        setResult(260);
                        finish();
                    } else {
                        new Handler().postDelayed(this::closePage, 100);
                    }
                }
            }
        }
    }

    private void showPermissionGuide(Boolean aBoolean) {
        // Request code 1001 here is the one onActivityResult waits for.
        PermissionIntent.insertPermission(this, null, 1001);

        // The guide starts 300 ms later from the decor view's message queue, so it runs on the UI
        // thread after insertPermission has returned.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                pause = true;
                // Camera and storage together give ALL_PER, and camera alone gives
                // CAMERA_PERMISSION. Storage alone, or neither flag, gives
                // CLEAN_STORAGE_PERMISSIONS.
                if (isbCamera && isbStorage)
                    CleanPermissionSDK23GuideActivity.start(PermissionDeniedActivity.this, PermissionSDK23Utils.ALL_PER);
                else if (isbCamera)
                    CleanPermissionSDK23GuideActivity.start(PermissionDeniedActivity.this, PermissionSDK23Utils.CAMERA_PERMISSION);
                else if (isbStorage)
                    CleanPermissionSDK23GuideActivity.start(PermissionDeniedActivity.this, PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS);
                else
                    CleanPermissionSDK23GuideActivity.start(PermissionDeniedActivity.this, PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS);
            }
        }, 300);
    }

    /**
     * Used as the delayed finish for every type other than 8 and 24.
     */
    private void closePage() {
        finish();
    }
}
