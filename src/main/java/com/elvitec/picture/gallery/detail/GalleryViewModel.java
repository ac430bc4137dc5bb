/*
 * Lists device images for a picker screen and routes the chosen one onward. loadData queries
 * MediaStore on an io thread in pages of up to 50 decodable files, groups each page by parent
 * folder and sends it to the main thread, where addGalleryData appends it to the grid and starts
 * the next page until the cursor's row count is reached. The stop flag, loadedRows, queriedRows,
 * name and disposable tie those calls together. insertDetail switches albums by halting the
 * running query and reloading after a delay. insertPictureEdit hands a picked image, by
 * jumpEntrance, to a live event or an activity. Ad requests are gated by per-type flags and a time
 * check in AdCodeUtils.
 */
package com.elvitec.picture.gallery.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.GridSpaceItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.gallery.GalleryGrideLayoutManager;
import com.elvitec.picture.gallery.GalleryLayoutManager;
import com.elvitec.picture.gallery.list.GalleryListAdapter;
import com.elvitec.picture.gallery.preview.GalleryPreviewActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.volcano.cartoon.DealCartoonActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import app.common.StorageKeys;
import ad.common.AdCodeUtils;
import ad.model2.AdDetailWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class GalleryViewModel extends BaseViewModel {

    /**
     * Static, so every instance shares this handler and its queue; new Handler() binds it to the
     * Looper of the thread that initializes the class. Paging results, the guide timer and delayed
     * dispatches all run through it.
     */
    private static Handler handler = new Handler();
    /**
     * Action bar title: insertDetail sets it to the album picked, loadData sets it when the album
     * changes, and addGalleryData fills it only while it is still empty.
     */
    public ObservableField<String> title = new ObservableField("");
    /**
     * True while the album list is open over the grid; centerClick toggles it and finishBack
     * closes the list instead of leaving the page.
     */
    public ObservableField<Boolean> itemVisible;
    public ObservableField<RecyclerView.LayoutManager> listLayoutManager;
    public ObservableField<GalleryListAdapter> listAdapter;
    public ObservableField<GalleryItemAdapter> galleryItemAdapter;
    public ObservableField<RecyclerView.LayoutManager> layoutManager;
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration;
    public ObservableField<Boolean> lubaning;
    public ObservableField<Integer> ivRes;
    public SingleLiveEvent<Boolean> checkSelected;
    public ObservableField<Boolean> guiVisible;
    public SingleLiveEvent<Boolean> rlRightVisible;
    public ObservableField<Boolean> smartWarmVisible;
    public ObservableField<Boolean> isExpanse;
    public SingleLiveEvent<Boolean> removeListAd;
    /**
     * Each path event carries the picked image path for an entrance that the observing page
     * handles itself rather than by an activity start here; dispatchPicked chooses which one
     * fires.
     */
    public SingleLiveEvent<String> volcanoPath;
    public SingleLiveEvent<String> cartoonHeadPath;
    public SingleLiveEvent<String> cartoonFinishPath;
    public SingleLiveEvent<String> puzzlePath;
    public SingleLiveEvent<String> headBorderPath;
    /**
     * Posted when the camera tile is tapped on entrance 21 or 22, in place of opening an image.
     */
    public SingleLiveEvent<Boolean> cameraPermission;
    /**
     * 是否开启自定义相机选项
     */
    public boolean showCameraOption;
    /**
     * 是否是卡通编辑完成
     */
    private boolean cartoonFinish;
    /**
     * 是否触摸滑动，防止点击相册箭头时误点item，特殊处理
     */
    public boolean touchScrolling;
    /**
     * 模板类型
     */
    public int templateType;
    public boolean volcano;
    public int jumpEntrance;
    /**
     * 详情页面
     */
    private boolean detail;
    public ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener = new ObservableField(new GalleryActionBar.CheckBoxListener() {
        @Override
        public void checkBox(boolean checked) {
            // Saves the current album's name as the selected one. checkListItem is -1 when no
            // album is chosen, and it must index into the album rows of listAdapter.
            if (checked && checkListItem != -1) {
                if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > checkListItem) {
                    AlbumData info = listAdapter.get().getData().get(checkListItem);
                    // checkRightVisible later compares album names against this saved name, and
                    // notifyDataSetChanged redraws the rows with the new choice.
                    PrefsUtil.getInstance().putString("SELECTED_PICTURE_KEY", info.getAlbumName());
                    listAdapter.get().notifyDataSetChanged();
                }
            }
        }
    });
    /**
     * Action bar handlers: the center toggles the album list, the left goes back through
     * finishBack, and the right does nothing.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField(new GalleryActionBar.ActionListener() {
        @Override
        public void centerClick() {
            if (touchScrolling) return;
            if (jumpEntrance == 3) {
                UMengAgent.onEvent("leadin_choicepage_picpagetopclick");
            } else if (jumpEntrance == 5||collect) {
                UMengAgent.onEvent("label_samestlyechoicepic_topclick");
            } else if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_picchoicetopclick");
            }
            UMengAgent.onEvent("all_picchoice_topclick");
            // Closing runs checkRightVisible first, which reads checkListItem and the saved album
            // name; opening hides the right control and requests the album-list ad.
            if (itemVisible.get()) {
                checkRightVisible();
                closeGalleryList();
            } else {
                ivRes.set(R.drawable.qutu_photo_up_arrow);
                itemVisible.set(true);
                rlRightVisible.postValue(false);
                // requestAd reads the adCode field, so the code is switched before the call;
                // closeGalleryList switches it back.
                adCode = "pic_type_topad";
                requestAd(1);
            }
        }

        @Override
        public void rightClick() {

        }

        @Override
        public void leftClick() {
            finishBack();
        }
    });
    private boolean border;
    /**
     * Crop ratios of the template location, rounded to two places by setRatio and copied into
     * every entity; both stay 0 when no location is set, and a non-zero value makes getWhRatio
     * skip setRatio.
     */
    public double whRatio;
    public double hwRatio;
    private boolean exception;
    private boolean isEmpty;
    /**
     * Images of the page being read; loadData clears it before each query and queryImages emits
     * this same instance.
     */
    private CopyOnWriteArrayList<GalleryInfoEntity> allList;
    /**
     * Folder groups built from the current page, plus the all-pictures and recent entries that
     * queryImages adds after its loop.
     */
    private CopyOnWriteArrayList<AlbumInfoEntity> album;
    private TempGalleryData tempGalleryData;
    /**
     * Shared decode options for isImageFile, created on first use and reused for every path.
     */
    private static BitmapFactory.Options options;
    /**
     * Images from the current page whose file time is at or after DateUtil.getStatetime().
     */
    private List<GalleryInfoEntity> latelyList;
    private String templateName;
    private int templateId;
    private int labelId = -1;
    private Disposable disposable;
    private RxManager mRxManager;
    private String name = "";
    public int count;
    /**
     * Keeps the camera tile to one insert per album; loadAlbum clears it when the album name
     * changes.
     */
    private boolean showedCamera;
    private String titleName = "";
    /**
     * Index of the album row marked selected, so insertDetail can unmark it before marking the new
     * one.
     */
    public int position = 0;
    /**
     * Album row index read by the checkbox and checkRightVisible; -1 makes both do nothing.
     */
    private int checkListItem = 0;
    /**
     * Cursor rows already delivered to the grid; queryImages resumes after this many rows.
     */
    private int loadedRows = 0;
    /**
     * Cursor rows read by the last query, including skipped ones; addGalleryData copies it into
     * loadedRows once the page is shown.
     */
    private int queriedRows = 0;
    /**
     * The query loop runs only while this is true: loadData sets it, while onStop, onDestroy and
     * insertDetail clear it to halt a running loop.
     */
    public boolean stop = true;
    /**
     * Ad slot used by requestAd; "pic_type_topad" while the album list is open, "pic_choice_ad"
     * otherwise.
     */
    public String adCode = "pic_choice_ad";
    private boolean matter;
    private boolean retouch;
    private boolean collect;
    private LabelSourceEntity labelSource;
    public boolean isInit;
    private SourceEntity sourceEntity;
    private EntranceEntity entranceEntity;
    private boolean next = false;
    /**
     * Set through forbidAd, the callback given to AdCodeUtils.requestAd; once set, requestAd for
     * that type returns at once, and nothing here clears them.
     */
    private boolean forbidRequestImageAd;
    private boolean forbidRequestAlbumAd;
    public SingleLiveEvent<AdDetailWrapper> adEntity = new SingleLiveEvent<>();
    private LabelSourceEntity.LocationEntity locationEntity;
    /**
     * Guards the post in setData.
     */
    private final Object lock = new Object();

    public GalleryViewModel(@NonNull Application application) {
        super(application);
        itemVisible = new ObservableField<>(false);
        listLayoutManager = new ObservableField<>();
        listAdapter = new ObservableField<>(new GalleryListAdapter(R.layout.item_gallery_list_layout, this));
        galleryItemAdapter = new ObservableField<>(new GalleryItemAdapter(R.layout.item_gallery_layout, this));
        layoutManager = new ObservableField<>();
        // Three columns with 5 dp gaps, matching the three-column grid manager set in onCreate.
        itemDecoration = new ObservableField<>(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 5), DisplayUtil.dip2px(getApplication(), 5)));
        lubaning = new ObservableField<>(false);
        ivRes = new ObservableField<>(R.drawable.qutu_photo_own_arrow);
        checkSelected = new SingleLiveEvent<>();
        guiVisible = new ObservableField<>(false);
        rlRightVisible = new SingleLiveEvent<>();
        smartWarmVisible = new ObservableField<>(false);
        // Marks entities as having no template crop; setRatio clears it once a location's ratios
        // are known.
        isEmpty = true;
        isExpanse = new ObservableField<>(false);
        removeListAd = new SingleLiveEvent<>();
        volcanoPath = new SingleLiveEvent<>();
        cartoonHeadPath = new SingleLiveEvent<>();
        cartoonFinishPath = new SingleLiveEvent<>();
        puzzlePath = new SingleLiveEvent<>();
        headBorderPath = new SingleLiveEvent<>();
        cameraPermission = new SingleLiveEvent<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listLayoutManager.set(new GalleryLayoutManager(getApplication()));
        layoutManager.set(new GalleryGrideLayoutManager(getApplication(), 3));
        // The guide shows only on the first launch: the flag is saved before showing it, and it
        // hides itself after 2000 ms.
        if (!PrefsUtil.getInstance().getBoolean("GALLERY_GUI", false)) {
            PrefsUtil.getInstance().putBoolean("GALLERY_GUI", true);
            guiVisible.set(true);
            if (handler != null)
                handler.postDelayed(() -> hideGui(), 2000);
        }
        mRxManager = new RxManager();
        // Requests the picture-page ad with the default adCode.
        initSubscribe(adCode);
        requestAd(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                // Without storage permission, close the pages that lead into the gallery
                Stack<Activity> activityStack = AppManager.getActivityStack();
                for (int i = 0; i < activityStack.size(); i++) {
                    Activity activity = activityStack.get(i);
                    if (activity instanceof TemplateDetailActivity || activity instanceof GalleryActivity) {
                        AppManager.getAppManager().finishActivity(activity);
                    }
                }
                finish();
            } else {
                // With permission, getWhRatio starts loading. Because name is kept across resumes,
                // a later resume appends to the current album rather than restarting it.
                getWhRatio();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing stop ends the query loop at its next check. A page whose delivery is disposed
        // never reaches addGalleryData, so loadedRows stays put and those rows are read again on
        // the next load.
        stop = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback on the shared handler, including delayed
            // dispatches and paging posts.
            handler.removeCallbacksAndMessages(null);
        }
        stop = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mRxManager != null) {
            mRxManager.clear();
        }
        // isInit is cleared so a new instance starts uninitialized.
        isInit = false;
    }

    /**
     * The template download folder is created before any gallery load, since getWhRatio calls this
     * first.
     */
    private void mkdir() {
        File file = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private void hideLubaning() {
        lubaning.set(false);
    }

    private void hideGui() {
        guiVisible.set(false);
    }

    /**
     * Shows the right control when the selected album's name doesn't contain the saved name, which
     * defaults to "相机照片". For example, saved "Camera" and album "Screenshots" show it, while album
     * "Camera2" leaves it hidden.
     */
    private void checkRightVisible() {
        if (checkListItem != -1) {
            if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > checkListItem) {
                AlbumData entity = listAdapter.get().getData().get(checkListItem);
                String selected = PrefsUtil.getInstance().getString("SELECTED_PICTURE_KEY", "相机照片");
                if (entity != null && !entity.getAlbumName().contains(selected)) {
                    rlRightVisible.postValue(true);
                }
            }
        }
    }

    /**
     * Resets the arrow, hides the list, restores the picture-page ad slot and tells the page to
     * drop the list ad.
     */
    private void closeGalleryList() {
        ivRes.set(R.drawable.qutu_photo_own_arrow);
        itemVisible.set(false);
        adCode = "pic_choice_ad";
        removeListAd.postValue(true);
    }

    /**
     * A different album name clears showedCamera, so the camera tile is inserted again for the new
     * album.
     */
    private void loadAlbum(AlbumData data) {
        if (!Objects.equals(titleName, data.getAlbumName())) {
            showedCamera = false;
        }
        loadData(data.getDisplayName(), data.getAlbumName(), data.getId());
    }

    /**
     * Type 0 blocks the picture-page ad and any other value blocks the album-list ad.
     */
    private void forbidAd(int type) {
        if (type == 0) {
            forbidRequestImageAd = true;
        } else {
            forbidRequestAlbumAd = true;
        }
    }

    private void fetchThirdAd(int type) {
        fetThirdAdData(type);
    }

    private void fetThirdAdData(int type) {
    }

    private void initSubscribe(String adCode) {
    }

    /**
     * Reads one page of rows from the media store and emits allList. It exits with no emission
     * when the query returns a null cursor. Rows come newest first, by DATE_MODIFIED.
     */
    private void queryImages(String name, String id, ObservableEmitter emitter) throws Throwable {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = null;
        // Name "0" selects by bucket id, using the id passed in.
        if (name.equals("0")) {
            cursor = BaseApplication.getInstance().getContentResolver().query(uri, projection,
                    MediaStore.Images.Media.BUCKET_ID + "=?",
                    new String[]{id},
                    MediaStore.Images.Media.DATE_MODIFIED + " desc");
        } else {
            // The all-pictures names (loadGallery passes "全部图片" with id "-1") select every JPEG or
            // PNG image instead of one bucket.
            if (name.contains("所有图片") || name.contains("全部图片")) {
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projection,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                // Any other name is matched as a bucket display name.
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projection,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                        new String[]{name},
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }
        }
        File file = null;
        if (cursor != null) {
            // count is the full row count of the query. addGalleryData compares it with the
            // number of rows already read to decide whether another page is needed.
            count = cursor.getCount();
            // Resume after the cursor rows already read and delivered. Moving to that number minus
            // one makes the first moveToNext land on it, so a new album starts at row 0.
            cursor.moveToPosition(loadedRows - 1);
            // Counts only added images, so rows that don't decode don't use up the 50-per-page
            // limit.
            int i = 0;
            // Ends at the cursor's end, when stop is cleared, or after 50 added images.
            while (cursor.moveToNext() && stop && i < 50) {
                // Updated before the decode check, so skipped rows still count as read and aren't
                // read again by the next page.
                queriedRows = cursor.getPosition() + 1;
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                // Files whose bounds can't be decoded are left out of the grid and the albums.
                if (!isImageFile(path)) {
                    continue;
                }
                Logger.exi(Logger.ljl, "GalleryViewModel-loadData-239-", "加载中，加载中");
                File f = new File(path);
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                File file1 = new File(path);
                file = file1.getParentFile();
                int w, h;
                w = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                h = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                // With a 90 or 270 degree EXIF rotation, width and height are swapped so the
                // ratios describe the image as it is displayed.
                int angle = BitmapHelper.readPictureDegree(path);
                if (angle == 90 || angle == 270) {
                    w = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                    h = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                }
                // Example: 1080 x 1920 gives a width/height of 0.56 and a height/width of 1.78,
                // both HALF_UP to two places; a zero side leaves the matching ratio at 0.
                BigDecimal bigW = new BigDecimal(w);
                BigDecimal bigh = new BigDecimal(h);
                BigDecimal whRatio = new BigDecimal(0);
                BigDecimal bitMapHwRatio = new BigDecimal(0);
                if (bigh.intValue() != 0) {
                    whRatio = bigW.divide(bigh, 2, BigDecimal.ROUND_HALF_UP);
                }
                if (bigW.intValue() != 0) {
                    bitMapHwRatio = bigh.divide(bigW, 2, BigDecimal.ROUND_HALF_UP);
                }
                Logger.exi(Logger.ljl, "GalleryViewModel-loadData-339-", "the mHWRatio is", bitMapHwRatio.doubleValue());
                Logger.exi(Logger.ljl, "GalleryViewModel-loadData-340-", "the mWHRatio is", whRatio.doubleValue());
                // Template ratios, border and isEmpty come from the fields set by setRatio, while
                // the bitmap ratios come from this row; name and id record the query that found
                // the image.
                GalleryInfoEntity entity = new GalleryInfoEntity().setImgName(displayName).setImgPath(path).setBorder(border)
                        .setWhRatio(this.whRatio)
                        .setHwRatio(this.hwRatio)
                        .setBitMapHwRatio(bitMapHwRatio.doubleValue())
                        .setBitMapWhRatio(whRatio.doubleValue())
                        .setEmpty(isEmpty)
                        .setDisplayName(name)
                        .setDisplayId(id);
                // Matches the parent folder with case-insensitive path equality, adding the image
                // to every album with that path; a new album is made only when none matches.
                boolean albumFound = false;
                for (int j = 0; j < album.size(); j++) {
                    if (album.get(j).getDirPath().toLowerCase().equals(file.getAbsolutePath().toLowerCase())) {
                        album.get(j).getGalleryInfo().add(entity);
                        albumFound = true;
                    }
                }
                if (!albumFound) {
                    CopyOnWriteArrayList<GalleryInfoEntity> items = new CopyOnWriteArrayList<>();
                    items.add(entity);
                    album.add(new AlbumInfoEntity().setAlbumName(file.getName())
                            .setDirPath(file.getAbsolutePath()).setGalleryInfo(items));
                }
                // The file's last-modified time decides "recent", compared with
                // DateUtil.getStatetime().
                long createTime = f.lastModified();
                if (createTime >= DateUtil.getStatetime()) {
                    latelyList.add(entity);
                }
                allList.add(entity);
                i++;
            }
            cursor.close();
            // file holds the parent folder of the last image added, used as the path of the
            // all-pictures and recent entries; both are added only when at least one image was
            // read.
            if (file != null) {
                album.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(allList).setAll(true));
                if (latelyList.size() > 0) {
                    album.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(latelyList).setAll(true));
                }
                tempGalleryData.setList(album);
                tempGalleryData.setAll(true);
            }
            // The camera tile goes at index 0 of allList once per album. That list is also the
            // all-pictures album's list, so the tile appears there too.
            if (showCameraOption&&!showedCamera) {
                GalleryInfoEntity entity = new GalleryInfoEntity().setShowCamera(true);
                allList.add(0, entity);
                showedCamera = true;
            }
            // A page that added no images still emits an empty list, which ends paging in
            // addGalleryData.
            emitter.onNext(allList);
        }
    }

    /**
     * Forwards to setData.
     */
    private void postData(List list, String name, String titleName, String id) {
        setData(list, name, titleName, id);
    }

    /**
     * Decodes only the bounds; BitmapFactory leaves outWidth at -1 when the file can't be decoded,
     * so that value marks a non-image.
     */
    public static boolean isImageFile(String path) {
        if (options == null) options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * Posts through the shared handler, so addGalleryData runs only after this post and the one in
     * setData.
     */
    private void postGalleryData(String name, String titleName, String id, List list) throws Throwable {
        handler.post(() -> {
            postData(list, name, titleName, id);
        });
    }

    /**
     * Closes the album list and then checks whether the right control should show.
     */
    public void closeItem() {
        closeGalleryList();
        checkRightVisible();
    }

    /**
     * Back closes an open album list first; only with the list closed does it report and finish
     * the page.
     */
    public void finishBack() {
        if (itemVisible.get()) {
            closeGalleryList();
            checkRightVisible();
        } else {
            if (jumpEntrance==5 || collect) {
                UMengAgent.onEvent("samestyle_choicepic_back");
            } else if (jumpEntrance == 3) {
                UMengAgent.onEvent("leadin_choicepage_back");
            }
            UMengAgent.onEvent("all_choicepic_back");
            finish();
        }
    }

    /**
     * Returns whether the bucket with this display name holds at least one image, not a count.
     */
    public boolean getCameraPictureCount(String name) {
        String bucketName = name;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = BaseApplication.getInstance().getContentResolver().query(uri, projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", new String[]{bucketName}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            if (cursor.moveToNext()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no template location, or with ratios already set, loading starts at once; otherwise
     * setRatio computes the ratios and then loads.
     */
    public void getWhRatio() {
        mkdir();
        if (locationEntity == null||whRatio!=0||hwRatio!=0){
            loadGallery();
            return;
        }
        setRatio();
    }


    /**
     * Switches the grid to the album tapped in the list.
     */
    public void insertDetail(AlbumData data, int position) {
        if (data == null) {
            return;
        }
        // Unmarks the row selected before, checking first that the old index is still within the
        // data.
        if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > this.position)
            listAdapter.get().getData().get(this.position).setSelected(false);
        data.setSelected(true);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listAdapter.get().notifyDataSetChanged();
                }
            });
        }
        this.position = position;
        // Clearing stop ends a query loop still running for the old album, since the loop checks
        // stop.
        stop = false;
        checkListItem = position;
        title.set(data.getAlbumName());
        closeGalleryList();
        // Disposing keeps a late page of the old album from being delivered.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        scReport(false, true);
        // The new album loads 150 ms later on the handler; loadData then sets stop back to true.
        handler.postDelayed(() -> loadAlbum(data), 150);
    }

    /**
     * The camera tile on entrances 21 and 22 asks for camera permission instead of opening an
     * image.
     */
    @SuppressLint("CheckResult")
    public void insertPictureEdit(GalleryInfoEntity entity) {
        if (entranceEntity != null && (entranceEntity.getJumpEntrance() == 22 || entranceEntity.getJumpEntrance() == 21) && entity != null && entity.isShowCamera()) {
            cameraPermission.setValue(true);
            return;
        }
        // A null entity, an empty path or a missing file shows a toast and stops here.
        if (entity == null || TextUtils.isEmpty(entity.getImgPath()) || !AppUtils.existsFile(new File(entity.getImgPath()))) {
            ToastUitl.show("图片已损坏", 3);
            return;
        }else {
            UMengAgent.onEvent("all_edit_choicepic_nopinclick");
            UMengAgent.onEvent("all_choice_picclicknopin");
            UMengAgent.onEvent("all_edit_choicepic_click");
            if (jumpEntrance == 3) {
                UMengAgent.onEvent("homepage_loadpic_click");
            } else if (jumpEntrance == 6) {
                UMengAgent.onEvent("homepage_banner_loadpic_click");
            } else if (jumpEntrance == 10) {
                UMengAgent.onEvent("editfinish_choice_goon");
            } else if (jumpEntrance == 5) {
                UMengAgent.onEvent("samestyle_choicepic_click");
            } else if (jumpEntrance == 11){
                UMengAgent.onEvent("homepage_kt_picchoiceclick");
            }
            // The label event fires only when both templateId and labelId are set, meaning neither
            // is 0 nor -1.
            if (templateId != 0&&templateId != -1&&labelId != 0&&labelId != -1) {
                UMengAgent.onEvent("label_samestlyechoicepic_click");
            }
        }
        Bundle bundle = new Bundle();
        // lubaning is set before the delayed dispatch; dispatchPicked clears it 200 ms after
        // routing.
        lubaning.set(true);
        if (handler != null && entity.getImgPath() != null) {
            handler.postDelayed(() -> dispatchPicked(entity,bundle), 100);
        }
    }
    /**
     * Routes the picked image by jumpEntrance: 25, 23 and 21 post a path event, 20 opens fast
     * edit, 22 opens the cartoon page; the rest use the volcano and retouch flags.
     */
    private void dispatchPicked(GalleryInfoEntity entity,Bundle bundle){
        if (entranceEntity != null) {
            entranceEntity.setPath(entity.getImgPath());
        }
        // The entrance entity travels with the image path set; when it is null, the bundle carries
        // null under this key.
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        if (jumpEntrance == 25) {
            headBorderPath.postValue(entity.getImgPath());
        } else if (jumpEntrance == 23) {
            puzzlePath.postValue(entity.getImgPath());
        } else if (jumpEntrance == 20) {
            startActivity(FastPictureEditActivity.class, bundle);
        } else if (jumpEntrance == 21) {
            cartoonHeadPath.postValue(entity.getImgPath());
        } else if (jumpEntrance == 22) {
            startCartoonDealPage(entity.getImgPath());
        } else {
            // In volcano mode the path goes to the cartoon-finish event or the volcano event,
            // depending on cartoonFinish.
            if (this.volcano) {
                if (templateType == 10) {
                    UMengAgent.onEvent("carfacepage_pic_click");
                } else if (templateType == 9) {
                    UMengAgent.onEvent("funbqpage_pic_click");
                }
                if (cartoonFinish) {
                    cartoonFinishPath.postValue(entity.getImgPath());
                } else {
                    volcanoPath.postValue(entity.getImgPath());
                }
            } else {
                scReport(false, false);
                if (retouch) {
                    // Rejects images whose height/width is above 0 but below 0.36, or above 2.77.
                    // For example, 1080 x 4000 gives 3.70 and is refused; a 0 ratio from unknown
                    // sizes passes.
                    if (entity.getBitMapHwRatio() > 0 && entity.getBitMapHwRatio() < 0.36f || (entity.getBitMapHwRatio() > 0 && entity.getBitMapHwRatio() > 2.77)) {
                        lubaning.set(false);
                        ToastUitl.show("不支持该图片尺寸或类型", 3);
                        return;
                    }
                    startActivity(PictureEditActivity.class, bundle);
                } else {
                    // Without retouch, the image goes to the smart cutout page.
                    startActivity(SmartCutoutActivity.class, bundle);
                }
            }
        }
        // The early return for a refused size skips this, so that branch clears lubaning itself.
        handler.postDelayed(() -> hideLubaning(), 200);
    }

    /**
     * 放大预览大图
     */
    public void insertPreview(GalleryInfoEntity entity, int position) {
        if (entity == null) return;
        if (jumpEntrance==5 || collect) {
            UMengAgent.onEvent("samestyle_choicepic_detailclick");
        } else if (jumpEntrance == 3) {
            UMengAgent.onEvent("load_choicepic_detailclick");
        }
        Bundle bundle = new Bundle();
        if (entranceEntity != null) {
            // With the camera tile at index 0, the grid position is one ahead of the image index,
            // so 1 is taken off; the display name and id say which query to show.
            entranceEntity.setPosition(showCameraOption ? (position - 1) : position)
                    .setDisplayId(entity.getDisplayId())
                    .setDisplayName(entity.getDisplayName());
        }
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(GalleryPreviewActivity.class, bundle);
    }

    /**
     * jumpEntrance and collect are stored first because scReport and later clicks read them.
     */
    public void insertReport(int jumpEntrance, boolean collect) {
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        UMengAgent.onEvent("all_picchoice_show");
        if (jumpEntrance==5 || collect) {
            UMengAgent.onEvent("samestyle_choicepic_show");
        } else if (jumpEntrance == 3) {
            UMengAgent.onEvent("leadin_choicepage_show");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_picchoice");
        } else if (jumpEntrance == 20) {
            UMengAgent.onEvent("tywz_choice_show");
        }
        scReport(true, false);
    }

    /**
     * Sends one report for the page show, an album change or a picture click, checked in that
     * order of priority.
     */
    private void scReport(boolean show, boolean change) {
        boolean isFromEdit = false;
        String sourceFrom = "";
        // Entrances 11 and 12 use the cartoon reports, which carry no template data.
        if (jumpEntrance == 12 || jumpEntrance == 11) {
            if (show) {
                SCEntryReportUtils.reportNullShow("ktChoicePageShow");
            } else if (change) {
                SCEntryReportUtils.reportNullClick("ktChoicePageChange");
            } else {
                SCEntryReportUtils.reportNullClick("ktChoicePageClick");
            }
        } else {
            if (jumpEntrance == 10) {
                isFromEdit = true;
            }
            // For entrances 3, 5, 1 and 15 the source is the detail page if detail is set, else
            // the collect page if collect is set, else the template page; entrance 14 is the home
            // retouch page; any other entrance sends an empty source.
            if (jumpEntrance == 3 || jumpEntrance == 5 || jumpEntrance == 1 || jumpEntrance == 15) {
                if (detail) {
                    sourceFrom = "详情页";
                } else if (collect) {
                    sourceFrom = "收藏页";
                } else {
                    sourceFrom = "模板页";
                }
            } else if (jumpEntrance == 14) {
                sourceFrom = "首页修图页";
            }
            if (show) {
                SCEntryReportUtils.reportCoreShow("PicChoicePageShow", templateName, templateId, labelId, isFromEdit, sourceFrom);
            } else if (change) {
                SCEntryReportUtils.reportPicChoicePageChangeClick("PicChoicePageChange", templateName, templateId, labelId, isFromEdit, sourceFrom);
            } else {
                SCEntryReportUtils.reportCorePicChoicePageClick("PicChoicePageClick", templateName, templateId, labelId, isFromEdit, sourceFrom);
            }
        }
    }

    public void startCartoonDealPage(String path) {
        Bundle bundle = new Bundle();
        // Without a rotation bean in the entrance entity, a default is used with cartoon type
        // "jpcartoon" and template type 10.
        RotationEntity.TopRotationListBean listBean = entranceEntity != null && entranceEntity.getTopRotationListBean() != null ? entranceEntity.getTopRotationListBean() :
                new RotationEntity.TopRotationListBean().setCartoonType("jpcartoon").setTemplateType(10);
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(path).setTopRotationListBean(listBean));
        startActivity(DealCartoonActivity.class, bundle);
        // The picker closes after the cartoon page starts, and that page gets a new entity holding
        // only the path and the bean.
        finish();
    }

    /**
     * Computes the template crop ratios and then loads the gallery.
     */
    private void setRatio() {
        if (locationEntity == null) {
            return;
        }
        try {
            // Clears isEmpty before the division, so it is already cleared even when the division
            // throws.
            isEmpty = false;
            BigDecimal bigW = new BigDecimal(locationEntity.getCropWidth());
            BigDecimal bigh = new BigDecimal(locationEntity.getCropHeight());
            // Example: crop 600 x 800 gives a width/height of 0.75 and a height/width of 1.33. A
            // zero side makes divide throw ArithmeticException, which the catch logs, so
            // loadGallery isn't reached from here.
            BigDecimal whRatio = bigW.divide(bigh, 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal hwRatio = bigh.divide(bigW, 2, BigDecimal.ROUND_HALF_UP);
            this.border = locationEntity.isBorder();
            this.whRatio = whRatio.doubleValue();
            this.hwRatio = hwRatio.doubleValue();
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-747-", "height is", bigh);
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-748-", "width", bigW);
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-747-", "ratio is", this.whRatio, "hwratio=", this.hwRatio);
            loadGallery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void nextAd(View view) {
        handler.postDelayed(() -> {
        }, 500);
    }

    /**
     * && binds tighter than ||: true when the image string contains border and the template string
     * contains whiteBorder, or the other way round. imgRatio is lowercased in both checks,
     * templateRatio only where it is matched against border.
     */
    public boolean isEqual(String imgRatio, String templateRatio, String border, String whiteBorder) {
        return imgRatio.toLowerCase().contains(border) && templateRatio.contains(whiteBorder) ||
                templateRatio.toLowerCase().contains(border) && imgRatio.toLowerCase().contains(whiteBorder);
    }

    public void loadData(String name, String titleName, String id) {
        // A different name starts a new album: the grid is emptied so paging restarts at row 0.
        // The same name keeps the existing items and appends the next page. Either way stop is
        // set again so the query loop can run.
        if (name != null && !name.equals(this.name)) {
            galleryItemAdapter.get().getData().clear();
            galleryItemAdapter.get().notifyDataSetChanged();
            loadedRows = 0;
            queriedRows = 0;
            title.set(titleName);
        }
        stop = true;
        this.titleName = titleName;
        this.name = name;
        // These lists are made on first use and then reused by every load.
        if (tempGalleryData == null) {
            tempGalleryData = new TempGalleryData();
        }
        if (album == null) {
            album = new CopyOnWriteArrayList<>();
        }
        if (allList == null) {
            allList = new CopyOnWriteArrayList<>();
        }
        if (latelyList == null) {
            latelyList = new ArrayList<>();
        }
        // Each query starts with empty page lists; earlier pages stay in the grid adapter, not
        // here.
        album.clear();
        allList.clear();
        latelyList.clear();
        count = 0;
        // The query runs on an io thread and its result arrives on the main thread; errors are
        // only logged, and then paging stops.
        disposable = Observable.create(emitter -> queryImages(name, id, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> postGalleryData(name, titleName, id, (List) result),
                        error -> Logger.exi(Logger.ljl, "GalleryViewModel-loadData-412-", "the excption is", error.getMessage()));
    }

    /**
     * An empty name falls back to the all-pictures name and id "-1", which queryImages reads as
     * the JPEG/PNG query.
     */
    public void loadGallery() {
        if (TextUtils.isEmpty(name)) {
            name = "全部图片";
            titleName = "全部图片";
        }
        loadData(name, titleName, "-1");
    }

    /**
     * Runs on the handler's thread with one page: it appends the page, records the rows read, and
     * may start the next page.
     */
    private void addGalleryData(String titleName, List list, String name, String id) {
        if (TextUtils.isEmpty(title.get())) title.set(titleName);
        galleryItemAdapter.get().addData(list);
        // Done before the paging check, so a next loadData resumes right after this page's last
        // row. Example: 120 rows, all images, read as rows 0-49, 50-99 and 100-119; after the
        // third page loadedRows is 120 and paging stops.
        loadedRows = queriedRows;
        // Keeps paging: while fewer cursor rows have been read than the cursor's row count, the
        // same query runs again and resumes after the rows already read. A page that added nothing
        // (only files that don't decode were left) ends it.
        if (!list.isEmpty() && loadedRows < count) loadData(name, titleName, id);
    }

    public void setIsDetail(boolean detail) {
        this.detail = detail;
    }

    public void setIsVolcano(boolean volcano) {
        this.volcano = volcano;
    }

    public void setIsCartoonFinish(boolean isCartoonFinish){
        this.cartoonFinish = isCartoonFinish;
    }

    public void setMatter(boolean matter) {
        this.matter = matter;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }

    /**
     * smartWarmVisible depends on exception, so setException must come first for it to take
     * effect.
     */
    public void setRetouch(boolean retouch) {
        this.retouch = retouch;
        smartWarmVisible.set(this.retouch && !this.exception);
    }

    public void setLabelSource(LabelSourceEntity labelSource) {
        this.labelSource = labelSource;
    }

    public void setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public void setEntity(EntranceEntity entity) {
        entranceEntity = entity;
    }

    /**
     * The page is appended later on the handler rather than at once.
     */
    public void setData(List<GalleryInfoEntity> list, String name, String titleName, String id) {
        synchronized (lock) {
            handler.post(() -> addGalleryData(titleName, list, name, id));
        }
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTemplateInfo(LabelSourceEntity.LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
    }

    /**
     * position 0 is the picture page and any other value is the album list. The request uses the
     * current adCode and runs only when AdCodeUtils allows another request for that code.
     */
    public void requestAd(int position) {
        if (position == 0) {
            if (forbidRequestImageAd) return;
        } else {
            if (forbidRequestAlbumAd) return;
        }
        Logger.exi(Logger.ljl, "GalleryViewModel-requestAd-930-", "相册选择页 时间次数", AdCodeUtils.getInstance().isMoreThanTime(adCode));
        if (AdCodeUtils.getInstance().isMoreThanTime(adCode)) {
            String pageName = "";
            if (position == 0) {
                pageName = "图片选择页";
            } else {
                pageName = "图片列表页";
            }
            // If AdCodeUtils calls the callback, forbidAd blocks further requests for this type.
            AdCodeUtils.getInstance().requestAd(adCode, "GalleryActivity", pageName, () -> forbidAd(position));
            handler.post(() -> fetchThirdAd(position));
        }
    }

    /**
     * Only entrances 21 and 22 turn the camera tile on, and nothing here turns it off again.
     */
    public void showCameraOption(EntranceEntity entity){
        if (entity==null)return;
        if (entity.getJumpEntrance() == 22||entity.getJumpEntrance() == 21){
            showCameraOption = true;
        }
    }
}
