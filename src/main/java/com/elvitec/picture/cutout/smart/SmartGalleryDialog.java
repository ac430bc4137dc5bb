/*
 * Shows the device's images as albums in a full-width dialog anchored to the bottom of the screen.
 * A horizontal list of album names sits above a ViewPager2 with one page per album, and the list's
 * selection follows the pager. When the dialog is shown, loadData runs a MediaStore query on an io
 * thread and hands the albums to setData on the main thread. onDataLoaded then starts one more
 * pass that loads every JPEG and PNG without a limit. The stop flag, lastPosition and disposable
 * are shared by the loader, the pager callback and the dismiss handler.
 */
package com.elvitec.picture.cutout.smart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentPagerAdapter;
import com.elvitec.picture.databinding.SmartGalleryDialogBinding;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.SmartHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.factory.FragmentFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SmartGalleryDialog extends Dialog {
    private SmartGalleryDialogBinding binding;
    /**
     * Passed to the pager adapter, and checked by the close button to decide whether to log an
     * analytics event.
     */
    private int jumpEntrance;

    private SmartAdapter smartAdapter;
    private FragmentActivity context;
    private SmartGalleryFragmentPagerAdapter baseFragmentPagerAdapter;
    /**
     * Index of the header item that is currently marked selected, so the pager callback can clear
     * it before selecting the next one.
     */
    private int lastPosition = 0;
    /**
     * Stays true while the dialog is open; the cursor loop in loadData checks it on every row, so
     * dismissing sets it false and the scan stops.
     */
    public boolean stop = true;
    private boolean show;
    /**
     * Starts false so the first result triggers exactly one unlimited reload; onDataLoaded sets it
     * to true before starting that reload, which stops the chain.
     */
    private boolean loadAll;
    /**
     * Holds only the most recent load subscription; the second load replaces the first, and
     * dismissal disposes whichever one is stored.
     */
    private Disposable disposable;

    public SmartGalleryDialog(@NonNull FragmentActivity context, boolean show, int jumpEntrance) {
        super(context, R.style.Dialog_Fullscreen_d);
        this.context = context;
        this.show = show;
        this.jumpEntrance = jumpEntrance;
        // The same clear runs again in onDismissed, so the gallery fragment cache is cleared at
        // both ends of the dialog's life.
        FragmentFactory.clearGalleryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Together with setDimAmount(0f) below, this leaves the screen behind the dialog undimmed.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.smart_gallery_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0f);
        // Width and height changed on lp only take effect once they are written back here.
        window.setAttributes(lp);
        smartAdapter = new SmartAdapter(R.layout.item_smart_layout);
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headRcv.addItemDecoration(new SmartHorizontalItemDecoration(context));
        binding.headRcv.setLayoutManager(linearLayoutManager);
        binding.headRcv.setAdapter(smartAdapter);
        //相册中的提示
        binding.toastShow.setVisibility(show ? View.VISIBLE : View.GONE);
        baseFragmentPagerAdapter = new SmartGalleryFragmentPagerAdapter(context, jumpEntrance);
        binding.scroll.setAdapter(baseFragmentPagerAdapter);
        binding.scroll.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Called many times while a swipe is in progress: it clears the old selection,
                // marks the page under the scroll as selected, shows that album's name as the
                // title, and scrolls the header list to it. It assumes the header adapter already
                // holds an entry for every page index.
                smartAdapter.getData().get(lastPosition).setSelected(false);
                smartAdapter.getData().get(position).setSelected(true);
                binding.galleryHead.setText(smartAdapter.getData().get(position).getAlbumName());
                smartAdapter.notifyDataSetChanged();
                lastPosition = position;
                linearLayoutManager.smoothScrollToPosition(binding.headRcv, new RecyclerView.State(), position);
            }
        });
        smartAdapter.setOnItemClickListener(this::onItemClick);
        binding.dialogClose.setOnClickListener(this::onCloseClick);
        // Dismissing the dialog stops any scan that is still running and releases the fragments
        // and the immersion bar.
        setOnDismissListener(dialog -> onDismissed(dialog));
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The first pass is limited to 50 Camera images so the first page appears quickly;
                // onDataLoaded then starts the full pass.
                loadData(50, false);
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        binding.scroll.setCurrentItem(position);
    }

    private void onCloseClick(View v) {
        // Only this entrance value logs the close event; every other value dismisses the dialog
        // without logging.
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_picclose");
        }
        dismiss();
    }

    /**
     * One Options instance is shared by all calls and reused to avoid an allocation per file.
     */
    private static BitmapFactory.Options options;

    public static boolean isImageFile(String filePth) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        // Only the bounds are decoded, so no pixel memory is allocated. BitmapFactory reports
        // outWidth as -1 when the file cannot be decoded, so a file that is not a readable image
        // returns false.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePth, options);
        if (options.outWidth == -1) {
            return false;
        } else {
            return true;
        }
    }

    private void onDismissed(DialogInterface dialog) {
        // Setting this false ends the while loop in loadData at its next row check; dispose then
        // cancels the subscription so the result is not delivered.
        stop = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        FragmentFactory.clearGalleryFragment();
        // Errors from ImmersionBar.destroy are caught and printed, so dismissal itself cannot fail
        // here.
        try {
            if (context != null)
                ImmersionBar.destroy(context, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<AlbumInfoEntity> list;

    /**
     * Copies the albums so the sort does not change the emitter's list, then pushes the copy to
     * both the header adapter and the pager. A null result, or one with a null list, leaves the
     * current display unchanged.
     */
    private void setData(TempGalleryData tempGalleryData, boolean loadAll) {
        if (tempGalleryData == null || tempGalleryData.getList() == null) {
            return;
        }
        Logger.exi(Logger.ljl, "SmartGalleryDialog-setData-229-", loadAll);
        synchronized (lock) {
            List<AlbumInfoEntity> datas = tempGalleryData.getList();
            list = new ArrayList<>(datas);
            // Sorts ascending by each album's getSort value, so header index i and pager page i
            // refer to the same album.
            Collections.sort(list, (o1, o2) -> o1.getSort().compareTo(o2.getSort()));
            lastPosition = 0;
            if (list.size() > 0) {
                smartAdapter.setNewInstance(list);
                baseFragmentPagerAdapter.updateData(list);
            }
            // With two or more albums, page 1 is shown without animation and marked selected; with
            // exactly one album, page 0 stays current.
            if (list != null && list.size() > 1) {
                binding.scroll.setCurrentItem(1, false);
                lastPosition = 1;
                if (smartAdapter != null && smartAdapter.getData().size() > 1) {
                    smartAdapter.getData().get(1).setSelected(true);
                    smartAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * True when a contains word1 and b contains word2, or the other way round. b is not lowercased
     * in the first test but is in the second. For example, a "/x/qtcx" and b "/y/糖图相机" match
     * through the first test.
     */
    public boolean isEqual(String a, String b, String word1, String word2) {
        boolean b1 = a.toLowerCase().contains(word1) && b.contains(word2);
        boolean b2 = b.toLowerCase().contains(word1) && a.toLowerCase().contains(word2);
        return b1 || b2;
    }

    private final Object lock = new Object();

    /**
     * num caps how many decodable images the limited pass accepts; when loadAll is true the cap is
     * ignored. The local lists are built entirely on the io thread before they are emitted.
     */
    public void loadData(int num, boolean loadAll) {
        Logger.exi(Logger.ljl, "SmartGalleryDialog-loadData-173-", "all is", loadAll);
        TempGalleryData tempGalleryData = new TempGalleryData();
        CopyOnWriteArrayList<AlbumInfoEntity> albumInfoEntities = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<GalleryInfoEntity> allCopyOnWriteList = new CopyOnWriteArrayList<>();
        List<GalleryInfoEntity> newList = new ArrayList<>();
        // The query runs on Schedulers.io() and the result is delivered on the main thread; the
        // error consumer is empty, so a failed query shows nothing.
        disposable = Observable.create(new ObservableOnSubscribe<TempGalleryData>() {
                    @Override
                    public void subscribe(ObservableEmitter<TempGalleryData> emitter) throws Throwable {
                        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        String[] selection = {
                                MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA,
                                MediaStore.Images.ImageColumns.SIZE,
                                MediaStore.Images.ImageColumns.DISPLAY_NAME
                        };
                        Cursor mCursor = null;
                        int imageNum = 0;
                        File firstFile = null;
                        // The limited pass reads only the "Camera" bucket, while the full pass
                        // reads every JPEG and PNG. Both are ordered by date modified, newest
                        // first.
                        if (!loadAll) {
                            mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, selection,
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                                    new String[]{"Camera"},
                                    MediaStore.Images.Media.DATE_MODIFIED + " desc");
                        } else {
                            mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, selection,
                                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                                    new String[]{"image/jpeg", "image/png"},
                                    MediaStore.Images.Media.DATE_MODIFIED + " desc");
                        }
                        if (mCursor != null) {
                            // The loop ends at the last row, or as soon as dismissal sets stop to
                            // false.
                            while (mCursor.moveToNext() && stop) {
                                // For example, with num 50 and loadAll false, the 51st row is not
                                // read and the loop breaks.
                                if (imageNum < num || loadAll) {//未加载全部时限制加载数量
                                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                                    // Files that cannot be decoded are skipped and do not count
                                    // toward imageNum.
                                    if (!isImageFile(path)) {
                                        continue;
                                    }
                                    File pathFile = new File(path);
                                    String displayName = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                                    Logger.exi(Logger.ljl, "GalleryViewModel-loadData-219-", "displayName", displayName);
                                    boolean flag = false;
                                    File parentFile = new File(path).getParentFile();
                                    firstFile = parentFile;
                                    GalleryInfoEntity galleryInfoEntity = new GalleryInfoEntity().setImgName(displayName).setImgPath(path);
                                    // An image is added to every existing album whose folder
                                    // matches. A match is either a case-insensitive equal path or
                                    // one of the three alias pairs, so differently named folders
                                    // for the same album are merged.
                                    for (int j = 0; j < albumInfoEntities.size(); j++) {
                                        //同一相册的不同文件夹合并，图片加入每个匹配的相册
                                        if (isEqual(albumInfoEntities.get(j).getDirPath(), parentFile.getAbsolutePath(), "qtcx", "糖图相机")
                                                || isEqual(albumInfoEntities.get(j).getDirPath(), parentFile.getAbsolutePath(), "屏幕截图", "screenshot")
                                                || isEqual(albumInfoEntities.get(j).getDirPath(), parentFile.getAbsolutePath(), "个人收藏", "favorite")
                                                || albumInfoEntities.get(j).getDirPath().toLowerCase().equals(parentFile.getAbsolutePath().toLowerCase())) {
                                            flag = true;
                                            albumInfoEntities.get(j).getGalleryInfo().add(galleryInfoEntity);
                                        }
                                    }
                                    // When no album matched, a new album is created for the
                                    // folder. It is named after the folder in lowercase, or 糖图相机
                                    // when that name contains qtcx.
                                    if (!flag) {
                                        //如果没有找到对应的
                                        CopyOnWriteArrayList<GalleryInfoEntity> list = new CopyOnWriteArrayList<GalleryInfoEntity>();
                                        list.add(galleryInfoEntity);
                                        albumInfoEntities.add(new AlbumInfoEntity().setAlbumName(parentFile.getName().toLowerCase().contains("qtcx") ? "糖图相机" : parentFile.getName().toLowerCase()).setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(list));
                                    }
                                    // Images modified at or after DateUtil.getStatetime() are also
                                    // collected for the 最近图片 album.
                                    if (pathFile.lastModified() >= DateUtil.getStatetime()) {
                                        newList.add(galleryInfoEntity);
                                    }
                                    allCopyOnWriteList.add(galleryInfoEntity);
                                    imageNum++;
                                } else {
                                    break;
                                }
                            }
                            mCursor.close();
                            // firstFile is set only when at least one image was accepted. It holds
                            // the parent folder of the last accepted image, which the two summary
                            // albums use as their dirPath.
                            if (firstFile != null) {
                                // The 全部图片 album is inserted at index 0 and holds every accepted
                                // image; 最近图片 is appended only when it is not empty.
                                albumInfoEntities.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(firstFile.getAbsolutePath()).setGalleryInfo(allCopyOnWriteList).setAll(true));
                                if (newList.size() > 0) {
                                    albumInfoEntities.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(firstFile.getAbsolutePath()).setGalleryInfo(newList).setAll(true));
                                }
                                tempGalleryData.setList(albumInfoEntities);
                                tempGalleryData.setAll(true);
                            }
                            // The result is emitted even when no image was accepted; its list then
                            // stays unset, and setData ignores it if that list is null.
                            emitter.onNext(tempGalleryData);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, throwable -> {

                });
    }

    /**
     * This uses the field loadAll, not the load's own flag. The first result is applied, then the
     * single unlimited pass starts. The second result is only applied, because the field is
     * already true by then.
     */
    private void onDataLoaded(TempGalleryData temp) throws Throwable {
        setData(temp, loadAll);
        if (!loadAll) {
            loadAll = true;
            loadData(0, true);
        }
    }
}
