/*
 * Backs a swipeable template detail screen: startData fetches pages of templates from DataService
 * into the adapter, and the ViewPager2 callback tracks the selected position, refreshes the
 * favourite, dislike and title fields, and asks for the next page near the end of the list. Most
 * user actions (save, share, favourite, use template, insert filter/sticker/text/texture) read the
 * item at mPosition and fire analytics events. They also either start screens directly or post a
 * SingleLiveEvent for the UI to act on. A file passed to share is kept so that shareToPyq or
 * shareToWechat can later decode it into the shared bitmap field and send it through the WeChat
 * SDK. onCreate registers with MessageBus and onDestroy unregisters it, and onMessageEvent resumes
 * useTemplate after login, VIP refresh or a rewarded-video result when insertGallery left isUse
 * set.
 */
package com.elvitec.picture.temple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.TemplateItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.utils.Util;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.report.umeng.NewUserReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.common.AdJumpHelper;
import app.network.rx.result.RxResultTransformers;

import java.io.File;
import java.util.List;
import java.util.Locale;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnLoadMoreListener, but its onLoadMore is empty; paging is driven from pageListener
 * instead, which calls startData with the stored ids and an incremented index.
 */
public class TemplateDetailViewModel extends BaseViewModel implements OnLoadMoreListener {

    /**
     * Width and height passed to createScaledBitmap for the share thumbnail, so every thumbnail is
     * 150x150 whatever the source aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Rows asked for per request; a response shorter than this marks the end of the data for the
     * paging checks in pageListener.
     */
    public static final int pageSize = 10;


    /**
     * The adapter receives this ViewModel, and its data list is the only list every position
     * lookup in this class reads.
     */
    public ObservableField<TemplateDetailAdapter> templateAdapter = new ObservableField<>(new TemplateDetailAdapter(R.layout.template_item_layout, this));
    public ObservableField<TemplateItemDecoration> itemDecoration = new ObservableField<>(new TemplateItemDecoration(getApplication()));
    /**
     * Carries the entity chosen by the insert* methods (with its detail type set) and is posted
     * null by useTemplate.
     */
    public SingleLiveEvent<LabelSourceEntity> shouldShow = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shareWeiBo = new SingleLiveEvent<>();

    /**
     * 收藏登录弹窗
     */
    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();
    /**
     * 上下分页
     */
    public int index = 1;
    /**
     * Template id sent with each page request; pageListener and refreshNet reuse it so later pages
     * match the first.
     */
    public int template;
    /**
     * 标签id
     */
    public int labelId;
    /**
     * 源模板的id
     */
    private int oldTemplateId;
    /**
     * 分享的文件
     */
    private File file;

    /**
     * Full-size image decoded by the last share call; it is recycled before the next decode and in
     * onDestroy so only one is held at a time.
     */
    private Bitmap bitmap;
    /**
     * 记录当前data的size
     */
    private int dataLimit;
    /**
     * 控制收藏状态
     */
    public ObservableField<Boolean> collectSelected = new ObservableField<>(false);
    /**
     * Mirrors getEvaluate() == 1 for the selected item, refreshed on every page change.
     */
    public ObservableField<Boolean> unLikeSelected = new ObservableField<>(false);
    /**
     * 用于center的title
     */
    public ObservableField<String> centerTitle = new ObservableField<>("");

    /**
     * Posted true by downloadImg instead of downloading when storage permission is not yet
     * granted.
     */
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    /**
     * 分享的文件
     */
    public SingleLiveEvent<File> shareFile = new SingleLiveEvent<>();
    /**
     * 是否进入编辑
     */
    private boolean isUse;

    /**
     * 是否是贴纸
     */
    private boolean isSticker;

    /**
     * 引导层是否显示，首次进入该页面时为true
     */
    public ObservableField<Boolean> guiVisible = new ObservableField<>(false);
    /**
     * Posted once, on the very first visit, alongside guiVisible being set to true.
     */
    public SingleLiveEvent<Boolean> guiPost = new SingleLiveEvent<>();

    /**
     * Posted when a touch dismisses the guide overlay.
     */
    public SingleLiveEvent<Boolean> resetBar = new SingleLiveEvent<>();

    /**
     * Starts true so the first load shows a spinner; only a first-page result or any load error
     * clears it.
     */
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    /**
     * Set by onLoadError when the first page fails with API code 1001 or 1002; refreshNet clears
     * it before retrying.
     */
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);

    public SingleLiveEvent<LabelSourceEntity> showRoastDialog = new SingleLiveEvent<>();

    /**
     * Back button: if no HomeActivity is in the activity stack one is started first, so finishing
     * this screen still leaves the user somewhere to land.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                startActivity(HomeActivity.class);

            }
            finish();
            // Entry source 2 gets its own close event; other sources report nothing here.
            if (jumpEntrance == 2) {
                UMengAgent.onEvent("label_material_detailpageclose_click");
            }

        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });


    /**
     * Save action from the action bar goes through onSaveClick to downloadImg, the same path as
     * any other save.
     */
    public ObservableField<GalleryActionBar.OnActionSaveListener> acSaveListener = new ObservableField<>(() -> {
        //主动点击保存
        onSaveClick();
    });

    /**
     * While the guide is visible the first touch only hides it and is consumed; after that touches
     * pass through to the views.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ObservableField<View.OnTouchListener> onTouchListener = new ObservableField<>((v, event) -> hideGuiOnTouch(v, event));


    /**
     * Returns true (event consumed) only when it actually hid the guide, and posts resetBar so the
     * UI can restore its bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private boolean hideGuiOnTouch(View v, MotionEvent event) {
        //优先隐藏引导图
        if (guiVisible.get()) {
            guiVisible.set(false);
            resetBar.postValue(true);
            return true;
        }
        return false;
    }

    /**
     * Posted with the saved file after a download, unless the user has turned off the post-save
     * dialog, in which case a toast is shown instead.
     */
    public SingleLiveEvent<File> showDownloadDialog = new SingleLiveEvent<>();

    public TemplateDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty; this ViewModel reacts to events through onMessageEvent rather than here.
     */
    @Override
    public void accept(Object o) {

    }

    //当前选中的item的位置
    private int mPosition = -1;
    /**
     * Entry source code: 1 and 2 pick extra analytics branches in several methods; set by
     * startData and insertReport.
     */
    public int jumpEntrance;
    /**
     * viewpager的切换
     */

    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener = new ObservableField<>(new ViewPager2.OnPageChangeCallback() {
        // Runs on every page change. With 10 items loaded and dataLimit 10, selecting position 8
        // (size - 2) bumps index to 2 and fetches page 2; if that returns 4 items, size becomes 14
        // and dataLimit 4, so reaching position 13 shows the no-more toast and no further request
        // is made.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            //数据加载完成后
            if (mPosition != position && templateAdapter.get().getData().size() > position) {
                //UMeng
                LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(position);
                UMengAgent.onEvent("all_detailpage_show");
                UMengAgent.onEventOneKeyCount("all_detailpage_show", "label_pagename", labelSourceEntity.getTemplateName());
                UMengAgent.onEventOneKeyCount("all_detailpage_show", "label_pageid", String.valueOf(labelSourceEntity.getId()));
            }
            // Counts only forward swipes after a first page was already selected, since mPosition
            // is still the previous page here.
            if (jumpEntrance == 2 && mPosition != -1 && position > mPosition) {
                UMengAgent.onEvent("label_material_detailpage_upslip");
            }
            Logger.exi(Logger.ljl, "TemplateDetailViewModel-onPageSelected-82-", "the page position is", position);
            // The three setters are guarded by a size check, so a selection that arrives before
            // data is loaded changes nothing.
            setCollectStatus(position);
            setUnLikeStatus(position);
            setCenterTitle(position);
            // Updated only after the comparisons above, which rely on mPosition still holding the
            // previous page.
            mPosition = position;
            // Reaching the last item while the latest response was short means the server has
            // nothing more, so only a toast is shown.
            if (position == templateAdapter.get().getData().size() - 1 && dataLimit < pageSize) {
                try {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            //分页加载更多
            if (position == templateAdapter.get().getData().size() - 2 && dataLimit >= pageSize) {
                index++;
                startData(labelId, template, jumpEntrance);

            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The guide shows only while this preference is false, and the flag is written at once, so
        // the guide appears on the first visit only even if the screen closes early.
        if (!PrefsUtil.getInstance().getBoolean("TEMPLATE_GUI_TIME", false)) {
            guiVisible.set(true);
            PrefsUtil.getInstance().putBoolean("TEMPLATE_GUI_TIME", true);
            guiPost.postValue(true);
        }
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // ViewModel after the screen closes.
        MessageBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the last shared image's pixel memory when the ViewModel is torn down.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        MessageBus.getDefault().unregister(this);

    }

    /**
     * 刷新UI状态
     * <p>
     * 同时通知数据的更新
     *
     * @param labelSourceEntity
     * @param o
     * @throws Exception
     */
    private void collectSuccess(LabelSourceEntity labelSourceEntity, Object o) throws Exception {
        //收藏成功
        UMengAgent.onEvent("detailpagecollect_click");
        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_collect_success), 3);
        // The adapter item is changed in place, then a partial rebind with the collect payload
        // redraws only that part, and setCollectStatus re-reads the flag into collectSelected.
        labelSourceEntity.setFavorite(1);
        templateAdapter.get().notifyItemChanged(mPosition, "PAYLOAD_COLLECT");
        setCollectStatus(mPosition);
        // Broadcasts the change so other listeners on the bus can refresh their favourite lists.
        sendCollectMessage();

    }

    /**
     * 刷新UI状态
     * <p>
     * 同时通知数据的更新
     *
     * @param labelSourceEntity
     * @param o
     * @throws Exception
     */
    private void cancelCollectSuccess(LabelSourceEntity labelSourceEntity, Object o) throws Exception {
        //取消收藏成功
        if (jumpEntrance == 1) {
            // Entry source 1 additionally reports a cancel-from-favourites event.
            UMengAgent.onEvent("homepage_minepagecollect_detailpage_cancelcollect");
        }
        UMengAgent.onEvent("canceldetailpagecollect_click");
        // Same in-place update, redraw and broadcast as collectSuccess, with the favourite flag
        // cleared.
        labelSourceEntity.setFavorite(0);
        templateAdapter.get().notifyItemChanged(mPosition, "PAYLOAD_COLLECT");
        setCollectStatus(mPosition);
        sendCollectMessage();


    }

    /**
     * Copies the selected item's label name into the title; skipped when the position is beyond
     * the loaded data.
     */
    private void setCenterTitle(int position) {
        //数据加载完成后
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > position) {
            LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(position);
            centerTitle.set(labelSourceEntity.getLabelName());
        }
    }

    /**
     * 设置当前item的收藏状态
     *
     * @param position
     */
    private void setCollectStatus(int position) {
        //数据加载完成后
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > position) {
            // Favourite state comes from getFavorite() == 1 on the adapter item, so the adapter
            // item is the single copy of that state.
            LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(position);
            collectSelected.set(labelSourceEntity.getFavorite() == 1);
        }
    }

    /**
     * 设置当前item的点赞
     *
     * @param position
     */
    private void setUnLikeStatus(int position) {
        //数据加载完成后
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > position) {
            // Dislike state is read the same way from getEvaluate() == 1.
            LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(position);
            unLikeSelected.set(labelSourceEntity.getEvaluate() == 1);

        }
    }

    /**
     * Left empty; loading more is done from pageListener.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore() {

    }

    /**
     * Stores the request parameters for later paging and reporting, then fetches page `index`;
     * callers set index first (refreshNet resets it to 1, pageListener increments it).
     * oldTemplateId and template get the same value, and paging calls pass template back in, so
     * the entry template id is kept.
     */
    @SuppressLint("CheckResult")
    public void startData(int labelId, int cooTemplateId, int jumpEntrance) {
        this.oldTemplateId = cooTemplateId;
        this.labelId = labelId;
        this.template = cooTemplateId;
        this.jumpEntrance = jumpEntrance;
        String ticket = Login.getInstance().getAccessToken();
        // Only the first page shows the full loading state; later pages load silently.
        if (index == 1)
            loadingVisible.set(true);

        // Result goes through handleResult, then to onTemplatesLoaded on success or onLoadError on
        // failure.
        DataService.getInstance().templateDetail(1, ticket, PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY"), labelId, cooTemplateId, index, pageSize)
                .compose(RxResultTransformers.handleResult())
                .subscribe(labelSourceEntities -> onTemplatesLoaded(labelSourceEntities), this::onLoadError);
    }

    /**
     * 已经完成上拉加载
     *
     * @param labelSourceEntities
     * @throws Exception
     */
    private void onTemplatesLoaded(List<LabelSourceEntity> labelSourceEntities) throws Exception {
        // The first page replaces the adapter list; later pages are appended, so positions already
        // seen stay valid.
        if (index == 1) {
            loadingVisible.set(false);
            templateAdapter.get().setNewInstance(labelSourceEntities);
        } else {
            templateAdapter.get().addData(labelSourceEntities);
        }
        // A null response counts as 0 items, which is below pageSize and so stops further paging.
        dataLimit = labelSourceEntities == null ? 0 : labelSourceEntities.size();

    }

    /**
     * Hides the spinner on any failure, but shows the retry view only when the first page fails
     * with an ApiException whose code is 1002 or 1001; later-page failures only hide the spinner.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        loadingVisible.set(false);
        if (index == 1 && (throwable instanceof ApiException)) {
            ApiException exception = (ApiException) throwable;
            if (exception != null && exception.getCode() == 1002 || exception.getCode() == 1001) {
                netVisible.set(true);
            }
        }
    }


    /*other click*/

    /**
     * @param labelSourceEntity
     */
    public void startGallery(LabelSourceEntity labelSourceEntity) {
        // labelSourEntity is set by collectClick (not logged in), the insert* methods and
        // insertGallery; without it there is no template to open, so nothing happens.
        if (this.labelSourEntity == null) {
            return;
        }


        // Closes any open single or puzzle gallery first, so the gallery started below is the only
        // one in the stack.
        Activity gap = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (gap != null) {
            gap.finish();
        }
        Activity pupgap = AppManager.getAppManager().getActivity(PuzzleGalleryActivity.class);
        if (pupgap != null) {
            pupgap.finish();
        }

        Bundle args = new Bundle();
        // templateJumpEntrance is 15 after an insert* call and 5 after insertGallery.
        EntranceEntity entranceEntity = new EntranceEntity()
                .setLabelSource(labelSourceEntity)
                .setIsDetail(true)
                .setTemplateName(this.labelSourEntity.getTemplateName())
                .setJumpEntrance(templateJumpEntrance);


        // With no argument, location data, label id and template id all come from the stored
        // entity; with an argument, only stickers copy the stored template JSON.
        if (labelSourceEntity == null) {
            entranceEntity
                        .setLocationEntity(this.labelSourEntity.getTemplateJsonBean())
                        .setLabelId(this.labelSourEntity.getLabelId())
                        .setTemplateId(this.labelSourEntity.getId());
        } else {
            if (isSticker) {
                //贴纸从json 获取模板信息
                entranceEntity.setLocationEntity(this.labelSourEntity.getTemplateJsonBean());
            }
        }


        args.putSerializable("ENTRANCE_KEY", entranceEntity);

        startActivity(GalleryActivity.class, args);

        // After launching the gallery, closes result, editor, cutout and puzzle-edit screens that
        // may still be in the back stack.
        FinishActivity gap1 = (FinishActivity) AppManager.getAppManager().getActivity(FinishActivity.class);
        if (gap1 != null) {
            gap1.finish();
        }
        Activity gap2 = AppManager.getAppManager().getActivity(FastPictureEditActivity.class);
        if (gap2 != null) {
            gap2.finish();
        }
        Activity gap3 = AppManager.getAppManager().getActivity(PictureEditActivity.class);
        if (gap3 != null) {
            gap3.finish();
        }
        Activity smartCutoutActivity = AppManager.getAppManager().getActivity(SmartCutoutActivity.class);
        if (null != smartCutoutActivity) {
            smartCutoutActivity.finish();
        }
        Activity puzzleEditActivity = AppManager.getAppManager().getActivity(PuzzleEditActivity.class);
        if (null != puzzleEditActivity) {
            puzzleEditActivity.finish();
        }

    }

    /**
     * 将权限信息带到权限拒绝页
     *
     * @param customTemplate
     */
    public void startPermissionDenied(LabelSourceEntity customTemplate) {
        Bundle args = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        // Permission type 3 tells the denied screen which request this is; the entrance is 5 when
        // a stored entity exists, otherwise 15.
        entranceEntity.setPermissionType(3);

        if (labelSourEntity != null) {
            entranceEntity.setTemplateId(labelSourEntity.getId())
                    .setLabelId(labelSourEntity.getLabelId())
                    .setLabelSource(customTemplate)
                    .setJumpEntrance(5);
        } else {
            entranceEntity.setJumpEntrance(15);
        }
        // The template name comes from the argument first and from the stored entity otherwise; if
        // both are null no name is set.
        if (customTemplate != null) {
            entranceEntity.setTemplateName(customTemplate.getTemplateName());
        } else {
            if (labelSourEntity != null) {
                entranceEntity.setTemplateName(labelSourEntity.getTemplateName());
            }
        }
        entranceEntity.setIsDetail(true);
        args.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, args);
    }


    /**
     * Reports the choice and posts weiBo; the UI observing it starts the actual login.
     */
    public void loginWeibo() {
        UMengAgent.onEvent("label_material_detailpagecollect_weiboinput");
        UMengAgent.onEvent("inputwindow_weiboclick");
        weiBo.postValue(true);
    }


    /**
     * Creates and registers a WeChat API instance, stops with a toast when the app is missing, and
     * otherwise sends an auth request with the user-info scope and a fixed state string.
     */
    public void loginWechat() {

        UMengAgent.onEvent("label_material_detailpagecollect_wechatinput");
        UMengAgent.onEvent("inputwindow_wechatclick");

        IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        wxApi.sendReq(req);
    }


    /**
     * 保存点击
     */
    private void onSaveClick() {
        // Saving from the action bar is the same as downloadImg, including its permission check.
        downloadImg();
    }

    private void startClientAuth() {
    }

    public void shareWeiBo() {

        // Posts shareWeiBo; the UI observing it does the sharing.
        shareWeiBo.postValue(true);

    }


    private void startWebAuth() {
    }

    /**
     * 保存到本地
     */
    public void downloadImg() {

        //1.首先判断权限,授权后真实保存
        //2.未授权,通知UI层申请读写权限

        downloadReport();

        // Returns when no page has been selected yet; downloadReport above has already returned
        // early in that case as well.
        if (mPosition == -1) {
            return;
        }

        // Downloads only when storage permission is already granted; otherwise the UI is asked to
        // request it through permission.
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            //真实下载
            realDownload();
        } else {
            //通知ui层请求读写权限
            permission.postValue(true);
        }


    }

    /**
     * Checks the network and the selected position, then saves the current item's edit thumbnail
     * into a fixed folder under the external storage root, named after the template.
     */
    public void realDownload() {

        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }

        if (mPosition == -1) {
            return;
        }
        //数据加载完成后
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(mPosition);
            String url = labelSourceEntity.getEditThumbUrl();
            //模板图
            Logger.exi(Logger.ljl, "TemplateDetailViewModel-downloadImg-503-", "the editThumbUrl is", url);
            // Folder path ends with a separator so the file name can be appended directly; mkdirs
            // creates any missing parents.
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/糖图相机/";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            Logger.exi(Logger.ljl, "TemplateDetailViewModel-realDownload-579-", "", filePath + labelSourceEntity.getTemplateName());

            Logger.exi(Logger.ljl, "TemplateDetailViewModel-realDownload-580-", labelSourceEntity.getTemplateName());
            // Two templates with the same name map to the same file name.
            String picture = labelSourceEntity.getTemplateName() + ".png";

            File image = new File(filePath + picture);
            // An older copy is deleted first, so the download always writes a fresh file.
            if (image.exists()) {
                //如果存在,那么删除之前的图片
                image.delete();
            }

            // Download target is the absolute path built above; the handler acts only in onFinish,
            // and the other callbacks are empty.
            DownloadManager.getInstance(getApplication()).download(
                    url,
                    image.getAbsolutePath(),
                    new DownloadResponseHandler() {
                        @Override
                        public void onFinish(File response, int transactionId, boolean error) {

                            //保存成功通知展示弹窗
                            if (!PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false)) {
                                // Shows the post-save dialog unless the "don't show again"
                                // preference is true, in which case only a toast appears.
                                showDownloadDialog.postValue(response);
                            } else {
                                //如果之前是"下次不再提示"，那直接Toast
                                ToastUitl.show(AppUtils.getString(getApplication(), R.string.share_success_toast), 3);
                            }

                            // Asks the media scanner to index the saved file so it shows up in
                            // gallery apps.
                            getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(response.getPath()))));
                        }

                        @Override
                        public void onCancel(DownloadInfo info) {
                        }

                        @Override
                        public void onFailure(String error) {
                        }

                        @Override
                        public void onPause(DownloadInfo info) {
                        }

                        @Override
                        public void onProgress(long sent, long total, int transactionId) {
                        }
                    }, mPosition, false);
        }

    }

    /**
     * 分享
     */
    public void share(File shareFile) {
        //report
        sharedReport();


        // Stored so that shareToPyq and shareToWechat, called later, have a file to send; the UI
        // gets it through shareFile.
        this.file = shareFile;
        this.shareFile.postValue(shareFile);
    }

    /**
     * 分享到朋友圈
     */
    public void shareToPyq() {

        // Returns when share was never called or the file no longer exists.
        File file = this.file;
        if (null == file || !file.exists()) {
            return;
        }
        //优先释放上次内存
        if (null != bitmap && !bitmap.isRecycled()) {
            // Recycles the previous share image before decoding a new one, so repeated shares
            // don't pile up bitmaps.
            bitmap.recycle();
        }


        // Same registration and installed check as loginWechat; without the app installed, a toast
        // is shown and nothing is decoded.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        // Decodes the whole stored file into the shared bitmap field, which onDestroy or the next
        // share recycles.
        bitmap = BitmapFactory.decodeFile(this.file.getAbsolutePath());

        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // A separate 150x150 scaled copy is made for the message thumbnail, while the full bitmap
        // is the payload.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request a unique transaction id, e.g. "img" followed by the current
        // milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Timeline scene sends to Moments; shareToWechat is identical except for the session
        // scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 图片分享到微信
     */
    public void shareToWechat() {

        // Same flow as shareToPyq: check the stored file, recycle the old bitmap, check the app,
        // decode and build the message.
        File file = this.file;
        if (null == file || !file.exists()) {
            return;
        }
        //优先释放上次内存
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }


        IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        bitmap = BitmapFactory.decodeFile(this.file.getAbsolutePath());

        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Session scene sends the image to a chat instead of the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }


    /**
     * Appends the current time in milliseconds to the type, or uses the time alone when type is
     * null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Sends the favourite-click event with the selected template's id and name; the guards skip it
     * when nothing is selected or loaded.
     */
    @SuppressLint("CheckResult")
    private void collectReport() {

        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() == null) {
            return;
        }
        if (templateAdapter.get().getData() == null) {
            return;
        }
        if (templateAdapter.get().getData().size() <= mPosition) {
            return;
        }

        UMengAgent.onEvent("detailpage_sc_click");
        LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(mPosition);
        if (labelSourceEntity != null) {
            UMengAgent.onEventOneKeyCount("detailpage_sc_click", "label_pageid", String.valueOf(labelSourceEntity.getId()));
            UMengAgent.onEventOneKeyCount("detailpage_sc_click", "label_pagename", labelSourceEntity.getTemplateName());
        }
    }

    /**
     * Same guard pattern as collectReport, for the save event.
     */
    private void downloadReport() {

        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() == null) {
            return;
        }
        if (templateAdapter.get().getData() == null) {
            return;
        }
        if (templateAdapter.get().getData().size() <= mPosition) {
            return;
        }

        UMengAgent.onEvent("detailpage_save_click");
        LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(mPosition);
        if (labelSourceEntity != null) {
            UMengAgent.onEventOneKeyCount("detailpage_save_click", "label_pageid", String.valueOf(labelSourceEntity.getId()));
            UMengAgent.onEventOneKeyCount("detailpage_save_click", "label_pagename", labelSourceEntity.getTemplateName());
        }
    }

    /**
     * Same guard pattern, for the share event; called from share before the file is stored.
     */
    public void sharedReport() {

        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() == null) {
            return;
        }
        if (templateAdapter.get().getData() == null) {
            return;
        }
        if (templateAdapter.get().getData().size() <= mPosition) {
            return;
        }

        UMengAgent.onEvent("detailpage_share_click");
        LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(mPosition);
        if (labelSourceEntity != null) {
            UMengAgent.onEventOneKeyCount("detailpage_share_click", "label_pageid", String.valueOf(labelSourceEntity.getId()));
            UMengAgent.onEventOneKeyCount("detailpage_share_click", "label_pagename", labelSourceEntity.getTemplateName());
        }
    }


    /**
     * 心形
     */
    @SuppressLint("CheckResult")
    public void collectClick() {

        // The click is reported before the position check, but collectReport applies the same
        // check itself.
        collectReport();
        if (mPosition == -1) {
            return;
        }
        //数据加载完成后
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(mPosition);
            // When logged in, the call depends on the current flag: favourite 1 sends a cancel
            // request and anything else sends a collect request, with errors ignored.
            if (Login.getInstance().isLogin()) {
                if (labelSourceEntity.getFavorite() == 1) {
                    //取消收藏
                    DataService.getInstance().CancelCollect(1, Login.getInstance().getAccessToken(), labelSourceEntity.getId(), labelId)
                            .compose(RxResultTransformers.handleResult())
                            .subscribe(o -> cancelCollectSuccess(labelSourceEntity, o), e -> {
                            });
                } else {
                    //收藏
                    DataService.getInstance().collect(1, Login.getInstance().getAccessToken(), labelSourceEntity.getId(), labelId)
                            .compose(RxResultTransformers.handleResult())
                            .subscribe(o -> collectSuccess(labelSourceEntity, o), e -> {
                            });
                }
            } else {
                //login
                UMengAgent.onEvent("label_material_detailpagecollect_input");
                // When not logged in, the item is stored in labelSourEntity and the login dialog
                // is requested.
                labelSourEntity = labelSourceEntity;
                UMengAgent.onEvent("inputwindow_show");
                loginDialog.postValue(true);
            }
        }
    }

    /**
     * Retry from the error view: resets to the first page so the result replaces the list and the
     * spinner shows again.
     */
    public void refreshNet() {
        index = 1;
        netVisible.set(false);
        startData(labelId, template, jumpEntrance);
    }

    /**
     * Bus message that collectSuccess and cancelCollectSuccess send after changing a favourite.
     */
    public void sendCollectMessage() {
        MessageBus.getDefault().post(new MessageEvent("COLLECT_MESSAGE"));
    }

    /**
     * Template that the current action works on; the insert* methods, insertGallery and
     * collectClick set it, and startGallery, startPermissionDenied and useTemplate read it.
     */
    public LabelSourceEntity labelSourEntity;
    /**
     * Entrance code put into EntranceEntity by startGallery: 15 after an insert* call, 5 after
     * insertGallery.
     */
    public int templateJumpEntrance;

    /**
     * Stores the entity, reports the click, marks it as detail type 1 and posts it to shouldShow.
     * The sibling methods differ only in type (sticker 2, text 3, texture 4), in the report label
     * and in isSticker, which is true only for stickers.
     */
    public void insertFilter(LabelSourceEntity labelSourceEntity) {
        labelSourEntity = labelSourceEntity;
        if (labelSourEntity == null)
            return;

        if (labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", labelSourceEntity.getTemplateName(),
                    this.labelSourEntity.getId(), this.labelSourEntity.getLabelId(), true, "详情页");

        }

        UMengAgent.onEvent("all_function_click");
        isSticker = false;
        SCEntryReportUtils.reportClick("滤镜", "模板详情页");

        templateJumpEntrance = 15;
        // Detail type is written onto the entity itself, so any later reader of this object sees
        // the last type set.
        labelSourceEntity.setDetailType(1);
        shouldShow.postValue(labelSourceEntity);
        //模板详情页使用模板量：标签核心功能使用量
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", labelSourceEntity.getTemplateName());
    }

    public void insertSticker(LabelSourceEntity labelSourceEntity) {
        labelSourEntity = labelSourceEntity;
        if (labelSourEntity == null)
            return;

        if (labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", labelSourceEntity.getTemplateName(),
                    this.labelSourEntity.getId(), this.labelSourEntity.getLabelId(), true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");

        // Only stickers set this flag, which makes startGallery copy the template JSON even when
        // an entity is passed in.
        isSticker = true;
        SCEntryReportUtils.reportClick("贴纸", "模板详情页");
        templateJumpEntrance = 15;
        labelSourceEntity.setDetailType(2);
        shouldShow.postValue(labelSourceEntity);

        //模板详情页使用模板量：标签核心功能使用量
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", labelSourceEntity.getTemplateName());
    }

    public void insertTextSticker(LabelSourceEntity labelSourceEntity) {
        labelSourEntity = labelSourceEntity;
        if (labelSourEntity == null)
            return;
        if (labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", labelSourceEntity.getTemplateName(),
                    this.labelSourEntity.getId(), this.labelSourEntity.getLabelId(), true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");
        isSticker = false;
        SCEntryReportUtils.reportClick("文字", "模板详情页");
        templateJumpEntrance = 15;
        labelSourceEntity.setDetailType(3);
        shouldShow.postValue(labelSourceEntity);
        //模板详情页使用模板量：标签核心功能使用量
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", labelSourceEntity.getTemplateName());
    }

    public void insertTexture(LabelSourceEntity labelSourceEntity) {
        labelSourEntity = labelSourceEntity;
        if (labelSourEntity == null)
            return;

        if (labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", labelSourceEntity.getTemplateName(),
                    this.labelSourEntity.getId(), this.labelSourEntity.getLabelId(), true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");
        isSticker = false;
        SCEntryReportUtils.reportClick("特效", "模板详情页");
        templateJumpEntrance = 15;
        labelSourceEntity.setDetailType(4);
        shouldShow.postValue(labelSourceEntity);
        //模板详情页使用模板量：标签核心功能使用量
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", labelSourceEntity.getTemplateName());
    }

    /**
     * Flags isUse so that a later login, VIP or ad message can resume useTemplate, then works on
     * the selected item. For unlock type 3 it returns early whenever AdJumpHelper reports that it
     * took over; otherwise it uses the template at once.
     */
    public void insertGallery() {
        isUse = true;
        isSticker = true;
        templateJumpEntrance = 5;
        UMengAgent.onEvent("firstpage_use_xt");
        SCEntryReportUtils.reportClick("详情页使用同款","首页");

        NewUserReport.newUserTempDetailSameStyleFunctionClickReport();
        UMengAgent.onEvent("label_samestlye_click");
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() == null) {
            return;
        }
        // Returns when the selection lies beyond the loaded list.
        if (templateAdapter.get().getData().size() <= mPosition) {
            return;
        }
        //当前选中的item
        LabelSourceEntity labelSourceEntity = templateAdapter.get().getData().get(mPosition);
        labelSourEntity = labelSourceEntity;

        if (labelSourEntity == null) {
            return;
        }

        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", labelSourceEntity.getTemplateName(),
                this.labelSourEntity.getId(), this.labelSourEntity.getLabelId(), true, "详情页");


        // Only unlock type 3 items go through the rewarded-video check.
        if (labelSourEntity.getUnlockType() == 3) {
            //激励
            if (AdJumpHelper.videoJumpPage(getApplication(), "mb_jlspad_switch", "模板详情", labelSourceEntity.getId())) {
                return;
            }
        }
        useTemplate();


    }

    /**
     * Records the entry source for later branches and sends the show events; source 2 also gets an
     * event whose name includes the label and template ids.
     */
    public void insertReport(int labelId, int templateId, int jumpEntrance, String templateName) {
        this.jumpEntrance = jumpEntrance;
        SCEntryReportUtils.reportShow("进详情页", "首页");
        SCEntryReportUtils.reportShow("详情页使用同款", "首页");
        if (jumpEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_detailpage");
        } else if (jumpEntrance == 2) {
            UMengAgent.onEvent(String.format(Locale.getDefault(), "label_detailpagesamestyle_show_%s_%s", labelId, templateId));
            UMengAgent.onEvent("label_detailpagesamestyle_show");
            UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_show", "label_pagename", templateName);
            UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_show", "label_pageid", String.valueOf(templateId));
        }
    }

    /**
     * 会员模板且未开通会员时跳转会员页
     */
    public boolean isVip(LabelSourceEntity labelSourceEntity) {
        // Returns true and opens the VIP screen only for unlock type 3 templates when the user is
        // not VIP. NEW_TASK is needed because the start uses the application context rather than
        // an activity.
        if (labelSourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "模板详情");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 使用模板
     */

    public void useTemplate() {

        // Clears isUse first so that repeated bus messages don't run this twice, then posts null
        // to shouldShow. It expects labelSourEntity to be set, because the reports below read it
        // without a null check.
        isUse = false;
        shouldShow.postValue(null);
        UMengAgent.onEvent("all_detailpage_click");
        UMengAgent.onEventOneKeyCount("all_detailpage_click", "label_pagename", labelSourEntity.getTemplateName());
        UMengAgent.onEventOneKeyCount("all_detailpage_click", "label_pageid", String.valueOf((labelSourEntity.getId())));
        //模板详情页使用模板量：功能使用量（通用功能使用量）
        UMengAgent.onEvent("all_function_click");

        // Source 1 reports a use from favourites; source 2 reports a label-specific event built
        // from labelId and template.
        if (jumpEntrance == 1) {
            //进详情页
            //模板详情页使用同款量：首页-我的-收藏-进详情页使用同款量
            UMengAgent.onEvent("homepage_minepagecollect_detailpage_usesamestyle");
        } else if (jumpEntrance == 2) {
            //模板详情页使用同款量：标签功能-点击某标签-进详情页使用同款量
            //标签检索-点击某标签-进入某模板的详情-使用同款量
            UMengAgent.onEvent(String.format(Locale.getDefault(), "label_detailpagesamestyle_click_%s_%s", labelId, template));
            UMengAgent.onEvent("label_material_detailpageuse_click");

            //标签模板使用量
            if (labelSourEntity.getId() == oldTemplateId) {
                UMengAgent.onEvent("label_detailpagesamestyle_click");
                UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_click", "label_pagename", labelSourEntity.getTemplateName());
                UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_click", "label_pageid", String.valueOf(labelSourEntity.getId()));
            }
        }
    }

    /**
     * Delivered on the main thread; a null event or message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(MessageEvent event) {
        if (event == null || event.getMessage() == null) {
            return;
        }

        switch (event.getMessage()) {
            // After login, continues only if the user is VIP and a use is pending.
            case "LOGIN_SUCCESS":
                //登录成功后,判断是否是vip
                if (Login.getInstance().isVip() && isUse) {
                    //关闭激励视频弹窗
                    AdJumpHelper.closeVideoDialog();
                    useTemplate();

                }
                break;
            // A VIP refresh or a completed rewarded video continues any pending use without
            // checking VIP again.
            case "VIP_INFO_REFRESH":
            case "mb_jlspad_switch":
                if (isUse) {
                    //关闭激励视频弹窗
                    AdJumpHelper.closeVideoDialog();
                    useTemplate();
                }
                break;
            // A failed rewarded video only shows an error toast; isUse stays set, so a later
            // success message can still continue.
            case "PIC_REWAD_VIDEO_FAILmb_jlspad_switch":
                if (isUse) {
                    //提示
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
                }
                break;
            default:
                //纯容错机制
                break;
        }
    }

    /**
     * The dislike action only opens the feedback screen; it changes no state here.
     */
    @SuppressLint("CheckResult")
    public void unLikeClick() {
        startActivity(FeedBackActivity.class);
    }


}
