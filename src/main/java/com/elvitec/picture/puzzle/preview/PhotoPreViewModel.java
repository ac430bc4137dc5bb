/*
 * Drives the preview screen. It queries the device image store on an IO thread, groups the rows
 * into albums and feeds them to the pager, while a separate picked list is shown in a horizontal
 * strip. Loading runs in two passes: initData calls loadData for a short prefix that reaches the
 * starting position, and that result triggers loadAllData for the full set, which also sets the
 * title count. picker and delete keep pickSize equal to the picked adapter's size and post each
 * change on the default EventBus. onResume prunes picked items whose files have vanished.
 */
package com.elvitec.picture.puzzle.preview;

import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class PhotoPreViewModel extends BaseViewModel {
    //标题栏点击事件
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // The activity observes finish and, on this event, sets its result and closes.
            finish.postValue(true);
            UMengAgent.onEvent("puzzle_choicepic_xqback");
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });
    /**
     * Starts with a null list, so the pager shows zero pages until the first load returns.
     */
    public ObservableField<MyImageAdapter> vPagerAdapter = new ObservableField<>(new MyImageAdapter(getApplication(), null));
    /**
     * Picker列表
     */
    public ObservableField<LinearLayoutManager> pickManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    /**
     * The view model is passed in so that each picked row's binding can reference it.
     */
    public ObservableField<PreviewPickerAdapter> pickAdapter = new ObservableField<>(new PreviewPickerAdapter(R.layout.item_preview_picker, this));
    public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(getApplication()));
    /**
     * 当前位置
     */
    public ObservableField<Integer> currentPosition = new ObservableField<>(0);

    /**
     * Receives a copy of currentPosition once the partial list is on the pager; nothing else in
     * this class writes it.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    /**
     * 标题栏的总数
     */
    public ObservableField<Integer> titleCount = new ObservableField<>(-1);
    //标题栏文字
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * SingleLiveEvent, so each posted close is delivered once to the observer.
     */
    public SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();
    public ObservableField<ViewPager.OnPageChangeListener> vPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // This is the page index that picker reads to choose which image to add.
            currentPosition.set(position);
            if (titleCount.get() != -1) {
                // Example: selecting page index 4 of 120 images shows "5/120".
                title.set(position + 1 + "/" + titleCount.get());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    });
    //已选中的数量
    public ObservableField<Integer> pickSize = new ObservableField<>(0);

    public PhotoPreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Full-load worker run inside loadAllData's observable. It reads every matching row, groups
     * images by parent directory into temp, collects all of them in temp1, caches the album list
     * and emits temp1 once. Unlike loadData, it has no count limit.
     */
    private void loadAlbumsFromMediaStore(String selectedDirPath, String albumId, CopyOnWriteArrayList<AlbumInfoEntity> temp,
                                          List<GalleryInfoEntity> temp1, TempGalleryData tempGalleryData, ObservableEmitter<List<GalleryInfoEntity>> emitter) throws Throwable {
        Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String select_args[] = new String[]{selectedDirPath};
        Cursor cursor;
        String[] mProjection = new String[]{MediaStore.Images.Media._ID,  //id
                MediaStore.Images.Media.DATA,  //路径
                MediaStore.Images.Media.SIZE,  //大小
                MediaStore.Images.Media.DISPLAY_NAME  //名字
        };
        // "0" selects by bucket id using albumId. Otherwise, a value containing either
        // all-pictures label queries every JPEG or PNG, and any other value is matched against the
        // bucket display name. All branches sort by newest modification first.
        if (selectedDirPath.equals("0")) {
            cursor = BaseApplication.getInstance()
                    .getContentResolver()
                    .query(mImgUri, mProjection,
                            MediaStore.Images.Media.BUCKET_ID + "=?",
                            new String[]{albumId},
                            MediaStore.Images.Media.DATE_MODIFIED + " desc"
                    );
        } else {
            if (selectedDirPath.contains("所有图片") || selectedDirPath.contains("全部图片")) {
                cursor = BaseApplication.getInstance()
                        .getContentResolver()
                        .query(mImgUri, mProjection,
                                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                                new String[]{"image/jpeg", "image/png"},
                                MediaStore.Images.Media.DATE_MODIFIED + " desc"
                        );
            } else {
                cursor = BaseApplication.getInstance()
                        .getContentResolver()
                        .query(mImgUri, mProjection,
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                                select_args,
                                MediaStore.Images.Media.DATE_MODIFIED + " desc"
                        );
            }
        }
        File fileAll = null;
        if (cursor != null) {
            try {

            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Rows whose file cannot be decoded are skipped and never reach any album.
                if (!isImageFile(path)) {
                    continue;
                }
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                File parentFile = new File(path).getParentFile();
                fileAll = parentFile;
                GalleryInfoEntity model = new GalleryInfoEntity().setImgName(name).setImgPath(path);
                boolean flag = false;
                // A linear scan per image, so grouping costs images times albums. A match appends
                // the image to that album; otherwise a new one-image album is appended.
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).getDirPath().equals(parentFile.getAbsolutePath())) {
                        temp.get(i).getGalleryInfo().add(model);
                        flag = true;
                    }
                }
                if (!flag) {
                    CopyOnWriteArrayList<GalleryInfoEntity> model1 = new CopyOnWriteArrayList<>();
                    model1.add(model);
                    temp.add(new AlbumInfoEntity().setAlbumName(parentFile.getName())
                            .setDirPath(parentFile.getAbsolutePath())
                            .setGalleryInfo(model1));
                }
                temp1.add(model);
            }
            // The combined album goes first. It holds the same temp1 list object that is emitted,
            // and it takes the directory of the last image read.
            temp.add(0, new AlbumInfoEntity().setAlbumName("全部照片")
                    .setDirPath(fileAll.getAbsolutePath())
                    .setGalleryInfo(temp1)
                    .setAll(true)
            );
            DataCacheUtils.saveListCache(getApplication(), temp, "GALLERY_DATA");
            tempGalleryData.setList(temp);
            tempGalleryData.setAll(true);

            emitter.onNext(temp1);
            } finally {
                // Closed in finally, so the cursor is released even when grouping throws.
                cursor.close();
            }
        }
    }

    /**
     * Runs on the main thread with the full list. It replaces the pager contents, records the real
     * count and rewrites the title from the current position.
     */
    private void updatePagerList(List list) throws Throwable {
        vPagerAdapter.get().setList(list);
        titleCount.set(list.size());
        if (titleCount.get() != -1) {
            title.set(currentPosition.get() + 1 + "/" + titleCount.get());
        }
    }

    /**
     * Runs on the main thread with the partial list from loadData. The title is left untouched
     * because titleCount is still -1, and the full load starts only after this prefix is shown.
     */
    private void setPagerListAndLoadAll(String selectedDirPath, String albumId, List pagerList) throws Throwable {
        this.vPagerAdapter.get().setList(pagerList);
        currentIndex.set(currentPosition.get());
        loadAllData(selectedDirPath, albumId);
    }

    /**
     * Decodes only the image bounds, not the pixels. BitmapFactory sets outWidth to -1 when the
     * file cannot be decoded, so that value means the file is not an image.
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
     * 记录删除的图片，临时容器，等待恢复时处理
     */
    private List<GalleryInfoEntity> deleteList = new ArrayList<>();

    /**
     * Created on first use and then shared by every isImageFile call across all instances.
     */
    private static BitmapFactory.Options options;

    /**
     * 移除已选中但图片文件已不存在的数据
     */
    private void resumeDeletePicture() {
        // Missing files are collected first and deleted afterwards, so the adapter's list is not
        // changed while it is being walked.
        if (pickAdapter != null && pickAdapter.get().getData() != null && pickAdapter.get().getData().size() > 0) {
            List<GalleryInfoEntity> list = pickAdapter.get().getData();
            for (int i = 0; i < list.size(); i++) {
                if (!AppUtils.existsFile(new File(list.get(i).getImgPath()))) {
                    deleteList.add(list.get(i));
                }
            }
        }
        if (deleteList.size() > 0) {
            for (int i = 0; i < deleteList.size(); i++) {
                // The index passed here is the item's position within deleteList.
                delete(deleteList.get(i), i);
            }
        }
        // Cleared so that a later resume starts from an empty list.
        deleteList.clear();
    }

    /**
     * 删除逻辑
     *
     * @param data
     * @param position
     */
    public void delete(GalleryInfoEntity data, int position) {
        // Removes the item from the strip, resyncs pickSize, then posts a DELETE_PUZZLE_PICKER
        // message carrying the item and the given position.
        pickAdapter.get().remove(data);
        pickAdapter.get().notifyDataSetChanged();
        pickSize.set(pickAdapter.get().getData().size());
        EventBus.getDefault().post(new MessageEvent("DELETE_PUZZLE_PICKER", data, position));
    }

    /**
     * position is the page index to open, and pickerData may be null, which gives zero picked
     * items. displayName and displayId become selectedDirPath and albumId for the queries.
     */
    public void initData(List<GalleryInfoEntity> pickerData, int position, int size, String displayName, String displayId) {
        currentPosition.set(position);
        if (pickerData == null) {
            pickSize.set(0);
        } else {
            pickSize.set(pickerData.size());
        }
        pickAdapter.get().setNewInstance(pickerData);
        // Only position + 10 images are read first; opening at index 3, for example, loads 13, so
        // the starting page exists before the full scan finishes.
        loadData(position + 10, displayName, displayId);
    }

    /**
     * Time of the last accepted insertEdit, used for the one-second throttle.
     */
    private long time;
    private EntranceEntity entranceEntity;

    public void insertEdit() {
        // Analytics are sent before the throttles, so suppressed taps are still counted.
        SCEntryReportUtils.reporptptChoicePageClick("ptChoicePageClicka", pickSize.get());
        UMengAgent.onEvent("puzzle_choicepic_xqpin");
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_beginpuzzle_click");
        }
        if (AppUtils.isFastClick()) {
            return;
        }
        // Example: with taps at 0 ms and 800 ms, the second returns here, while a tap at 1200 ms
        // proceeds.
        if ((System.currentTimeMillis() - time) <= 1000) {
            return;
        }
        time = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        // The edit screen receives the picked list under PUZZLE_DATA and the entrance entity under
        // ENTRANCE_KEY.
        bundle.putSerializable("PUZZLE_DATA", (Serializable) pickAdapter.get().getData());
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PuzzleEditActivity.class, bundle);
    }

    /**
     * Set by insertReport before initData runs, and read only by insertEdit.
     */
    private int jumpEntrance;

    public void insertReport(int entrance) {
        jumpEntrance = entrance;
    }

    /**
     * 加载全部图片
     */
    public void loadAllData(String selectedDirPath, String albumId) {
        // These containers are fresh on each call, so repeated loads never accumulate albums.
        final TempGalleryData tempGalleryData = new TempGalleryData();
        final CopyOnWriteArrayList<AlbumInfoEntity> temp = new CopyOnWriteArrayList<>();
        final List<GalleryInfoEntity> temp1 = new ArrayList<>();
        // Subscribed on the IO scheduler and observed on the main thread, so the query runs off
        // the UI thread and updatePagerList touches the fields on the main thread. An error ends
        // the load without changing the pager.
        Observable.create((ObservableOnSubscribe<List<GalleryInfoEntity>>) emitter ->
                loadAlbumsFromMediaStore(selectedDirPath, albumId, temp, temp1, tempGalleryData, emitter)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagerList -> updatePagerList(pagerList), throwable -> {

                });
    }

    /**
     * 加载数据
     *
     * @param needNum 需要加载的数量
     */
    public void loadData(int needNum, String selectedDirPath, String albumId) {

        final TempGalleryData tempGalleryData = new TempGalleryData();
        final CopyOnWriteArrayList<AlbumInfoEntity> temp = new CopyOnWriteArrayList<>();
        final CopyOnWriteArrayList<GalleryInfoEntity> temp1 = new CopyOnWriteArrayList<>();
        Observable.create((ObservableOnSubscribe<List<GalleryInfoEntity>>) emitter -> {
            Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String select_args[] = new String[]{selectedDirPath};
            Cursor cursor;
            String[] mProjection = new String[]{MediaStore.Images.Media._ID,  //id
                    MediaStore.Images.Media.DATA,  //路径
                    MediaStore.Images.Media.SIZE,  //大小
                    MediaStore.Images.Media.DISPLAY_NAME  //名字
            };
            if (selectedDirPath.equals("0")) {
                cursor = BaseApplication.getInstance()
                        .getContentResolver()
                        .query(mImgUri, mProjection,
                                MediaStore.Images.Media.BUCKET_ID + "=?",
                                new String[]{albumId},
                                MediaStore.Images.Media.DATE_MODIFIED + " desc"
                        );
            } else {
                if (selectedDirPath.contains("所有图片") || selectedDirPath.contains("全部图片")) {
                    cursor = BaseApplication.getInstance()
                            .getContentResolver()
                            .query(mImgUri, mProjection,
                                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                                    new String[]{"image/jpeg", "image/png"},
                                    MediaStore.Images.Media.DATE_MODIFIED + " desc"
                            );
                } else {
                    cursor = BaseApplication.getInstance()
                            .getContentResolver()
                            .query(mImgUri, mProjection,
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                                    select_args,
                                    MediaStore.Images.Media.DATE_MODIFIED + " desc"
                            );
                }
            }
            File fileAll = null;
            // A null cursor emits nothing, so neither setPagerListAndLoadAll nor the full load
            // runs.
            if (cursor != null) {
                try {
                int num = 0;
                // The count rises only for rows that pass isImageFile, so needNum valid images are
                // read unless the cursor runs out first.
                while (cursor.moveToNext() && num < needNum) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (!isImageFile(path)) {
                        continue;
                    }
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    File parentFile = new File(path).getParentFile();
                    fileAll = parentFile;
                    GalleryInfoEntity model = new GalleryInfoEntity().setImgName(name).setImgPath(path);
                    boolean flag = false;
                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getDirPath().equals(parentFile.getAbsolutePath())) {
                            temp.get(i).getGalleryInfo().add(model);
                            flag = true;
                        }
                    }
                    if (!flag) {
                        CopyOnWriteArrayList<GalleryInfoEntity> model1 = new CopyOnWriteArrayList<>();
                        model1.add(model);
                        temp.add(new AlbumInfoEntity().setAlbumName(parentFile.getName())
                                .setDirPath(parentFile.getAbsolutePath())
                                .setGalleryInfo(model1));
                    }
                    temp1.add(model);
                    num++;
                }
                // Skipped when no image was read, so an empty result emits an empty list with no
                // combined album.
                if (fileAll != null) {
                    temp.add(0, new AlbumInfoEntity().setAlbumName("全部照片")
                            .setDirPath(fileAll.getAbsolutePath())
                            .setGalleryInfo(temp1)
                            .setAll(true)
                    );
                }
                tempGalleryData.setList(temp);
                tempGalleryData.setAll(true);

                // Emitted once; the subscriber sets the pager and then starts loadAllData with the
                // same arguments.
                emitter.onNext(temp1);
                } finally {
                    cursor.close();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagerList -> setPagerListAndLoadAll(selectedDirPath, albumId, pagerList), throwable -> {

                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
//选中界面排列方向
        pickManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.exi(Logger.ljl, "PhotoPreViewModel-onPause-423-", "onPause", System.currentTimeMillis());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.exi(Logger.ljl, "PhotoPreViewModel-onStop-423-", "onPause", System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复时删除图片
        resumeDeletePicture();
    }

    /**
     * 加入选中数据
     */
    public void picker() {
        // With 9 already picked, the toast shows and nothing is added.
        if (pickSize.get() >= 9) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_check_picture_max), 3);
            return;
        }
        UMengAgent.onEvent("all_edit_choicepic_click");
        UMengAgent.onEvent("puzzle_choicepic_xqchoice");
        List<GalleryInfoEntity> data = vPagerAdapter.get().getData();
        // A null list, or a position past its end, makes the tap do nothing.
        if (data != null && data.size() > currentPosition.get()) {
            GalleryInfoEntity galleryInfoEntity = data.get(currentPosition.get());
            // A file deleted since the query is refused with a toast instead of being added.
            if (!AppUtils.existsFile(new File(galleryInfoEntity.getImgPath()))) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_picture_is_empty), 3);
                return;
            }
            // No duplicate check is made here, so the same image can be appended more than once.
            pickAdapter.get().addData(galleryInfoEntity);
            pickSize.set(pickAdapter.get().getData().size());
            // The event carries the pager position, not the position in the picked strip.
            EventBus.getDefault().post(new MessageEvent("ADD_PUZZLE_PICKER", galleryInfoEntity, currentPosition.get()));
        }
    }

    public void setEntity(EntranceEntity entranceKey) {
        // Stored so that insertEdit can forward it under ENTRANCE_KEY.
        this.entranceEntity = entranceKey;
    }
}
