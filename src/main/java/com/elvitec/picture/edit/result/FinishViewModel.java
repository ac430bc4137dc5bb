/*
 * Backs the screen shown after a picture or puzzle edit is finished, exposing observable fields
 * and one-shot events that the activity binds to: a three-column grid of recommended templates, a
 * brief save notice, an ad slot, and share, login, permission and dialog triggers. insertReport,
 * the setters and setLutInfo store the entry context and result data, and every click handler
 * reads that state. The handlers log analytics events keyed by jumEntrance, and navigate by
 * finishing tracked activities through AppManager and starting new ones with an EntranceEntity
 * under "ENTRANCE_KEY". onCreate registers with EventBus and, for non-VIP users, requests the ad;
 * onDestroy undoes both and drops pending handler work.
 */
package com.elvitec.picture.edit.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.rxbus.RxManager;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.monitor.callback.AdMonitorObservable;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.neweditor.EditorActivity;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.share.ShareController;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.ad.entity.AdControllerInfo;
import com.bribero.camera.ui.main.MainAc;

import ad.common.AdJumpHelper;
import ad.common.AdCodeUtils;
import ad.common.AdConfigCache;
import ad.model2.AdDetailWrapper;
import app.network.rx.result.RxResultTransformers;

import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishViewModel extends BaseViewModel {
    /**
     * Static, so every instance shares it; it is created with new Handler() and so uses the looper
     * of the thread that first loads this class, and delayed work posted here can outlive the
     * instance that posted it.
     */
    private static Handler handler = new Handler();

    private static final int THUMB_SIZE = 150;
    /**
     * Value 0 selects the single-picture flow in goGallery and enables the touch report in
     * ivTouchListener; any other value selects the puzzle flow.
     */
    private int type;
    /**
     * Set true by saveSuccess and back to false one second later.
     */
    public ObservableField<Boolean> savePictureVisible = new ObservableField<>(false);
    private Bitmap imageThumbnail;
    public int templateId;
    private String path;
    private RxManager mRxManager;
    /**
     * Key used both for AdCodeUtils requests and for the AdConfigCache lookup in fetThirdAdData.
     */
    public String adCode = "editfinish_recommend_ad";
    public ObservableField<Boolean> listVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();
    /**
     * Set true exactly when the recommended list has at least one item, the same condition that
     * drives listVisible.
     */
    public ObservableField<Boolean> emptyData = new ObservableField<>();
    public int labelId;
    private EntranceEntity entranceEntity;

    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    public ObservableField<GridLayoutManager> layoutManager = new ObservableField<>(new GridLayoutManager(getApplication(), 3));
    /**
     * The adapter receives this view model so item views can call back into it, for example
     * insetTempDetail.
     */
    public ObservableField<ChoicenessAdapter> adapter = new ObservableField<>(new ChoicenessAdapter(R.layout.choice_item_layout, this));
    /**
     * Three columns with 10dp converted to pixels for both spacing arguments, matching the
     * three-span layout manager above.
     */
    public ObservableField<ImgStickerGridSpaceItemDecoration> decoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 10), DisplayUtil.dip2px(getApplication(), 10)));
    public ObservableField<Boolean> adShow = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closeAd = new SingleLiveEvent<>();
    /**
     * Set once the ad monitor reports its consumer callback; after that requestAd returns
     * immediately for the rest of this instance's life.
     */
    private boolean forbidRequestAd;

    public boolean next = false;
    public SingleLiveEvent<AdDetailWrapper> adEntity = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public int id;
    public ObservableField<android.view.View.OnTouchListener> ivTouchListener;
    private String templateName;
    private boolean detail;
    private boolean collect;

    /**
     * Entry code stored by insertReport; it selects which analytics events fire, and the value 26
     * makes insertGallery reopen PictureEditActivity instead of the gallery.
     */
    public int jumEntrance;
    private boolean puzzle;
    private boolean smart;
    private int lutId;
    private int lutLabelId;
    private boolean useLut;
    private String materName;

    /**
     * Stored for scReport, which reports these material values in place of the template values
     * when templateName is empty.
     */
    public void setLutInfo(int id, int labelId, boolean useLut, String materName) {
        lutId = id;
        lutLabelId = labelId;
        this.useLut = useLut;
        this.materName = materName;
    }

    /**
     * Builds the title-bar listener and image touch listener here rather than in field
     * initializers, since both capture state such as type, jumEntrance and smart that is read at
     * click time.
     */
    public FinishViewModel(@NonNull Application application) {
        super(application);
        actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
            @Override
            public void leftClick() {
                // Plain back: passing false leaves any open editor activities alive and only
                // finishes this screen.
                finishBack(false);
            }

            @Override
            public void rightClick() {
                // The first press ever, tracked by a persisted flag, shows a dialog instead of
                // going home; the flag is shared with goHome, so whichever runs first consumes it.
                if (!PrefsUtil.getInstance().getBoolean("FIRST_RETOUCH_ROAST", false)) {
                    PrefsUtil.getInstance().putBoolean("FIRST_RETOUCH_ROAST", true);
                    showDialog.postValue(true);
                } else {
                    insertHomePage();
                }
            }

            @Override
            public void centerClick() {

            }
        });
        ivTouchListener = new ObservableField<>(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Always returns false, so the touch is never consumed and the view still handles
                // it normally; the event is logged only for type 0.
                if (type != 0) {
                    return false;
                }
                // Entry 12 and smart flows are excluded from this event.
                if (jumEntrance != 12 && !smart) {
                    UMengAgent.onEvent("firstpage_useclick_xt");
                }
                return false;
            }
        });

    }

    public ObservableField<GalleryActionBar.ActionListener> actionListener;
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public ObservableField<String> shareRetouch = new ObservableField<>("");
    public ObservableField<String> goRetouch = new ObservableField<>("");

    /**
     * Called with the request result; a null or empty list hides the grid, and the list is handed
     * to the adapter as is.
     */
    private void showChoicenessList(List list) throws Exception {
        emptyData.set(list != null && list.size() > 0);
        listVisible.set(list != null && list.size() > 0);
        adapter.get().setNewInstance(list);
    }

    /**
     * On any request failure the grid and its flag are hidden, leaving the adapter's previous data
     * untouched.
     */
    private void onChoicenessError(Throwable throwable) throws Exception {
        emptyData.set(false);
        listVisible.set(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is paired with the unregister in onDestroy; onMessageEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        mRxManager = new RxManager();
        // VIP users never trigger an ad request from this screen.
        if (!Login.getInstance().isVip()) {
            requestAd(0);
            initSubscribe(adCode);
        }
    }

    /**
     * Finishes each of the five editor activities that AppManager still tracks; an absent one
     * yields null and is skipped, so calling this repeatedly is harmless.
     */
    private void closePictureEdit() {
        Activity fastPictureEditActivity = AppManager.getAppManager().getActivity(FastPictureEditActivity.class);
        if (fastPictureEditActivity != null) {
            fastPictureEditActivity.finish();
        }
        Activity pictureEditActivity = AppManager.getAppManager().getActivity(PictureEditActivity.class);
        if (pictureEditActivity != null) {
            pictureEditActivity.finish();
        }
        Activity smartCutoutActivity = AppManager.getAppManager().getActivity(SmartCutoutActivity.class);
        if (smartCutoutActivity != null) {
            smartCutoutActivity.finish();
        }
        Activity editActivity = AppManager.getAppManager().getActivity(EditorActivity.class);
        if (editActivity != null) {
            editActivity.finish();
        }
        Activity puzzleActivity = AppManager.getAppManager().getActivity(PuzzleEditActivity.class);
        if (puzzleActivity != null) {
            puzzleActivity.finish();
        }
    }

    private void requestThirdAd(int i) {
        fetThirdAdData(i);
    }

    /**
     * Reads the cached ad configuration for adCode; adShow is switched on and adEntity fired only
     * when both the info and its detail exist, tagged with position i.
     */
    private void fetThirdAdData(int i) {
        AdControllerInfo info = AdConfigCache.getInstance().getAdControllerInfoList(adCode);
        if (info != null && info.getDetail() != null) {
            adShow.set(true);
            // setValue requires the main thread, which is why requestAd reaches this through
            // handler.post instead of calling it directly.
            adEntity.setValue(new AdDetailWrapper().setPosition(i).setDetailBean(info.getDetail()));
        }
    }

    /**
     * No-op once forbidRequestAd is set; i is passed through unchanged as the ad position.
     */
    public void requestAd(int i) {
        if (forbidRequestAd) {
            return;
        }
        // The ad is requested, and the follow-up post queued, only when AdCodeUtils reports enough
        // time has passed for this ad code. Otherwise the call does nothing.
        if (AdCodeUtils.getInstance().isMoreThanTime(adCode)) {
            AdCodeUtils.getInstance().requestAd(adCode, "FinishActivity", "修图完成页", new AdMonitorObservable() {
                @Override
                public void onConsumer() {
                    // From here on requestAd stops doing anything for this instance.
                    forbidRequestAd = true;
                }
            });
            handler.post(() -> requestThirdAd(i));
        }
    }

    public void nextAd(View view) {
        handler.postDelayed(() -> {
        }, 500);
    }

    @SuppressLint("CheckResult")
    private void getChoicenessTemplate() { //推荐页面精选模板
        // Requests page 1 of recommended templates for the current user tag; handleResult converts
        // the response before it reaches showChoicenessList or onChoicenessError.
        DataService.getInstance().getChoicenessTemplate(1, HeadParams.getUserTag(), true)
                .compose(RxResultTransformers.handleResult())
                .subscribe(templateEntities -> {
                    showChoicenessList(templateEntities);
                }, throwable -> {
                    onChoicenessError(throwable);
                });
    }

    private void hideSavePicture() {
        savePictureVisible.set(false);
    }


    /**
     * Starts the recommended-template request; the grid updates later, when the asynchronous
     * result arrives.
     */
    public void initData(int jumpEntrance) {
        getChoicenessTemplate();
    }

    /**
     * The share button: FinishActivity shows the share dialog when loginDialog fires.
     */
    public void shareClick() {
        // The activity observes loginDialog and shows the share dialog when it fires.
        loginDialog.setValue(true);
    }

    /**
     * Logs one entry-specific event, then the common share event, then shares the path and
     * thumbnail given to setPath and setBitmap, so those must be set first. Example: jumEntrance 4
     * with puzzle true logs the long-puzzle event; with puzzle false it logs the template-puzzle
     * one.
     */
    public void shareToWechat() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_sharewechat");
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_sharewechat");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestyle_sharewechat");
        } else if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("homepage_puzzlelongpage_sharewechat");
            } else {
                UMengAgent.onEvent("homepage_puzzlemodpage_sharewechat");
            }
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishsharewe");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishsharewe");

        }
        UMengAgent.onEvent("all_editpage_sharewechat");
        ShareController.shareToWx(path, imageThumbnail);
    }

    /**
     * Same pattern as shareToWechat; entry 1 is checked in its own if, but because 1 matches none
     * of the later branches, only one entry-specific event fires.
     */
    public void shareToPyq() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_sharewecricle");
        }
        if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_sharewecricle");
        } else if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("homepage_puzzlelongpage_sharewecricle");
            } else {
                UMengAgent.onEvent("homepage_puzzlemodpage_sharewecricle");
            }
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestyle_sharewecricle");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishsharepyq");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishsharepyq");

        }
        UMengAgent.onEvent("all_editpage_sharepyq");
        ShareController.shareToPyq(path, imageThumbnail);
    }

    /**
     * Unlike the other share methods it does not call ShareController; it posts weiBo so the
     * activity can run the share, and entry 4 logs one event whatever puzzle holds.
     */
    public void shareWeiBo() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_shareweibo");
        }
        if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_shareweibo");
        } else if (jumEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzlelongpage_shareweibo");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestyle_shareweibo");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishsharewei");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishsharewei");

        }
        UMengAgent.onEvent("all_editpage_shareweibo");
        weiBo.postValue(true);
    }

    /**
     * Shows the save notice, then hides it after 1000 ms on the shared handler; onDestroy removes
     * the pending hide if the screen closes first.
     */
    public void saveSuccess() {
        savePictureVisible.set(true);
        handler.postDelayed(() -> {
            hideSavePicture();
        }, 1000);
    }

    /**
     * Opens the permission-denied screen with permission type 2, entry 10, the template id last
     * set by insetTempDetail, and the retouch flag passed in.
     */
    public void startPermissionDenied(boolean isRetouch) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(2).
                setJumpEntrance(10).setTemplateId(id).setInsertSmartEdit(true).setRetouch(isRetouch));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Uses id, which insetTempDetail sets, so the cutout screen opens with the last template
     * picked from the grid.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setRetouch(false).setTemplateId(id).setJumpEntrance(10));
        startActivity(SmartCutoutActivity.class, bundle);
    }

    public void startGallery() {
        // Finishes any gallery or preview screens first so a new gallery does not stack on top of
        // an old one.
        finishGallery();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setRetouch(true).setJumpEntrance(10));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startPuzzleGallery() {//从拼图直接进图片库
        finishGallery();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(10));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    /**
     * Logs the common back event, at most one entry-specific event, and the common click event in
     * that order; with isInsertHome true the editor activities are closed before this screen
     * finishes.
     */
    public void finishBack(boolean isInsertHome) {
        UMengAgent.onEvent("all_editpage_backshow");

        if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("ctpj_editfinish_back");
            } else {
                UMengAgent.onEvent("puzzle_editfinish_back");
            }
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishback");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishback");

        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestlye_editfinishgoon_back");
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinishback_click");
        }
        UMengAgent.onEvent("all_editfinishback_click");
        if (isInsertHome) {
            closePictureEdit();
        }
        finish();
    }

    public void insertGallery() {
        // Entry 26 reopens the editor with the EntranceEntity stored by setEntranceEntity, so that
        // setter must run first; every other entry goes through goGallery.
        if (jumEntrance == 26) {
            closePictureEdit();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
            startActivity(PictureEditActivity.class, bundle);
            finish();
        } else {
            goGallery();
        }
    }

    /**
     * Logs entry events and the scReport data, closes editors, then opens the matching gallery.
     * When storage permission is missing it posts permission and stays open, so the activity can
     * ask for it; the editors are already closed at that point.
     */
    public void goGallery() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_goon");
        } else if (jumEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_editfinishagain_click");
        } else if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("ctpj_editfinish_goon");
            } else {
                UMengAgent.onEvent("puzzle_editfinish_goon");
            }
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinishagain_click");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestlye_editfinishgoon_click");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("all_kt_editfinishgoon");
            UMengAgent.onEvent("homepage_kttc_finishgoon");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("all_kt_editfinishgoon");
            UMengAgent.onEvent("homepage_kt_editfinishgoon");

        }
        scReport();
        UMengAgent.onEvent("editfinish_ps_goon");
        UMengAgent.onEvent("all_editfinishgoon_click");
        closePictureEdit();
        // Type 0 leads to the single-picture gallery; other types also close PhotoPreViewActivity
        // and lead to the puzzle gallery.
        if (type == 0) {
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                permission.postValue(true);
            } else {
                startGallery();
                finish();
            }
        } else {
            Activity activity = AppManager.getAppManager().getActivity(PhotoPreViewActivity.class);
            if (activity != null) {
                activity.finish();
            }
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                permission.postValue(true);
            } else {
                startPuzzleGallery();
                finish();
            }
        }
    }

    /**
     * Entries 12, 11 and 4 send their own reports. Every other entry reports template data when
     * templateName is set, otherwise the LUT data from setLutInfo, together with a smart flag and
     * an access-path label.
     */
    private void scReport() {
        if (jumEntrance == 12 || jumEntrance == 11 || jumEntrance == 4) {
            if (jumEntrance == 4) {//拼图
                SCEntryReportUtils.reportNullShow("ptPageeditmodgoon");
            } else
                SCEntryReportUtils.reportktPageeditmodgoonClick("ktPageeditmodgoon", templateName, templateId);
        } else {
            // This local shadows the smart field and is true only for entry 10.
            boolean smart = jumEntrance == 10;
            String accessPathHomePage = "";
            // Entries 3, 5, 1 and 15 choose the label from detail first, then collect, then a
            // default; entry 14 has a fixed label, and any other entry sends an empty string.
            if (jumEntrance == 3 || jumEntrance == 5 || jumEntrance == 1 || jumEntrance == 15) {
                accessPathHomePage = detail ? "详情页" : (collect ? "收藏页" : "模板页");
            } else if (jumEntrance == 14) {
                accessPathHomePage = "首页修图页";
            }
            if (!TextUtils.isEmpty(templateName)) {
                SCEntryReportUtils.reportPicPageeditgoonClick("PicPageeditgoon", templateName, templateId, labelId, smart, accessPathHomePage);
            } else {
                if (useLut) {
                    SCEntryReportUtils.reportPicPageeditgoonClick("PicPageeditgoon", materName, lutId, lutLabelId, smart, accessPathHomePage);
                } else {
                    SCEntryReportUtils.reportPicPageeditgoonClick("PicPageeditgoon", materName, lutId, lutLabelId, smart, accessPathHomePage);
                }
            }
        }
    }

    /**
     * Same first-time dialog gate as the title bar's right click, sharing the same preference key.
     */
    public void goHome() {
        if (!PrefsUtil.getInstance().getBoolean("FIRST_RETOUCH_ROAST", false)) {
            PrefsUtil.getInstance().putBoolean("FIRST_RETOUCH_ROAST", true);
            showDialog.postValue(true);
        } else {
            insertHomePage();
        }
    }

    /**
     * Walks the activity stack and finishes every activity that is not MainAc, closes the editors,
     * starts MainAc only if none is tracked, then finishes this screen.
     */
    public void insertHomePage() {
        UMengAgent.onEvent("all_backfirst_click");
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity temp = stack.get(i);
            if (!(temp instanceof MainAc)) {
                AppManager.getAppManager().finishActivity(temp);
            }
        }
        closePictureEdit();
        if (AppManager.getAppManager().getActivity(MainAc.class) == null) {
            startActivity(MainAc.class);
        }
        finish();
    }

    /**
     * Same teardown as insertHomePage but with its own analytics events and no first-time dialog.
     */
    public void insertHome() {
        if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishclickmore");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishclickmore");

        }
        UMengAgent.onEvent("all_editfinish_moreclick");
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity temp = stack.get(i);
            if (!(temp instanceof MainAc)) {
                AppManager.getAppManager().finishActivity(temp);
            }
        }
        closePictureEdit();
        if (AppManager.getAppManager().getActivity(MainAc.class) == null) {
            startActivity(MainAc.class);
        }
        finish();
    }

    /**
     * Finishes every tracked gallery, puzzle gallery and photo preview activity found on the
     * stack.
     */
    public void finishGallery() {
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity temp = stack.get(i);
            if (temp instanceof GalleryActivity || temp instanceof PuzzleGalleryActivity || temp instanceof PhotoPreViewActivity) {
                AppManager.getAppManager().finishActivity(temp);
            }
        }
    }

    public void setTemplateId(int id) {
        // The argument lands in labelId, which scReport reports as the label id.
        this.labelId = id;
    }

    /**
     * Must be set before goGallery or the touch listener is used, since both branch on it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Kept only to pass to ShareController together with path.
     */
    public void setBitmap(Bitmap bitmap) {
        this.imageThumbnail = bitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears Rx subscriptions and unregisters from EventBus; removeCallbacksAndMessages(null)
     * empties the static handler, which also drops runnables queued by any other live instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxManager != null) {
            mRxManager.clear();
        }
        EventBus.getDefault().unregister(this);

        handler.removeCallbacksAndMessages(null);

    }

    private void initSubscribe(String adCode) {
    }

    /**
     * Logs the page-shown event plus one entry-specific event for entries 3 and 5.
     */
    public void report() {
        UMengAgent.onEvent("all_editfinishpage_show");
        if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_show");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestlye_editfinishpage_show");
        }
    }

    /**
     * A null bean is ignored. Otherwise the bean's id is stored for the permission and cutout
     * starters, and any open template detail is finished so only one exists. Type 1 opens the
     * detail with entry 9; any other type closes galleries and editors and finishes this screen.
     */
    public void insetTempDetail(LabelSourceEntity bean) {
        if (bean == null) {
            return;
        }
        id = bean.getId();
        Activity activity = AppManager.getAppManager().getActivity(TemplateDetailActivity.class);
        if (activity != null) {
            activity.finish();
        }
        UMengAgent.onEvent("all_editfinish_pickclick");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(bean.getId()).setLabelId(bean.getLabelId()).setTemplateName(bean.getTemplateName()).setJumpEntrance(9));
        if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishclickmod");

        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishclickmod");

        }
        if (bean.getTemplateType() == 1) {
            startActivity(TemplateDetailActivity.class, bundle);
        } else {
            finishGallery();
            closePictureEdit();
            // Posts whether storage permission is granted so the observer can open the cutout flow
            // or ask for permission; it is posted before finish.
            smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
            finish();
        }
    }

    /**
     * Delivered on the main thread; empty messages are ignored and unknown ones fall through the
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "VIP_INFO_REFRESH":
                    AdJumpHelper.closeVip();
                    break;
                case "LOGIN_SUCCESS":
                    // A login only closes the VIP flow when the account is now VIP.
                    if (Login.getInstance().isVip()) {
                        AdJumpHelper.closeVip();
                    }
                    break;
                case "firstpage_tcad_switch":
                    // The activity observes closeAd to remove the ad slot.
                    closeAd.postValue(true);
                    break;
            }
        }
    }

    /**
     * Read only by insertGallery for entry 26.
     */
    public void setEntranceEntity(EntranceEntity entranceEntity) {
        this.entranceEntity = entranceEntity;
    }
    /**
     * Must run before the click handlers, because it stores the entry context they branch on; it
     * also logs the entry's show event and picks the two button labels.
     */
    public void insertReport(int jumpEntrance, boolean puzzle, int labelId, boolean smart, boolean collect, boolean detail, String templateName) {
        this.templateName = templateName;
        this.detail = detail;
        this.collect = collect;
        this.jumEntrance = jumpEntrance;
        this.puzzle = puzzle;
        this.smart = smart;
        if (jumEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_editfinish_show");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("all_kt_editfinishshow");
            UMengAgent.onEvent("homepage_kttc_cepagefinishshow");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("all_kt_editfinishshow");
            UMengAgent.onEvent("homepage_kt_editfinishshow");
        } else if (jumEntrance == 14) {
            UMengAgent.onEvent("firstpage_jxmb_bjfinish");
        } else if (jumEntrance == 15) {
            UMengAgent.onEvent("modpage_sc_bjfinish");
        }
        // Entry 26 swaps which string each button shows compared with all other entries.
        if (jumpEntrance == 26) {
            shareRetouch.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_go_retouch_new));
            goRetouch.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_go_retouch));
        } else {
            shareRetouch.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_share_content));
            goRetouch.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_go_retouch_new));
        }
    }
    public void setLabelId(int labelId) {
        // The argument lands in templateId, which scReport sends together with templateName.
        this.templateId = labelId;
    }
}
