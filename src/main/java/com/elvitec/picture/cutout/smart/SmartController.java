/*
 * Runs person segmentation on a photo and reports the outcome through a SmartListener. rotaImage
 * checks the EXIF orientation and, when it is not zero, writes a Glide-loaded copy to a fixed temp
 * file. It then passes either that copy or the original file to startCompressBitmap, which shrinks
 * the image into the cutout cache. startRequestOnBackground sends the compressed file to
 * BaiduApi.person_partition, decodes the base64 foreground, crops it to the union of the person
 * boxes and saves both the full and the cropped PNG. The shared instance keeps changePath, angle,
 * the request Disposable and a timestamp used in file names across calls, so overlapping runs
 * share that state.
 */
package com.elvitec.picture.cutout.smart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;

import com.seldeno.next.common.commonutils.LogUtils;
import com.zentetix.framework.BaseApplication;
import com.google.gson.Gson;
import com.elvitec.baiduai.BaiduAiTestActivity;
import com.elvitec.baiduai.BaiduApi;
import com.elvitec.baiduai.BaseObserver;
import com.elvitec.baiduai.CacheUtil;
import com.elvitec.baiduai.PersonPartitionEntity;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.report.union.UIUtil;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 智能抠图 百度api
 */
public class SmartController {
    /**
     * Created eagerly when the class loads. The constructor is public, so other instances can
     * exist, each with its own state and timestamp.
     */
    private static volatile SmartController smartController = new SmartController();
    /**
     * Subscription of the most recent segmentation request, stored in onSubscribe and used only by
     * cancel.
     */
    private Disposable disposable;

    public SmartController() {
    }

    public static SmartController getInstance() {
        return smartController;
    }

    /**
     * On the rotaImage path smartStart fires twice: once in rotaImage and once in
     * startCompressBitmap. smartError always receives the path that was being worked on at that
     * stage, which may be the compressed file rather than the original photo.
     */
    public interface SmartListener {
        void smartStart();
        void smartSuccess(PersonPartitionResult personPartitionResult);
        void smartError(String path);
    }
    /**
     * EXIF degree found by the latest rotaImage call. It is written from an io thread.
     */
    public int angle;
    /**
     * Set to the rotated temp file path after a successful save, and cleared at the start of every
     * startCompressBitmap. This makes it non-null only between a rotation and the next
     * compression.
     */
    public String changePath;

    /**
     * Reports start, then does its EXIF and Glide work inside an io-scheduled Observable. The
     * subscriber then calls startCompressBitmap with the rotated copy when changePath is set, or
     * with the original path otherwise.
     */
    public void rotaImage(Context targetContext, String path, SmartListener listener) {
        if (listener != null) {
            listener.smartStart();
        }

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                Boolean success = false;
                Boolean change = true;
                angle = getImageDegree(path);
                // Zero covers normal orientation, the flip and transpose values, and unreadable
                // files. These go on with no temp file written, so changePath keeps its cleared
                // value and the original path is compressed.
                if (angle == 0) {
                    observableEmitter.onNext(change);
                    observableEmitter.onComplete();
                    return;
                }
                Bitmap newBitmap = null;
                try {
                    // A blocking get is acceptable here because subscribe runs on Schedulers.io().
                    // The bitmap is scaled and cropped to fill 1080 by 1920 and is written as
                    // returned.
                    newBitmap = Glide.with(BaseApplication.getInstance().getApplicationContext())
                            .load(path)
                            .asBitmap()
                            .centerCrop()
                            .into(1080, 1920)
                            .get();
                    // saveRotaBitmap recycles newBitmap in its own finally. The isRecycled check
                    // in the finally below stops a second recycle.
                    if (saveRotaBitmap(newBitmap, targetContext)) {
                        changePath = getRotaBitmapPath(targetContext);

                        observableEmitter.onNext(change);
                    } else {
                        observableEmitter.onNext(success);
                    }
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    // A failed load still emits a value rather than an error, so the subscriber
                    // goes on to compress the original file.
                    observableEmitter.onNext(success);
                    observableEmitter.onComplete();
                } finally {
                    if (newBitmap != null && !newBitmap.isRecycled()) {
                        newBitmap.recycle();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .timeout(15, TimeUnit.SECONDS, new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        if (listener != null) {
                            listener.smartError(path);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override public void onNext(Boolean result) {
                        super.onNext(result);
                        // Both outcomes lead to compression. The file is chosen only by
                        // changePath: the rotated copy when it was saved, otherwise the original
                        // path.
                        if (result) {
                            if (!TextUtils.isEmpty(changePath)) {
                                startCompressBitmap(targetContext, getRotaBitmapPath(targetContext), listener);
                            } else {
                                startCompressBitmap(targetContext, path, listener);
                            }
                        } else {
                            if (!TextUtils.isEmpty(changePath)) {
                                startCompressBitmap(targetContext, getRotaBitmapPath(targetContext), listener);
                            } else {
                                startCompressBitmap(targetContext, path, listener);
                            }
                        }
                    }

                    @Override public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (listener != null) {
                            listener.smartError(path);
                        }
                    }
                });
    }

    /**
     * Maps the EXIF orientation tag to degrees. For example, ORIENTATION_ROTATE_270 gives 270.
     * Every other value, including a missing tag read as ORIENTATION_NORMAL, and any IOException
     * give 0.
     */
    private int getImageDegree(String imagePath) {
        int result = 0;
        try {
            int orientation = new ExifInterface(imagePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    result = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    result = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    result = 270;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stops only the latest segmentation request. Rotation and compression already under way go on
     * and can still start a new request.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Fixed when the instance is created. Because getInstance returns one object, every run writes
     * the same two output names and overwrites the previous results.
     */
    private String mTimestamp = System.currentTimeMillis() + "";
    /**
     * Compresses the image into the cutout cache folder with 1500 as both the pixel and size
     * limit. On success it starts the segmentation request with the compressed file; on failure it
     * reports smartError with the input path.
     */
    public void startCompressBitmap(Context context, String path, SmartListener smartListener) {
        // Cleared first so that a later rotaImage with no rotation does not reuse an old temp
        // file.
        changePath = null;
        if (smartListener != null) {
            smartListener.smartStart();
        }
        final String saveFolder = CacheUtil.getCutoutCacheFolder(context).getAbsolutePath();
        EasyImgCompress
                .withSinglePic(context, path)
                .maxPx(1500)
                .maxSize(1500)
                .cacheDir(saveFolder)
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override public void onStart() {
                        File f = new File(path);
                        if (f.exists()) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds reads only the header, so the dimensions are
                            // logged without loading pixels into memory.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);

                            LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] "
                                    + "压缩图片 start:%s,"
                                    +"length=%s,width=%s,height=%s"
                                    + f.getAbsolutePath()
                                    + "-------file.length()---------"
                                    + f.length()
                                    + "---------outWidth-------"
                                    + options.outWidth
                                    + "-------outHeight---------"
                                    + options.outHeight);
                        }
                    }

                    @Override public void onSuccess(File file) {
                        if (file != null && file.exists()) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            LogUtils.d("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] "
                                    + "压缩图片 onSuccess:%s,"
                                    +"length=%s,width=%s,height=%s"
                                    +"-------getAbsolutePath---------"
                                    + file.getAbsolutePath()
                                    +"-------length---------"
                                    + file.length()
                                    + "-------outWidth---------"
                                    + options.outWidth
                                    + "-------outHeight---------"
                                    + options.outHeight
                            );
                            // The compressed file, not the original photo, is what is uploaded and
                            // later reported as the original.
                            startRequestOnBackground(context, file.getAbsolutePath(), smartListener);
                        } else {
                            // In this branch only a log entry is written; the listener gets
                            // neither success nor error.
                            LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] "
                                    + "压缩图片 onSuccess:文件不存在");
                        }
                    }

                    @Override public void onError(String message) {
                        if (smartListener != null) {
                            smartListener.smartError(path);
                        }
                        LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] "
                                + "压缩图片 onError:%s",message);
                    }
                })
                .start();
    }

    /**
     * Performs the network call, parsing and checks on an io thread, emitting either the parsed
     * entity or an error. The subscriber then crops, saves and reports.
     */
    private void startRequestOnBackground(Context context, final String path, SmartListener smartListener) {
        Observable.create(new ObservableOnSubscribe<PersonPartitionEntity>() {
            @Override public void subscribe(ObservableEmitter<PersonPartitionEntity> observableEmitter) {
                // Blocking call, allowed because subscribe runs on Schedulers.io(). A null or
                // empty reply becomes a NetworkException.
                String result = BaiduApi.person_partition(path);
                if (TextUtils.isEmpty(result)) {
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(new BaiduAiTestActivity.NetworkException("result is null"));
                    }
                } else if (context == null) {
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(new BaiduAiTestActivity.OtherException("context is null"));
                    }
                } else {
                    PersonPartitionEntity personPartitionEntity = new Gson().fromJson(result, PersonPartitionEntity.class);
                    if (personPartitionEntity == null) {
                        if (!observableEmitter.isDisposed()) {
                            observableEmitter.onError(new BaiduAiTestActivity.NetworkException("personPartitionEntity is null"));
                        }
                    } else {
                        if (!observableEmitter.isDisposed()) {
                            observableEmitter.onNext(personPartitionEntity);
                        }
                    }
                }
                // The RxJava 2 create emitter reports itself disposed after onError, so onComplete
                // is skipped on the error branches.
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .timeout(15, TimeUnit.SECONDS, new Observable<PersonPartitionEntity>() {
                    @Override
                    protected void subscribeActual(Observer<? super PersonPartitionEntity> observer) {
                        if (smartListener != null) {
                            smartListener.smartError(path);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<PersonPartitionEntity>() {
                    @Override public void onSubscribe(Disposable d) {
                        // Each new request replaces the stored subscription, so cancel reaches
                        // only the newest one.
                        disposable = d;
                    }

                    @Override public void onNext(PersonPartitionEntity personPartitionEntity) {
                        try {
                            // Needs at least one person and a non-null first entry. Later null
                            // entries throw in the loop and reach the outer catch, which reports
                            // smartError.
                            if (personPartitionEntity.getPerson_num() != 0
                                    && personPartitionEntity.getPerson_info() != null
                                    && personPartitionEntity.getPerson_info()[0] != null) {
                                String base64Result = personPartitionEntity.getForeground();
                                if (TextUtils.isEmpty(base64Result)) {
                                    if (smartListener != null) {
                                        smartListener.smartError(path);
                                    }
                                    return;
                                }
                                // union of all detected person boxes
                                Rect crop = new Rect();
                                for (PersonPartitionEntity.PersonInfo person_info : personPartitionEntity.getPerson_info()) {
                                    if (crop.isEmpty()) {
                                        // Coordinates are truncated to int. For example, boxes
                                        // (left 10, top 20, 100×50) and (left 60, top 5, 80×30)
                                        // give (10,20,110,70) and then (10,5,140,70). isEmpty is
                                        // also true for a zero-width or zero-height box, so the
                                        // next box replaces such a box instead of merging with it.
                                        crop.set((int)person_info.getLeft(),
                                                (int)person_info.getTop(),
                                                (int)(person_info.getLeft() + person_info.getWidth()),
                                                (int)(person_info.getTop() + person_info.getHeight()));
                                    } else {
                                        crop.set(Math.min(crop.left, (int)person_info.getLeft()),
                                                Math.min(crop.top, (int)person_info.getTop()),
                                                Math.max(crop.right,(int)(person_info.getLeft() + person_info.getWidth())),
                                                Math.max(crop.bottom, (int)(person_info.getTop() + person_info.getHeight())));
                                    }
                                }
                                Bitmap bitmap = null;
                                Bitmap cropBitmap = null;
                                try {
                                    bitmap = base64ToImage(base64Result);
                                    // Width and height are clamped at the right and bottom edges.
                                    // With a 120-wide image and crop 10..140, the width becomes
                                    // min(130, 110) = 110. A negative left or top, or a null
                                    // decode result, throws and is reported through the catch
                                    // below.
                                    cropBitmap = Bitmap.createBitmap(bitmap,
                                            crop.left, crop.top,
                                            Math.min(crop.right - crop.left, bitmap.getWidth() - crop.left),
                                            Math.min(crop.bottom - crop.top, bitmap.getHeight() - crop.top));
                                    // A box over the whole picture gives the picture itself back,
                                    // which saveBigBitmap would recycle before the crop is saved.
                                    if (cropBitmap == bitmap) {
                                        cropBitmap = bitmap.copy(bitmap.getConfig(), false);
                                    }
                                    // saveBigBitmap recycles bitmap even when the write fails, so
                                    // only cropBitmap is usable after this line.
                                    saveBigBitmap(bitmap);
                                    // Rejects a crop whose every pixel is 0, meaning fully
                                    // transparent, and reports it as an error.
                                    if (checkEmptyBitmap(cropBitmap)) {
                                        // saveBitmap recycles cropBitmap. The result below refers
                                        // to files only.
                                        if (saveBitmap(cropBitmap)) {
                                            PersonPartitionResult personPartitionResult = new PersonPartitionResult();
                                            // Both paths come from the fixed timestamp, so they
                                            // name the files just written until the next run
                                            // overwrites them.
                                            personPartitionResult.setBigBitmapPath(getSaveBigBitmapPath());
                                            personPartitionResult.setSmallBitmapPath(getSaveBitmapPath());
                                            personPartitionResult.setOriginal(path);
                                            if (smartListener != null) {
                                                smartListener.smartSuccess(personPartitionResult);
                                            }
                                        } else {
                                            if (smartListener != null) {
                                                smartListener.smartError(path);
                                            }
                                        }
                                    } else {
                                        if (smartListener != null) {
                                            smartListener.smartError(path);
                                        }
                                    }
                                } catch (Exception e) {
                                    if (smartListener != null) {
                                        smartListener.smartError(path);
                                    }
                                } finally {
                                    // The save methods usually recycle these already. The
                                    // isRecycled checks cover the paths where an exception stopped
                                    // them earlier.
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        bitmap.recycle();
                                    }
                                    if (cropBitmap != null && !cropBitmap.isRecycled()) {
                                        cropBitmap.recycle();
                                    }
                                }
                            } else {
                                if (smartListener != null) {
                                    smartListener.smartError(path);
                                }
                            }
                        } catch (Exception e) {
                            if (smartListener != null) {
                                smartListener.smartError(path);
                            }
                        }
                    }

                    // Reached for the emitter's own errors (empty reply, null context, null parse)
                    // and for exceptions thrown in subscribe.
                    @Override public void onError(Throwable e) {
                        if (smartListener != null) {
                            smartListener.smartError(path);
                        }
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Gives <cutout cache>/person_partition<mTimestamp>.png. The folder is resolved through
     * UIUtil.getContext(), not a caller's context.
     */
    private String getSaveBitmapPath() {
        StringBuilder builder = new StringBuilder();
        String saveFolder = CacheUtil.getCutoutCacheFolder(UIUtil.getContext()).getAbsolutePath();

        builder.append(saveFolder);
        builder.append(File.separator);
        builder.append("person_partition");
        builder.append(mTimestamp);
        builder.append(".png");
        return builder.toString();
    }

    /**
     * Same folder and timestamp as the cropped file, with the name prefix person_partition_big.
     */
    private String getSaveBigBitmapPath() {
        StringBuilder builder = new StringBuilder();
        String saveFolder = CacheUtil.getCutoutCacheFolder(UIUtil.getContext()).getAbsolutePath();

        builder.append(saveFolder);
        builder.append(File.separator);
        builder.append("person_partition_big");
        builder.append(mTimestamp);
        builder.append(".png");
        return builder.toString();
    }

    /**
     * One fixed name with no extension under <taken-photo cache>/DIRECTORY_TEMP, so each rotation
     * overwrites the last.
     */
    private String getRotaBitmapPath(Context context) {
        StringBuilder builder = new StringBuilder();
        String saveFolder = CacheUtil.getTakenPhotoCacheFolder(context).getAbsolutePath();

        builder.append(saveFolder);
        builder.append(File.separator);
        builder.append("DIRECTORY_TEMP");
        builder.append(File.separator);
        builder.append("BAIDU_PERSON_PARTITION_ROTA_FILENAME");
        return builder.toString();
    }

    private Bitmap base64ToImage(String base64Result) {
        byte[] decode = Base64.decode(base64Result, Base64.DEFAULT);
        // Returns null when the bytes are not a decodable image. The caller's createBitmap then
        // throws, and that exception is reported as smartError.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * Scans column by column and stops at the first pixel whose ARGB value is not 0. Only a fully
     * transparent, zero-colour image is scanned to the end and returns false.
     */
    private boolean checkEmptyBitmap(Bitmap bitmap) {
        boolean nonEmpty = false;
        for (int i = 0; !nonEmpty && i < bitmap.getWidth(); i++) {
            for (int j = 0; !nonEmpty && j < bitmap.getHeight(); j++) {
                if (bitmap.getPixel(i, j) != 0) {
                    nonEmpty = true;
                }
            }
        }
        return nonEmpty;
    }

    /**
     * Writes a lossless PNG to the big-image path. It returns false on file or IO errors without
     * logging, and always recycles the bitmap in finally. mkdir creates only the last folder
     * level, so the cache folder's parent must already exist.
     */
    public boolean saveBigBitmap(Bitmap bitmap) {
        boolean success = false;
        try {
            File f = new File(getSaveBigBitmapPath());
            File folder = f.getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdir();
            }
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            success = true;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            bitmap.recycle();
        }
        return success;
    }
    /**
     * Same as saveBigBitmap but for the cropped image, and it turns any Exception into false.
     */
    public boolean saveBitmap(Bitmap bitmap) {
        boolean success = false;
        try {
            File f = new File(getSaveBitmapPath());
            File folder = f.getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdir();
            }
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            success = true;
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        } finally {
            bitmap.recycle();
        }
        return success;
    }

    /**
     * Same write-and-recycle steps for the rotated copy, with file and IO errors logged. The
     * caller's changePath is set only when this returns true.
     */
    public boolean saveRotaBitmap(Bitmap bitmap, Context context) {
        boolean success = false;
        try {
            File f = new File(getRotaBitmapPath(context));
            File folder = f.getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdir();
            }
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            success = true;
        } catch (FileNotFoundException e) {
            LogUtils.e("[PersonPartitionDialogFragment] [saveRotaBitmap] "
                    + "FileNotFoundException:%s",e.getMessage());
        } catch (IOException e) {
            LogUtils.e("[PersonPartitionDialogFragment] [saveRotaBitmap] "
                    + "IOException:%s",e.getMessage());
        } finally {
            bitmap.recycle();
        }
        return success;
    }
}
