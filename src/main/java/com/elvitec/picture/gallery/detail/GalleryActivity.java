/*
 * Runs the photo-picking screen. initParam reads an EntranceEntity from the launch extras, copies
 * its fields into the view model, and starts an album scanner whose sorted albums fill the view
 * model's list adapter. initViewObservable connects view-model LiveData to handlers that do one of
 * four things: return a chosen path as the activity result, open a follow-up screen, ask for
 * camera access, or add and remove two ad fragments found by tag. entranceEntity, jumpEntrance,
 * templateType and volcano are the state the handlers share. The scanner follows the pause and
 * resume lifecycle, and the bus registration lasts from onCreate to onDestroy.
 */
package com.elvitec.picture.gallery.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.done.DoneAdFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.callback.AppBarStateChangeListener;
import com.elvitec.picture.databinding.ActivityGalleryBinding;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.MediaPickerParam;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.picture.widget.dialog.PersonFaceDialog;
import com.telbelor.face.utils.LicenseTask;

import ad.model2.AdDetailWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 相册选择页
 */
public class GalleryActivity extends BaseActivity<ActivityGalleryBinding, GalleryViewModel> {
    /**
     * Ad fragment held in frame_list under FRAGMENT_NEW_LIST_TAG; removeFragment nulls it so the
     * next showListFragment builds a fresh one.
     */
    private DoneAdFragment listFragment;
    private static final String FRAGMENT_NEW_TAG = "FRAGMENT_NEW_TAG";
    private static final String FRAGMENT_NEW_LIST_TAG = "FRAGMENT_NEW_LIST_TAG";
    /**
     * Stays null when the launch extras carry no entrance entity; the two result handlers and
     * getInsertClass read its result code, so they need it set.
     */
    private EntranceEntity entranceEntity;
    /**
     * templateType, volcano and jumpEntrance keep their 0/false defaults unless initParam finds an
     * entity; onResume and onStop test them for page timing reports.
     */
    private int templateType;
    private boolean volcano;
    private int jumpEntrance;
    private AlbumDataScanner mAlbumDataScanner;
    /**
     * Ad fragment held in frame under FRAGMENT_NEW_TAG; reused by showGalleryItemFragment until
     * removeFragment clears it.
     */
    private DoneAdFragment doneAdFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gallery;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    public boolean isCartoonHead() {
        // With no entity, jumpEntrance stays 0, so this is false.
        return jumpEntrance == 21;
    }

    public boolean isTakePictureInsertCartoon() {
        return jumpEntrance == 22;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Clears the stored PERMISSION_DENIED flag every time the screen initialises.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        Bundle extras = getIntent().getExtras();
        // The real parameters may be nested in the extras under
        // BaseViewModel.ParameterField.BUNDLE; if that key is present the nested bundle is used,
        // otherwise the extras themselves, and null extras stay null.
        Bundle bundle = extras == null || extras.get(BaseViewModel.ParameterField.BUNDLE) == null ? extras : (Bundle) extras.get(BaseViewModel.ParameterField.BUNDLE);
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity == null) {
                return;
            }
            int templateId = entranceEntity.getTemplateId();
            boolean isMatter = entranceEntity.isMatter();
            int labelId = entranceEntity.getLabelId();
            jumpEntrance = entranceEntity.getJumpEntrance();
            templateType = entranceEntity.getTemplateType();
            boolean isCollect = entranceEntity.getCollect();
            boolean isRetouch = entranceEntity.isRetouch();
            volcano = entranceEntity.isVolcano();
            LabelSourceEntity.LocationEntity locationEntity = entranceEntity.getLocationEntity();
            LabelSourceEntity labelSourceEntity = entranceEntity.getLabelSourceEntity();

            // All setters run before insertReport and showCameraOption, so those two calls see the
            // view model fully configured.
            viewModel.setSourceEntity(entranceEntity.getSourceEntity());
            viewModel.setException(entranceEntity.isException());
            viewModel.setTemplateType(entranceEntity.getTemplateType());
            viewModel.setIsCartoonFinish(entranceEntity.isFinish());
            viewModel.setIsVolcano(entranceEntity.isVolcano());
            viewModel.setTemplateInfo(locationEntity);
            viewModel.setLabelId(labelId);
            viewModel.setTemplateId(templateId);
            viewModel.setMatter(isMatter);
            viewModel.setRetouch(isRetouch);
            viewModel.setLabelSource(labelSourceEntity);
            viewModel.setIsDetail(entranceEntity.isDetail());
            viewModel.setTemplateName(entranceEntity.getTemplateName());
            viewModel.insertReport(jumpEntrance, isCollect);
            viewModel.setEntity(entranceEntity);
            viewModel.showCameraOption(entranceEntity);
            // An entity flagged as an exception also opens the face hint dialog right away.
            if (entranceEntity.isException()) {
                showPersonFaceDialog();
            }
        } else {
            // Without an entity only this event is sent, and the view model keeps its defaults.
            UMengAgent.onEvent("all_picchoice_show");
        }

        // isExpanse is set false when the bar is fully expanded and true when fully collapsed; any
        // other state leaves it unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    viewModel.isExpanse.set(false);
                    Logger.exi(Logger.ljl, "GalleryActivity-onStateChanged-204-", "展开");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    Logger.exi(Logger.ljl, "GalleryActivity-onStateChanged-204-", "折叠");
                    viewModel.isExpanse.set(true);

                }
            }
        });
        // Called last, so the scanner is built once the parameters are in place.
        initAlbumController(this);
    }

    /**
     * 当前为Activity页面初始化相册配置
     *
     * @param context context
     */
    private void initAlbumController(@NonNull Context context) {
        // The null check stops repeat calls from creating a second scanner and receiver.
        if (mAlbumDataScanner == null) {
            MediaPickerParam param = new MediaPickerParam();
            // Images only; videos are left out of the scan.
            param.setShowImage(true);
            param.setShowVideo(false);
            mAlbumDataScanner = new AlbumDataScanner(context, LoaderManager.getInstance(this), param);
            mAlbumDataScanner.setAlbumDataReceiver(new AlbumDataScanner.AlbumDataReceiver() {
                @Override
                public void onAlbumDataObserve(List<AlbumData> albumDataSet) {
                    try {
                        // Sorts a copy, so the list handed over by the scanner is not reordered.
                        List<AlbumData> albumDataList = new ArrayList<>(albumDataSet);
                        // Albums are ordered ascending by their sort value, and the first one
                        // after sorting becomes the default.
                        Collections.sort(albumDataList, (o1, o2) -> o1.getSort().compareTo(o2.getSort()));
                        if (albumDataList.size() > 0) {
                            // The first album is marked selected and the view model position is
                            // reset to 0; an empty result leaves position as it was and still
                            // installs the empty list.
                            AlbumData albumData = albumDataList.get(0);
                            albumData.setSelected(true);
                            viewModel.position = 0;
                        }
                        viewModel.listAdapter.get().setNewInstance(albumDataList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAlbumDataReset() {

                }
            });
        }
    }

    @Override
    public void initViewObservable() {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True while dragging or settling, and false only when the list is idle.
                viewModel.touchScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });

        // Each LiveData drives exactly one handler below; the path handlers end or leave this
        // screen.
        viewModel.checkSelected.observe(this, aBoolean -> {
            updateCheckSelected(aBoolean);
        });

        viewModel.rlRightVisible.observe(this, aBoolean -> setRightVisible(aBoolean));

        viewModel.adEntity.observe(this, adDetailWrapper -> {
            showAdFragment(adDetailWrapper);
        });

        viewModel.removeListAd.observe(this, aBoolean -> {
            onRemoveListAd(aBoolean);
        });

        viewModel.volcanoPath.observe(this, s -> {
            finishWithVolcanoPath(s);
        });

        viewModel.cartoonHeadPath.observe(this, s -> {
            finishWithCartoonHeadPath(s);
        });

        viewModel.puzzlePath.observe(this, s -> {
            finishWithPuzzlePath(s);
        });

        viewModel.headBorderPath.observe(this, s -> {
            openHeadBorderEdit(s);
        });

        viewModel.cartoonFinishPath.observe(this, s -> {
            openCartoonFinish(s);
        });

        viewModel.cameraPermission.observe(this, aBoolean -> {
            requestCameraPermission(aBoolean);
        });
    }

    /**
     * 点击拍照，检查相机权限后跳转
     *
     * @param aBoolean
     */
    private void requestCameraPermission(Boolean aBoolean) {
        RotationEntity.TopRotationListBean bean;
        // Uses a default bean (cartoon type "jpcartoon", template type 10) when there is no entity
        // or the entity carries no bean; the aBoolean value is not read.
        if (entranceEntity != null && entranceEntity.getTopRotationListBean() != null) {
            bean = entranceEntity.getTopRotationListBean();
        } else {
            bean = new RotationEntity.TopRotationListBean().setCartoonType("jpcartoon").setTemplateType(10);
        }
        PermissionJump.cameraGalleryPermissionJump(viewModel, this, bean);
    }

    /**
     * 打开卡通化轮廓编辑界面
     *
     * @param path path
     */
    private void openHeadBorderEdit(String path) {
        Bundle bundle = new Bundle();
        // The path is written into the shared entity itself; with no entity the edit screen gets
        // an empty bundle.
        if (entranceEntity != null) {
            entranceEntity.setPath(path);
            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        }
        viewModel.startActivity(CartoonHeadEditActivity.class, bundle);
        // Finishing after the start means going back from the edit screen skips this picker.
        finish();
    }

    /**
     * 人脸提示弹框
     */
    private void showPersonFaceDialog() {
        PersonFaceDialog personFaceDialog = new PersonFaceDialog(this);
        personFaceDialog.show();
    }

    /**
     * 打开漫画完成页
     *
     * @param path path
     */
    private void openCartoonFinish(String path) {
        Intent intent = new Intent(this, CartoonFinishActivity.class);
        // Unlike the finishWith methods, the path goes forward to the next screen as an extra, not
        // back as a result.
        intent.putExtra("GALLERY_PATH", path);
        startActivity(intent);
        finish();
    }

    /**
     * 移除列表广告
     *
     * @param aBoolean aBoolean
     */
    private void onRemoveListAd(Boolean aBoolean) {
        // The flag value is ignored; any emission removes the list ad.
        removeFragment(FRAGMENT_NEW_LIST_TAG);
    }

    /**
     * 漫画人像
     *
     * @param path path
     */
    private void finishWithCartoonHeadPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("GALLERY_PATH", path);
        // The result code comes from the entrance entity, so the caller decides which code it
        // receives.
        setResult(entranceEntity.getResultCode(), intent);
        finish();
    }

    /**
     * 拼图
     *
     * @param path path
     */
    private void finishWithPuzzlePath(String path) {
        Intent intent = new Intent();
        intent.putExtra("GALLERY_PATH", path);
        setResult(entranceEntity.getResultCode(), intent);
        finish();
    }

    /**
     * 返回火山选图路径
     *
     * @param path path
     */
    private void finishWithVolcanoPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("GALLERY_PATH", path);
        // Always answers with the fixed code 86, whatever the entity holds.
        setResult(86, intent);
        finish();
    }

    /**
     * 显示广告页
     *
     * @param adDetailWrapper adDetailWrapper
     */
    private void showAdFragment(AdDetailWrapper adDetailWrapper) {
        if (adDetailWrapper != null) {
            // Position 0 goes to the item ad in frame, and any other position to the list ad in
            // frame_list; VIP users get neither, and a null wrapper is ignored.
            if (adDetailWrapper.getPosition() == 0) {
                // 不是vip的时候才去显示
                if (!Login.getInstance().isVip()) {
                    showGalleryItemFragment(adDetailWrapper);
                }
            } else if (!Login.getInstance().isVip()) {
                showListFragment(adDetailWrapper);
            }
        }
    }

    /**
     * 设置右侧布局显示
     *
     * @param aBoolean ablooean
     */
    private void setRightVisible(Boolean aBoolean) {
        binding.title.setRlVisible(aBoolean);
    }

    /**
     * 更新选中状态
     *
     * @param aBoolean ablooean
     */
    private void updateCheckSelected(Boolean aBoolean) {
        binding.title.setBoxSelected(aBoolean);
        // Checking the box also hides the right layout, while unchecking leaves that layout's
        // visibility as it is.
        if (aBoolean) {
            binding.title.setRlVisible(false);
        }
    }

    public Class getInsertClass() {
        // A result code of 89 picks the edit activity; 87 and every other code pick
        // CartoonHeadActivity.
        if (entranceEntity.getResultCode() == 87) {
            return CartoonHeadActivity.class;
        } else if (entranceEntity.getResultCode() == 89) {
            return CartoonHeadEditActivity.class;
        }
        return CartoonHeadActivity.class;
    }

    public void showGalleryItemFragment(AdDetailWrapper adEntity) {
        // An existing fragment is reused, so a new adEntity is ignored until removeFragment clears
        // the field.
        if (doneAdFragment == null) {
            doneAdFragment = DoneAdFragment.newInstance(adEntity, "图片选择页", 0);
        }
        // Listeners are set again on every call, so a reused fragment still calls back into this
        // activity.
        doneAdFragment.setOnDoneAdListener(() -> removeDoneAdFragment());
        doneAdFragment.setRefreshAdListener(() -> refreshDoneAd());
        // Adding under the tag lets removeFragment find it later; commitAllowingStateLoss stops a
        // commit made after state saving from throwing.
        if (!doneAdFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, doneAdFragment, FRAGMENT_NEW_TAG).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(doneAdFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void refreshDoneAd() {
        // Removes the item ad and nulls the field, so when requestAd(0) delivers a new wrapper
        // through adEntity, showAdFragment builds a new fragment.
        removeFragment(FRAGMENT_NEW_TAG);
        viewModel.requestAd(0);
    }

    private void removeFragment(String tag) {
        // The held field is cleared only when a fragment with that tag is actually found;
        // otherwise the field keeps its value.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            if (tag.equals(FRAGMENT_NEW_TAG)){
                doneAdFragment = null;
            }else if (tag.equals(FRAGMENT_NEW_LIST_TAG)){
                listFragment = null;
            }
        }
    }

    private void removeDoneAdFragment() {
        removeFragment(FRAGMENT_NEW_TAG);
    }

    public void showListFragment(AdDetailWrapper adEntity) {
        if (listFragment == null) {
            listFragment = DoneAdFragment.newInstance(adEntity, "图片列表页", 0);
        }
        listFragment.setOnDoneAdListener(() -> removeListFragment());
        listFragment.setRefreshAdListener(() -> refreshListAd());
        if (!listFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_list, listFragment, FRAGMENT_NEW_LIST_TAG).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(listFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void removeListFragment() {
        removeFragment(FRAGMENT_NEW_LIST_TAG);
    }

    private void refreshListAd() {
        removeFragment(FRAGMENT_NEW_LIST_TAG);
        // Same refresh cycle as refreshDoneAd, but for the list ad at position 1.
        viewModel.requestAd(1);
    }

    @Override
    public void onBackPressed() {
        // Back presses are handed to the view model instead of finishing directly.
        viewModel.finishBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册
        MessageBus.getDefault().register(this);
        LicenseTask.loadLicense(this, true, false);
    }

    @Override
    public void onDestroy() {
        // Destroys the scanner before super.onDestroy and nulls it, so later pause or resume calls
        // skip it.
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.destroy();
            mAlbumDataScanner = null;
        }
        super.onDestroy();
        //取消注册
        MessageBus.getDefault().unregister(this);
    }

    /**
     * 接收关闭相册页面的消息
     *
     * @param messageEvent 消息实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the exact message CLOSE_GALLERY_PAGE closes the screen; null, empty or other
        // messages are ignored.
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            if ("CLOSE_GALLERY_PAGE".equals(messageEvent.getMessage())) {
                //关闭页面
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlbumDataScanner != null) {
            // Pausing here pairs with the resume in onResume for as long as the scanner exists.
            mAlbumDataScanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.resume();
        }
        // Both timing reports can start in the same resume when both conditions hold; onStop sends
        // the matching end reports under the same tests.
        if (volcano && templateType == 10) {
            //只有图片的开始计时
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸图片选择页开始", true);
        }
        if (jumpEntrance == 20) {
            //只有图片的开始计时
            SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字图片选择页开始", true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (volcano && templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸图片选择页结束", false);
        }
        if (jumpEntrance == 20) {
            SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字图片选择页结束", false);
        }
    }
}
