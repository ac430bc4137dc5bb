/*
 * Builds the device's photo album list in the background and stores it in the app's list cache
 * under "GALLERY_DATA". onCreate calls loadGallery, which runs scanGalleryImages on the IO
 * scheduler with two empty lists: one for per-folder albums and one for every kept image. If the
 * cache already holds a non-empty list, the scan is skipped and the cached list is emitted. The
 * result reaches the main thread at a subscriber that does nothing with it, so the lasting effect
 * of a scan is the cache write.
 */
package com.elvitec.picture.service;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GalleryService extends Service {

    /**
     * albumList receives one entry per folder, copyOnWriteArrayList receives every kept image, and
     * emit gets a single onNext per run with no onComplete.
     */
    private void scanGalleryImages(CopyOnWriteArrayList albumList, CopyOnWriteArrayList copyOnWriteArrayList, ObservableEmitter emit) throws Throwable {
        List<AlbumInfoEntity> albumInfoEntities = DataCacheUtils.loadListCache(getApplication(), "GALLERY_DATA");
        // A cached non-empty list is used as it stands, so no MediaStore query runs while that
        // cache entry holds data.
        if (albumInfoEntities != null && albumInfoEntities.size() > 0) {
            emit.onNext(albumInfoEntities);
            return;
        }
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DISPLAY_NAME
        };
        ContentResolver resolver = BaseApplication.getInstance().getContentResolver();
        //只查询jpg和png的图片
        Cursor cursor = resolver.query(mImageUri, projection,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
        if (cursor != null) {
            File lastFolder = null;
            while (cursor.moveToNext()) {
                //获取图片的路径
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                // Rows whose file does not decode as an image are skipped, and they join neither
                // an album nor the combined list.
                if (!isImageFile(path)) {
                    continue;
                }
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                //路径里会有文件名，所以要取出文件名的父路径才是文件夹的路径
                File parentFile = new File(path).getParentFile();
                Logger.exi(Logger.ljl,"GalleryViewModel-initGalleryData-117-","path=",path);
                GalleryInfoEntity galleryInfoEntity = new GalleryInfoEntity().setImgName(name).setImgPath(path);
                boolean isae = false;
                // The search walks every album comparing folder paths, and a match appends the
                // image to that album's list. The cost grows with images times albums.
                for (int i=0;i<albumList.size();i++){
                    if(((AlbumInfoEntity)albumList.get(i)).getDirPath().equals(parentFile.getAbsolutePath())){
                        ((AlbumInfoEntity)albumList.get(i)).getGalleryInfo().add(galleryInfoEntity);
                        isae=true;
                    }
                }
                if(!isae){
                    CopyOnWriteArrayList<GalleryInfoEntity> galleryInfoEntities=new CopyOnWriteArrayList<>();
                    galleryInfoEntities.add(galleryInfoEntity);
                    albumList.add(new AlbumInfoEntity()
                            .setAlbumName(parentFile.getName())
                            .setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(galleryInfoEntities));
                }
                copyOnWriteArrayList.add(galleryInfoEntity);
                lastFolder = parentFile;
            }
            // The combined entry is inserted at index 0 once every row is read, so it holds every
            // kept image. Its dirPath is the folder of the last kept image. With no kept image,
            // neither the combined entry nor the cache write happens.
            if (lastFolder != null) {
                albumList.add(0,new AlbumInfoEntity()
                        .setAlbumName("全部照片")
                        .setDirPath(lastFolder.getAbsolutePath()).setGalleryInfo(copyOnWriteArrayList));
                DataCacheUtils.saveListCache(getApplication(), albumList, "GALLERY_DATA");
            }
            cursor.close();
        }
        // albumList is emitted even when the cursor is null or every row was skipped; it is then
        // empty and nothing was cached.
        emit.onNext(albumList);
    }

    private void loadGallery() {
        // Fresh lists on each call mean every load starts with no albums; the emitter lambda
        // captures both lists.
        CopyOnWriteArrayList albumList=new CopyOnWriteArrayList();
        CopyOnWriteArrayList copyOnWriteArrayList=new CopyOnWriteArrayList();
        Observable.create(emitter -> {
            scanGalleryImages(albumList,copyOnWriteArrayList,emitter);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        loadGallery();
    }

    public BitmapFactory.Options options;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public static void startService(Context context) {
        context.startService(new Intent(context, GalleryService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, GalleryService.class));
    }

    /**
     * inJustDecodeBounds reads only the image header and allocates no pixels. Per BitmapFactory, a
     * failed decode sets outWidth to -1, so -1 means the file is not a decodable image. The
     * Options object is created on first use and then shared across calls.
     */
    public boolean isImageFile(String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }
}
