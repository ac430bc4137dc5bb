/*
 * Backs the full-screen image preview pager that picks a photo and hands it to the next screen.
 * Images are read from the MediaStore in two passes. initData runs a capped first load so the
 * starting page is present. That result then triggers a full reload, which regroups every image by
 * folder, caches the albums and resets the pager list and the page title. insertEdit validates the
 * current page's file and, after a short delay, routes it to an editor or posts its path on one of
 * the SingleLiveEvent fields. The route depends on the flags and jumpEntrance code set earlier
 * through insertReport and the setters. Analytics events are fired along each path.
 */
package com.elvitec.picture.gallery.preview;

import android.annotation.SuppressLint;
import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.puzzle.preview.MyImageAdapter;
import com.elvitec.picture.volcano.cartoon.DealCartoonActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GalleryPreViewModel extends BaseViewModel {

    /**
     * Set true in insertEdit just before the delayed hand-off, and cleared again when
     * openEditorByEntrance runs.
     */
    public ObservableField<Boolean> lubaning = new ObservableField<>(false);
    public ObservableField<Integer> currentPosition = new ObservableField<>(0);
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    /**
     * Stays -1 until a page list has been applied. While it is -1 the page title is not written.
     */
    public ObservableField<Integer> titleCount = new ObservableField<>(-1);
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * One-shot events carrying the chosen image path for flows that the observing screen handles
     * itself, in place of an activity started from here.
     */
    public SingleLiveEvent<String> volcanoPath = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cartoonFinishPath = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cartoonHeadPath = new SingleLiveEvent<>();
    public SingleLiveEvent<String> puzzlePath = new SingleLiveEvent<>();


    public ObservableField<GalleryActionBar.ActionListener> actionListener;
    public ObservableField<ViewPager.OnPageChangeListener> vPageListener;
    public ObservableField<MyImageAdapter> vPagerAdapter;
    private int templateId;
    private String templateName;
    private boolean detail, matter, volcano, retouch, collect;
    private int templateType;
    private SourceEntity sourceEntity;
    private int labelId;
    private int jumpEntrance;
    private EntranceEntity entranceEntity;
    /**
     * Static, so one handler and its queue are shared by every instance. onDestroy clears all its
     * pending callbacks.
     */
    private static Handler handler = new Handler();
    /**
     * Reused by every isImageFile call, and only its bounds-only decode results are read.
     */
    private static BitmapFactory.Options options;
    private boolean mosaic;
    private boolean beauty;
    private boolean cartoonFinish;
    private LabelSourceEntity labelSourceEntity;
    /**
     * Reset to false in onCreate. The first page-selected event after creation only sets it, so
     * the analytics event fires only for later page changes.
     */
    private boolean isCreate;

    public GalleryPreViewModel(@NonNull Application application) {
        super(application);
        actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }

            @Override
            public void centerClick() {

            }
        });

        vPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with the pager, since insertEdit reads the image
                // at this index. For example, selecting page index 4 of 12 gives the title "5/12".
                currentPosition.set(position);
                if (titleCount.get() != -1) {
                    title.set((position + 1) + "/" + String.valueOf(titleCount.get()));
                }

                if (isCreate) {
                    if (jumpEntrance == 5 || collect) {
                        UMengAgent.onEvent("samestyle_detailclick_nextpic");
                    }
                } else {
                    isCreate = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vPagerAdapter = new ObservableField<>(new MyImageAdapter(getApplication(), null));
    }

    /**
     * Opens the editor or posts the event that matches the entry mode. The jumpEntrance codes 23,
     * 20, 21 and 22 are checked first, then the volcano flag, then retouch, and
     * SmartCutoutActivity is the fallback. Every route except the rejected retouch case finishes
     * this screen afterwards.
     */
    private void openEditorByEntrance(GalleryInfoEntity data) {
        lubaning.set(false);
        Bundle bundle = new Bundle();
        if (entranceEntity != null) {
            // The entrance entity is updated in place with the chosen path before it is put into
            // the bundle. If it is null, the bundle carries null.
            entranceEntity.setPath(data.getImgPath());
        }

        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        // With both arguments false, this reports a pick-page click.
        scReport(false, false);


        if (jumpEntrance == 23) {
            puzzlePath.postValue(data.getImgPath());
        } else if (jumpEntrance == 20) {
            startActivity(FastPictureEditActivity.class, bundle);
        } else if (jumpEntrance == 21) {
            cartoonHeadPath.postValue(data.getImgPath());
        } else if (jumpEntrance == 22) {
            // startCartoonDealPage builds its own bundle and finishes the screen itself, before
            // the finish below also runs.
            startCartoonDealPage(data.getImgPath());
        } else if (volcano) {
            if (templateType == 10) {
                UMengAgent.onEvent("carfacepage_pic_click");
            } else if (templateType == 9) {
                UMengAgent.onEvent("funbqpage_pic_click");
            }
            if (cartoonFinish) {
                cartoonFinishPath.postValue(data.getImgPath());
            } else {
                volcanoPath.postValue(data.getImgPath());
            }
        } else if (retouch) {
            // Rejects very tall or very wide images by height/width ratio. For example, 1000x3000
            // gives 3.00, above 2.77, and 3000x1000 gives 0.33, below 0.36. A ratio of 0, from an
            // unknown width, is let through. The early return shows a toast and keeps the screen
            // open.
            if ((data.getBitMapHwRatio() > 0 && data.getBitMapHwRatio() < 0.36f) || (data.getBitMapHwRatio() > 0 && data.getBitMapHwRatio() > 2.77)) {
                ToastUitl.show("不支持该图片尺寸或类型", 3);
                return;
            }
            startActivity(PictureEditActivity.class, bundle);
        } else {
            startActivity(SmartCutoutActivity.class, bundle);
        }
        finish();
    }

    /**
     * Receives the full image list on the main thread. It replaces the pager data, stores the
     * count, and rewrites the title from the current position, for example position 2 of 40 gives
     * "3/40".
     */
    private void applyPageList(List<GalleryInfoEntity> list) throws Throwable {
        vPagerAdapter.get().setList(list);
        titleCount.set(list.size());
        if (titleCount.get() != -1) {
            title.set((currentPosition.get() + 1) + "/" + String.valueOf(titleCount.get()));
        }
    }

    /**
     * Runs on the io scheduler for the full, uncapped load. The query selection depends on
     * dirPath. The value "0" filters by bucket_id using dir. A dirPath containing either of the
     * two all-pictures literals selects every JPEG or PNG. Any other value is matched as a bucket
     * display name. Results are newest first by DATE_MODIFIED. If the cursor is null, nothing is
     * emitted and the subscriber is never called.
     */
    private void queryImagesFromStore(String dirPath, String dir, CopyOnWriteArrayList<AlbumInfoEntity> list, List<GalleryInfoEntity> pathList, TempGalleryData data, ObservableEmitter<Object> emitter) throws Throwable {
        Cursor cursor;
        File pathFile = null;
        Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DISPLAY_NAME};
        String[] selectionArgs = new String[]{dirPath};
        if (dirPath.equals("0")) {
            String[] args = new String[]{dir};
            cursor = BaseApplication.getInstance().getContentResolver().query(mImgUri, projection, "bucket_id=?", args, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        } else if (dirPath.contains("所有图片") || dirPath.contains("全部图片")) {
            cursor = BaseApplication.getInstance().getContentResolver().query(mImgUri, projection, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        } else {
            cursor = BaseApplication.getInstance().getContentResolver().query(mImgUri, projection, "bucket_display_name=?", selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Rows whose file cannot be decoded are skipped entirely and appear in no album.
                boolean isImageFile = isImageFile(path);
                if (isImageFile) {
                    String imgName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    pathFile = new File(path).getParentFile();
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    int photoAngle = BitmapHelper.readPictureDegree(path);
                    // When the angle read for the file is 90 or 270, width and height are swapped
                    // so the ratios describe the image as displayed.
                    if (photoAngle == 90 || photoAngle == 270) { //旋转了改变长宽
                        int tmp = width;
                        width = height;
                        height = tmp;
                    }
                    BigDecimal wBigDecimal = new BigDecimal(width);
                    BigDecimal hBigDecimal = new BigDecimal(height);
                    // Both ratios are rounded half-up to two decimals, and a zero divisor yields
                    // 0. For example, a 1080x1920 image gives height/width 1.78 and width/height
                    // 0.56.
                    double hwRatio = width != 0 ? hBigDecimal.divide(wBigDecimal, 2, BigDecimal.ROUND_HALF_UP).doubleValue() : 0;
                    double whRatio = height != 0 ? wBigDecimal.divide(hBigDecimal, 2, BigDecimal.ROUND_HALF_UP).doubleValue() : 0;
                    GalleryInfoEntity galleryInfo = new GalleryInfoEntity().setBitMapHwRatio(hwRatio).setBitMapWhRatio(whRatio).setImgName(imgName).setImgPath(path);
                    boolean isContinue = false;
                    // Appends the image to every album whose folder path equals the image's parent
                    // folder, and creates a new album only when none matches.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getDirPath().equals(pathFile.getAbsolutePath())) {
                            list.get(i).getGalleryInfo().add(galleryInfo);
                            isContinue = true;
                        }
                    }
                    if (!isContinue) {
                        CopyOnWriteArrayList<GalleryInfoEntity> galleryInfos = new CopyOnWriteArrayList<>();
                        galleryInfos.add(galleryInfo);
                        list.add(new AlbumInfoEntity().setAlbumName(pathFile.getName()).setDirPath(pathFile.getAbsolutePath()).setGalleryInfo(galleryInfos));
                    }

                    // pathList collects every accepted image in query order and becomes the
                    // combined album.
                    pathList.add(galleryInfo);
                }


            }
            cursor.close();
            if (pathFile != null) {
                // The combined album is added only if at least one image was accepted. Its dirPath
                // is the parent folder of the last accepted image.
                list.add(0, new AlbumInfoEntity().setAlbumName("全部照片").setDirPath(pathFile.getAbsolutePath()).setGalleryInfo(pathList).setAll(true));//将全部放在最前面
            }
            //保存数据到本地
            DataCacheUtils.saveListCache(getApplication(), list, "GALLERY_DATA");


            data.setList(list);
            data.setAll(true);
            emitter.onNext(pathList);
        }
    }


    /**
     * Decodes only the header into the shared options. If decoding fails, outWidth is -1, so the
     * path is reported as not an image. Because the options object is reused, outWidth must come
     * from this call's decode.
     */
    public static boolean isImageFile(String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * Shows the capped first result and records the position it was opened at in currentIndex. It
     * then starts the full reload, which replaces this list once it completes.
     */
    private void applyLoadedList(String dirPath, String dir, List<GalleryInfoEntity> pathList) throws Throwable {
        vPagerAdapter.get().setList(pathList);
        currentIndex.set(currentPosition.get());
        loadAllData(dirPath, dir);
    }

    /**
     * A capped copy of the query in queryImagesFromStore that stops after limit decodable images.
     * It builds albums the same way but does not write the cache. The error consumer is empty, so
     * query failures leave the pager as it was.
     */
    private void loadData(int limit, String dirPath, String dir) {
        TempGalleryData data = new TempGalleryData();
        CopyOnWriteArrayList<AlbumInfoEntity> list = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<GalleryInfoEntity> pathList = new CopyOnWriteArrayList<>();

        Observable.create(emitter -> {
                    Cursor cursor;
                    File pathFile = null;
                    Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DISPLAY_NAME};
                    String[] selectionArgs = new String[]{dirPath};
                    if (dirPath.equals("0")) {
                        String[] args = new String[]{dir};
                        cursor = BaseApplication.getInstance().getContentResolver().query(mImgUri, projection, "bucket_id=?", args, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                    } else if (dirPath.contains("所有图片") || dirPath.contains("全部图片")) {
                        cursor = BaseApplication.getInstance().getContentResolver().query(mImgUri, projection, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                    } else {
                        cursor = BaseApplication.getInstance().getContentResolver().query(mImgUri, projection, "bucket_display_name=?", selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                    }
                    if (cursor != null) {
                        int count = 0;
                        // count rises only for decodable images, so undecodable rows do not use up
                        // the limit.
                        while (cursor.moveToNext() && count < limit) {
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            if (isImageFile(path)) {
                                String imgName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                                pathFile = new File(path).getParentFile();

                                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                                int photoAngle = BitmapHelper.readPictureDegree(path);
                                if (photoAngle == 90 || photoAngle == 270) { //旋转了改变长宽
                                    // Re-reads the columns swapped, giving the same result as
                                    // swapping the two locals.
                                    width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                                    height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                                }
                                BigDecimal wBigDecimal = new BigDecimal(width);
                                BigDecimal hBigDecimal = new BigDecimal(height);
                                BigDecimal mWHRatio = new BigDecimal(0);
                                BigDecimal mHWRatio = new BigDecimal(0);
                                // A zero dimension leaves the matching ratio at 0 and avoids
                                // division by zero.
                                if (hBigDecimal.intValue() != 0) {
                                    //width/height
                                    mWHRatio = wBigDecimal.divide(hBigDecimal, 2, BigDecimal.ROUND_HALF_UP);
                                }

                                if (wBigDecimal.intValue() != 0) {
                                    mHWRatio = hBigDecimal.divide(wBigDecimal, 2, BigDecimal.ROUND_HALF_UP);
                                }

                                Logger.exi(Logger.ljl, "GalleryViewModel-loadData-339-", "the mHWRatio is", mHWRatio.doubleValue());
                                Logger.exi(Logger.ljl, "GalleryViewModel-loadData-340-", "the mWHRatio is", mWHRatio.doubleValue());

                                GalleryInfoEntity galleryInfo = new GalleryInfoEntity().setBitMapHwRatio(mHWRatio.doubleValue()).setBitMapWhRatio(mWHRatio.doubleValue()).setImgName(imgName).setImgPath(path);
                                boolean isContinue = false;
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getDirPath().equals(pathFile.getAbsolutePath())) {
                                        list.get(i).getGalleryInfo().add(galleryInfo);
                                        isContinue = true;
                                    }
                                }
                                if (!isContinue) {
                                    CopyOnWriteArrayList<GalleryInfoEntity> galleryInfos = new CopyOnWriteArrayList<>();
                                    galleryInfos.add(galleryInfo);
                                    list.add(new AlbumInfoEntity().setAlbumName(pathFile.getName()).setDirPath(pathFile.getAbsolutePath()).setGalleryInfo(galleryInfos));
                                }

                                pathList.add(galleryInfo);
                                count++;
                            }
                        }
                        cursor.close();
                        if (pathFile != null) {
                            list.add(0, new AlbumInfoEntity().setAlbumName("全部照片").setDirPath(pathFile.getAbsolutePath()).setGalleryInfo(pathList).setAll(true));//将全部放在最前面
                        }

                        data.setList(list);
                        data.setAll(true);
                        emitter.onNext(pathList);
                    }

                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> applyLoadedList(dirPath, dir, (List<GalleryInfoEntity>) obj), e -> {
                });
    }

    /**
     * Sends the pick-page analytics report. Entry codes 11 and 12 use the event-only report calls.
     * All other codes attach template, label, the flag that is true only for code 10, and a page
     * name. For codes 3, 5, 1 and 15 the page name comes from the detail and collect flags, code
     * 14 has its own name, and any other code sends an empty name. isShow chooses the show report
     * over a click, and isChange chooses the change click over the plain click.
     */
    private void scReport(boolean isShow, boolean isChange) {
        boolean isHuaweiSkin = false;
        if (jumpEntrance == 12 || jumpEntrance == 11) {
            if (isShow) {
                SCEntryReportUtils.reportNullShow("ktChoicePageShow");
            } else {
                if (isChange) {
                    SCEntryReportUtils.reportNullClick("ktChoicePageChange");
                } else {
                    SCEntryReportUtils.reportNullClick("ktChoicePageClick");
                }
            }
        } else {
            if (jumpEntrance == 10) {
                isHuaweiSkin = true;
            }
            String pageName = "";
            if (jumpEntrance == 3 || jumpEntrance == 5 || jumpEntrance == 1 || jumpEntrance == 15) {
                if (detail) {
                    pageName = "详情页";
                } else if (collect) {
                    pageName = "收藏页";
                } else {
                    pageName = "模板页";
                }
            } else if (jumpEntrance == 14) {
                pageName = "首页修图页";
            }
            if (isShow) {
                //展示
                SCEntryReportUtils.reportCoreShow("PicChoicePageShow", templateName, templateId, labelId, isHuaweiSkin, pageName);
            } else {
                if (isChange) {
                    SCEntryReportUtils.reportPicChoicePageChangeClick("PicChoicePageChange", templateName, templateId, labelId, isHuaweiSkin, pageName);
                } else {
                    SCEntryReportUtils.reportCorePicChoicePageClick("PicChoicePageClick", templateName, templateId, labelId, isHuaweiSkin, pageName);
                }
            }
        }

    }

    public void initData(int position, String dirPath, String dir) {
        currentPosition.set(position);
        // The cap is 10 images past the starting position, so the page at that index can be loaded
        // before the full query finishes. For example, position 25 loads the first 35 images.
        loadData(10 + position, dirPath, dir);
    }

    @SuppressLint("CheckResult")
    public void insertEdit() {
        // Does nothing unless the pager holds an image at currentPosition.
        if (vPagerAdapter != null && vPagerAdapter.get() != null && vPagerAdapter.get().getData() != null && vPagerAdapter.get().getData().size() > currentPosition.get()) {
            if (jumpEntrance == 10) {
                UMengAgent.onEvent("editfinish_choice_goon");
            } else if (jumpEntrance == 5 || collect) {
                UMengAgent.onEvent("samestyle_detailclick_ps");
            } else if (jumpEntrance == 3) {
                UMengAgent.onEvent("load_detailclick_ps");
            }

            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_picchoiceclick");
            }


            if (jumpEntrance == 5) {
                UMengAgent.onEvent("samestyle_choicepic_click");
            }
            GalleryInfoEntity data = vPagerAdapter.get().getData().get(currentPosition.get());
            // The path must be non-empty and the file must still exist. Otherwise a toast is shown
            // and nothing opens.
            if (data != null && !TextUtils.isEmpty(data.getImgPath()) && AppUtils.existsFile(new File(data.getImgPath()))) {
                UMengAgent.onEvent("all_edit_choicepic_click");
                UMengAgent.onEvent("all_edit_choicepic_nopinclick");
                lubaning.set(true);
                // The hand-off runs 100 ms later on the static handler. If onDestroy runs first,
                // the callback is removed and nothing opens.
                handler.postDelayed(() -> {
                    openEditorByEntrance(data);
                }, 100);

            } else {
                ToastUitl.show("图片已损坏", 3);
            }
        }
    }


    /**
     * Stores the entry context in fields used by routing and reports. whichAddList goes into
     * matter, whichOperate into labelId, jumpWhere into jumpEntrance, and fromDetail into collect.
     * This must be called before insertEdit or scReport for their branches to apply.
     */
    public void insertReport(int whichTemplate, boolean whichAddList, int whichOperate, int jumpWhere, boolean fromDetail, boolean retouch, LabelSourceEntity labels) {
        this.templateId = whichTemplate;
        this.matter = whichAddList;
        this.labelId = whichOperate;
        this.jumpEntrance = jumpWhere;
        this.collect = fromDetail;
        this.retouch = retouch;
        this.labelSourceEntity = labels;
    }


    /**
     * Each call starts a new full query with fresh collections. The result is delivered to
     * applyPageList on the main thread, and errors are ignored.
     */
    public void loadAllData(String dirPath, String dir) {
        TempGalleryData data = new TempGalleryData();
        CopyOnWriteArrayList<AlbumInfoEntity> list = new CopyOnWriteArrayList<>();
        List<GalleryInfoEntity> pathList = new ArrayList<>();

        Observable.create(emitter -> queryImagesFromStore(dirPath, dir, list, pathList, data, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> applyPageList((List<GalleryInfoEntity>) obj), e -> {});
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isCreate = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    public void setEntity(EntranceEntity entrance) {
        this.entranceEntity = entrance;
    }

    public void setIsCartoonFinish(boolean cartoonFinish) {
        this.cartoonFinish = cartoonFinish;
    }

    public void setIsDetail(boolean Detail) {
        this.detail = Detail;
    }

    public void setIsVolcano(boolean vol) {
        this.volcano = vol;
    }

    public void setSourceEntity(SourceEntity entity) {
        this.sourceEntity = entity;
    }

    public void setTemplateName(String innerName) {
        this.templateName = innerName;
    }

    public void setTemplateType(int type) {
        this.templateType = type;
    }

    public void startCartoonDealPage(String path) {
        Bundle bundle = new Bundle();
        // Opens the cartoon processing screen with a fixed cartoon type string and template type
        // 10 attached to a new entrance entity that holds the path.
        RotationEntity.TopRotationListBean topRotationListBean = new RotationEntity.TopRotationListBean().setCartoonType("jpcartoon").setTemplateType(10);
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(path).setTopRotationListBean(topRotationListBean));
        startActivity(DealCartoonActivity.class, bundle);
        finish();
    }
}
