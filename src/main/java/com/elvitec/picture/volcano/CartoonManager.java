/*
 * Runs a picked image through the cartoon or meme service and reports progress to one
 * OnCartoonDisposeListener. startDispose is the entry point: it checks the network and the
 * template set by init. An image at or above the size limit goes to resizePicture, which rotates
 * and compresses it on an io thread and calls startDispose again with the new path. Any other
 * image goes to startCartoon for template 10 or to startMeme for any other template. A successful
 * response carries a base64 image, which disposeBase64 decodes and saves before calling
 * disposeSuccess; failures end in showError or, for some API codes, openGallery.
 */
package com.elvitec.picture.volcano;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.FileSizeUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseApplication;
import com.zentetix.network.exception.ApiException;
import com.cyranor.uitls.utils.BitmapUtils;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.RotationEntity;

import app.network.rx.result.RxResultTransformers;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import image.compress.core.ImageCompressor;

/**
 * 类描述：漫画管理类 处理漫画、表情图片
 */
public class CartoonManager {
    /**
     * Template set through init; startDispose refuses to run and reports a parameter error while
     * this is null.
     */
    private RotationEntity.TopRotationListBean topRotationListBean;
    private OnCartoonDisposeListener listener;
    /**
     * Reset to zero on every error path and on the direct, non-resize processing path.
     */
    private int count = 0;

    @SuppressLint("CheckResult")
    private void resizeNewPicture(String imgPath, String cartoonLastType) {
        Flowable.just(imgPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(path -> ImageCompressor.with(BaseApplication.getInstance()).load(path).ignoreBy(100).get())
                .subscribe(list -> startDisposeFromList(cartoonLastType, list), e -> notifyResizeError(e));
    }

    private void restartDispose(String typeBrother, String resizePath) throws Throwable {
        startDispose(resizePath, typeBrother);
    }

    private void startDisposeFromList(String cartoonLastType, List<File> list) throws Exception {
        if (list != null && list.size() > 0) {
            startDispose(list.get(0).getAbsolutePath(), cartoonLastType);
        }
    }

    private void notifyResizeError(Throwable e) throws Exception {
        count = 0;
        if (listener != null) {
            listener.showError(e.getMessage());
        }
    }

    public void resizePicture(String imgPath, String typeBrother) {
        // Decoding, rotation and compression run on an io thread and the result is observed on the
        // main thread. The compressed path goes back into startDispose, so a file still at or
        // above the size limit would be compressed again.
        Observable.create((ObservableEmitter<String> emitter) -> {
            Bitmap rotationBitmap = BitmapFactory.decodeFile(BitmapHelper.rotationPicture(imgPath));
            String compressImage = BitmapHelper.compressImage(rotationBitmap);
            emitter.onNext(compressImage);
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> restartDispose(typeBrother, s), e -> notifyResizeFailure(e));
    }

    private void notifyResizeFailure(Throwable e) throws Throwable {
        // 显示压缩错误信息
        if (listener != null) {
            count = 0;
            listener.showError(e.getMessage());
        }
    }

    public CartoonManager setOnCartoonDisposeListener(OnCartoonDisposeListener listener) {
        this.listener = listener;
        return this;
    }


    private void disposeMemeBase64(File file, CartoonEntity result) throws Exception {
        disposeBase64(false, result, file);
    }

    private void disposeCartoonBase64(File file, CartoonEntity result) throws Exception {
        disposeBase64(true, result, file);
    }


    /**
     * startVersion is true for cartoon responses and false for meme responses, and is passed to
     * disposeSuccess unchanged.
     */
    public void disposeBase64(boolean startVersion, CartoonEntity result, File tempFile) {
        //删除临时文件
        deleteTemplateFile(tempFile);
        if (result == null || TextUtils.isEmpty(result.getImage())) {
            if (listener != null) {
                count = 0;
                listener.showError(AppUtils.getString(BaseApplication.getInstance(), R.string.text_params_error));
            }
            return;
        }
        // Base64 decoding and saving run on an io thread; only a non-empty saved path is reported
        // to the listener as a success.
        Observable.create((ObservableEmitter<String> emitter) -> {
            String bitmap = BitmapHelper.saveTemplatePic(BitmapUtils.base64ToBitmap(result.getImage()));
            emitter.onNext(bitmap);
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> notifyDisposeSuccess(startVersion, result, s), e -> notifyError(e));
    }

    private void notifyDisposeSuccess(boolean startVersion, CartoonEntity result, String bitmapPath) throws Throwable {
        if (!TextUtils.isEmpty(bitmapPath) && listener != null) {
            listener.disposeSuccess(startVersion, bitmapPath, result);
        }
    }

    private void notifyError(Throwable e) throws Throwable {
        if (listener != null) {
            count = 0;
            listener.showError(e.getMessage());
        }

    }

    public void deleteTemplateFile(File imgFile) {
        String pictureCache = BitmapHelper.getRootCache();
        // The path must contain the cache root, so a gallery original outside that directory is
        // never deleted; an empty cache root or a missing file also means nothing is deleted.
        if (!TextUtils.isEmpty(pictureCache) && imgFile != null && imgFile.exists() && imgFile.getAbsolutePath().contains(pictureCache)) {
            AppUtils.deleteFile(imgFile);
        }
    }


    private void handleCartoonError(File file, Throwable e) throws Exception {
        deposeException(e, file);
    }

    private void handleMemeError(File file, Throwable e) throws Exception {
        deposeException(e, file);
    }

    private void deposeException(Throwable e, File tempFile) {
        deleteTemplateFile(tempFile);
        // Only ApiException is inspected. A code that CartoonException maps to a non-empty string
        // shows the exception's own message, and an unmapped code asks the listener to open the
        // gallery. Any other exception type only causes the temporary file to be deleted.
        if (e instanceof ApiException) {
            int code = ((ApiException) e).getCode();
            String errorConfig = CartoonException.starDispose(code);
            if (!TextUtils.isEmpty(errorConfig)) {
                if (listener != null) {
                    count = 0;
                    listener.showError(e.getMessage());
                }

            } else {

                if (listener != null) listener.openGallery();

            }
        }
    }


    public CartoonManager init(RotationEntity.TopRotationListBean type) {
        topRotationListBean = type;
        return this;
    }

    public void startDispose(String imgPath, String operateType) {
        if (showNetError()) {
            if (listener != null) {
                count = 0;
                listener.showError(AppUtils.getString(BaseApplication.getInstance(), R.string.net_error_toast));
            }
            return;
        }


        if (topRotationListBean == null) {
            if (listener != null) {
                count = 0;
                listener.showError(AppUtils.getString(BaseApplication.getInstance(), R.string.text_params_error));
            }
            return;
        }
        // FileSizeUtil measures the file with unit argument 3, and the result is compared with
        // 2.0. For example, a reading of 2.4 goes to resizePicture, while a reading of 1.5 is
        // uploaded directly.
        double imgSize = FileSizeUtil.getFileOrFilesSize(imgPath, 3);
        if (listener != null) listener.startDispose();

        if (imgSize >= 2.0) {
            resizePicture(imgPath, operateType);
        } else {
            count = 0;
            // 模板类型 10 为漫画，其余为表情
            if (topRotationListBean.getTemplateType() != 10) {
                int serviceChoice = topRotationListBean.getServiceChoice();
                startMeme(new File(imgPath), serviceChoice, operateType);
            } else {
                String cartoonType = topRotationListBean.getCartoonType();
                startCartoon(new File(imgPath), cartoonType, operateType);
            }

        }
    }

    //无网络时返回 true
    public boolean showNetError() {
        // Returns true when NetWorkUtils reports no network, which makes startDispose stop with
        // the network error toast.
        return !NetWorkUtils.hasNetWork();
    }

    @SuppressLint("CheckResult")
    public void startCartoon(File imageFile, String cartoonLastType, String operateType) {
        if (listener != null) listener.startDispose();
        // The response passes through handleResult; a success goes to disposeBase64 with
        // startVersion true, and an error goes to deposeException, with the uploaded file in both
        // cases.
        DataService.getInstance().jpcartoon(1, imageFile, cartoonLastType, operateType)
                .compose(RxResultTransformers.handleResult())
                .subscribe(entity -> disposeCartoonBase64(imageFile, entity), e -> handleCartoonError(imageFile, e));

    }

    @SuppressLint("CheckResult")
    public void startMeme(File imageFile, int serviceChoice, String operateType) {
        if (listener != null) listener.startDispose();

        // Same flow as startCartoon, except that success reaches disposeBase64 with startVersion
        // false.
        DataService.getInstance().emoticonEdit(1, imageFile, serviceChoice, operateType)
                .compose(RxResultTransformers.handleResult())
                .subscribe(entity -> disposeMemeBase64(imageFile, entity), e -> handleMemeError(imageFile, e));
    }


    /**
     * Every call made to these methods in CartoonManager is skipped while no listener has been set
     * through setOnCartoonDisposeListener.
     */
    public interface OnCartoonDisposeListener {
        /**
         * 图片处理成功
         */
        void disposeSuccess(boolean startVersion, String imagePath, CartoonEntity result);

        /**
         * 显示错误信息
         */
        void showError(String errorMessage);

        /**
         * 开始处理图片
         */
        void startDispose();

        /**
         * 调用相册
         */
        void openGallery();
    }


}
